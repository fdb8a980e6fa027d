package ru.miverex.skt.sitrol.lib.workers.trains;

import static ru.miverex.skt.sitrol.lib.workers.trains.ISitrolResources.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;

import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfigs;

/**
 * {@link ISitrolTrainWorker}: константы.
 */
public interface ISitrolTrainWorkerHardConstants {

  /**
   * Префикс идентификаторов подсистемы монитора движения.
   */
  String SYBSYSTEM_ID_PREFIX = "ru.miverex.sitrol.workers.trains";

  /**
   * Список конфигураций мониторов движения поездов.
   */
  IDataDef TRAIN_WORKER_CONFIGS = DataDef.create( //
      SYBSYSTEM_ID_PREFIX + ".configs",//
      EAtomicType.VALOBJ, //
      "ts.Name", STR_N_TRAIN_MONITOR_CONFIGS, //
      "ts.Description", STR_D_TRAIN_MONITOR_CONFIGS, //
      "ts.IsNullAllowed", AvUtils.AV_FALSE, //
      "ts.DefaultValue", AvUtils.avValobj( new SitrolTrainWorkerConfigs() ) //
  );

}
