package ru.miverex.skt.sitrol.lib.dispatch;

import org.miverex.core.tslib.bricks.ICooperativeWorkerComponent;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Контролер автоматики транспортного средства.
 * <p>
 * Отслеживает прием ТС в ЗК, передачу, нахождение в ЗК.
 *
 */
public interface ISitrolTrainMonitor
    extends IStridable, ICooperativeWorkerComponent {

  /**
   * Set the train monitor configuration.
   *
   * @param aConfig {@link ISitrolTrainMonitorConfig} - the confuration
   */
  void setConfiguration( ISitrolTrainMonitorConfig aConfig );

}
