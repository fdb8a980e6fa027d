package ru.miverex.skt.sitrol.lib.workers;

import org.miverex.core.tslib.bricks.ICooperativeWorkerComponent;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * SITROL adapters workers interface
 */
public interface ISitrolWorker
    extends IStridable, ICooperativeWorkerComponent {

  /**
   * Initializes worker's context {@link ITsContextRo}.
   *
   * @param aContext {@link ITsContextRo} - resources that is common to all workers on the same host
   */
  void setContext( ITsContextRo aContext );

  /**
   * Set worker configuration
   *
   * @param aConfig {@link ISitrolWorkerConfig}
   */
  void setConfiguration( ISitrolWorkerConfig aConfig );

}
