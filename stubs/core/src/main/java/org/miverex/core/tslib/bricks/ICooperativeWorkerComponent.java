// Stand-in for the unavailable framework: lifecycle of a component driven by periodic doJob() calls.
package org.miverex.core.tslib.bricks;

/**
 * Worker component: started, then given {@link #doJob()} calls by its owner, then stopped and destroyed.
 */
public interface ICooperativeWorkerComponent {

  /**
   * Starts the component.
   */
  void start();

  /**
   * Does a portion of the periodic work.
   */
  void doJob();

  /**
   * Asks the component to stop.
   *
   * @return boolean - <code>true</code> if it has stopped
   */
  boolean queryStop();

  /**
   * @return boolean - <code>true</code> if the component is stopped
   */
  boolean isStopped();

  /**
   * Stops the component at once and frees its resources.
   */
  void destroy();
}
