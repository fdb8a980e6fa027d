// Stand-in for the unavailable framework: gives the thread executor of a core API.
package org.miverex.uskat.core.impl;

import org.miverex.core.tslib.bricks.threadexec.ITsThreadExecutor;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;

/**
 * Thread executors of the core APIs.
 */
public final class SkThreadExecutorService {

  private SkThreadExecutorService() {
    // no instances
  }

  /**
   * Returns the executor of the core API: bodies run one at a time, in the calling thread.
   *
   * @param aCoreApi {@link ISkCoreApi} - the core API
   * @return {@link ITsThreadExecutor} - its executor
   * @throws TsIllegalArgumentRtException the core API was not opened by this core
   */
  public static ITsThreadExecutor getExecutor( ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNull( aCoreApi );
    if( aCoreApi instanceof SkCoreApi api ) {
      return api.threadExecutor();
    }
    throw new TsIllegalArgumentRtException( "Unknown core API %s", aCoreApi ); //$NON-NLS-1$
  }

}
