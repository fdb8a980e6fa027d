package ru.miverex.skt.sitrol.lib.workers;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * SITROL workers configuration.
 */
public interface ISitrolWorkerConfig
    extends IStridable {

}
