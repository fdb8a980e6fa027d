// Stand-in for the unavailable framework: runs code in the executor's thread.
package org.miverex.core.tslib.bricks.threadexec;

/**
 * Executes code in its own thread.
 */
public interface ITsThreadExecutor {

  /**
   * Runs the code and waits until it has finished.
   *
   * @param aRunnable {@link Runnable} - the code
   */
  void syncExec( Runnable aRunnable );
}
