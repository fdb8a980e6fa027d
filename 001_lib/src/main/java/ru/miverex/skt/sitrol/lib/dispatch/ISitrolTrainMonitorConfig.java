/*
 * Configuration of one train monitor: a stridable value carrying a list of trackchain object IDs.
 */
package ru.miverex.skt.sitrol.lib.dispatch;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.gw.skid.ISkidList;

/**
 * {@link ISitrolTrainMonitor} configuration option value.
 *
 */
public interface ISitrolTrainMonitorConfig
    extends IStridable {

  ISkidList trackchainIds();

}
