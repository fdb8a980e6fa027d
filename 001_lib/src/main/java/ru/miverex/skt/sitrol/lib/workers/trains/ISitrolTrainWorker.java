package ru.miverex.skt.sitrol.lib.workers.trains;

import ru.miverex.skt.sitrol.lib.workers.ISitrolWorker;

/**
 * Модуль системы Sitrol, отвечающий за слежение за движением состава по станции.
 */
public interface ISitrolTrainWorker
    extends ISitrolWorker {

  /**
   * Добавляет слушателя.<br>
   * Если слушатель уже был добавлен, повторное добавление игнорируется.
   *
   * @param aListener {@link ISitrolTrainWorkerListener} - слушатель действий с поездами
   */
  void addListener( ISitrolTrainWorkerListener aListener );

  /**
   * Удаляет слушателя.<br>
   * Если слушатель не был добавлен, ничего не делает.
   *
   * @param aListener {@link ISitrolTrainWorkerListener} - удаляемый слушатель
   */
  void removeListener( ISitrolTrainWorkerListener aListener );

}
