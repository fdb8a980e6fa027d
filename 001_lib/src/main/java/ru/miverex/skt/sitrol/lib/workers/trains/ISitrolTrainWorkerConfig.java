package ru.miverex.skt.sitrol.lib.workers.trains;

import org.miverex.core.tslib.gw.skid.ISkidList;

import ru.miverex.skt.sitrol.lib.workers.ISitrolWorkerConfig;

/**
 * Конфигурация модуля {@link ISitrolTrainWorker}.
 */
public interface ISitrolTrainWorkerConfig
    extends ISitrolWorkerConfig {

  /**
   * Возвращает набор идентификаторов участков (ТЧ), подконтрольных монитору.
   *
   * @return ISkidList - список идентификаторов монитора
   */
  ISkidList trackchainIds();

}
