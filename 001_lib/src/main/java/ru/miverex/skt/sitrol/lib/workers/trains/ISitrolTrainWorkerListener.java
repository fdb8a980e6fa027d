package ru.miverex.skt.sitrol.lib.workers.trains;

import org.miverex.uskat.core.ISkCoreApi;

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;

/**
 * Интерфейс слушателя изменения элементов перемещения.
 */
public interface ISitrolTrainWorkerListener {

  /**
   * Событие {@link ISitrolTrainWorker}: заезд состава на ТЧ.
   *
   * @param aCoreApi {@link ISkCoreApi} - ядро прикладной подсистемы
   * @param aTc {@link ISitrolTrackChainBase} - ТЧ, в которую заехал поезд
   * @param aTrain {@link ISitrolTrain} - заехавший поезд
   */
  default void onTrainIn( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
    // nop
  }

  /**
   * Событие {@link ISitrolTrainWorker}: перемещение состава.
   *
   * @param aCoreApi {@link ISkCoreApi} - ядро прикладной подсистемы
   * @param aTc {@link ISitrolTrackChainBase} - текущая ТЧ, на которой находится поезд
   * @param aTrain {@link ISitrolTrain} - поезд, переехавший из предыдущей ТЧ
   */
  default void onTrainMove( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
    // nop
  }

  /**
   * Событие {@link ISitrolTrainWorker}: выезд состава с ТЧ.
   *
   * @param aCoreApi {@link ISkCoreApi} - ядро прикладной подсистемы
   * @param aTc {@link ISitrolTrackChainBase} - ТЧ, с которой выехал поезд
   * @param aTrain {@link ISitrolTrain} - выезжающий поезд
   */
  default void onTrainOut( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
    // nop
  }

}
