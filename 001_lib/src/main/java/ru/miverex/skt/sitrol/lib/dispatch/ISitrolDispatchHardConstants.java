package ru.miverex.skt.sitrol.lib.dispatch;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfigs;

/**
 * {@link ISitrolTrainMonitor} hard-coded constants.
 * <p>
 * This interface can be freely used in implementations.
 *
 */
public interface ISitrolDispatchHardConstants {

  /**
   * ID prefix of the sitrol dispatch subsystem identifiers.
   */
  String SYBSYSTEM_ID_PREFIX = "ru.miverex.sitrol.dispatch"; //$NON-NLS-1$

  /**
   * ISitrolService config option: the list of train monitor configs {@link ISitrolTrainMonitorConfig}
   */
  IDataDef TRAIN_MONITOR_CONFIGS = DataDef.create( SYBSYSTEM_ID_PREFIX + ".monitor.configs", //$NON-NLS-1$
      EAtomicType.VALOBJ, //
      "ts.Name", ISitrolResources.STR_N_TRAIN_MONITOR_CONFIGS, //$NON-NLS-1$
      "ts.Description", ISitrolResources.STR_D_TRAIN_MONITOR_CONFIGS, //$NON-NLS-1$
      "ts.IsNullAllowed", AvUtils.AV_FALSE, //$NON-NLS-1$
      "ts.DefaultValue", AvUtils.avValobj( new SitrolTrainMonitorConfigs() ) //$NON-NLS-1$
  );

}
