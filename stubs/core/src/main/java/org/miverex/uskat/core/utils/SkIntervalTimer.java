// Stand-in for the unavailable framework: tells when a fixed interval has passed.
package org.miverex.uskat.core.utils;

import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;

/**
 * Interval timer.
 */
public final class SkIntervalTimer {

  private final long interval;
  private long       start = System.currentTimeMillis();

  /**
   * Constructor; the first interval starts now.
   *
   * @param aInterval long - the interval (milliseconds, &gt; 0)
   */
  public SkIntervalTimer( long aInterval ) {
    TsIllegalArgumentRtException.checkTrue( aInterval <= 0 );
    interval = aInterval;
  }

  /**
   * Tells if the interval has passed since the start or the last <code>true</code>; then a new interval starts.
   *
   * @return boolean - <code>true</code> once per elapsed interval
   */
  public synchronized boolean update() {
    long now = System.currentTimeMillis();
    if( now - start < interval ) {
      return false;
    }
    start = now;
    return true;
  }

}
