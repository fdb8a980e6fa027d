// Stand-in for the unavailable framework: gives a connection the back end (the server data) it works on.
package org.miverex.uskat.core.backend;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;

/**
 * Back end provider, set in the opening arguments by ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.
 */
public interface ISkBackendProvider {

  /**
   * Called when a connection opens.
   *
   * @param aArgs {@link ITsContextRo} - the opening arguments
   * @return {@link SkMemBackend} - the back end the connection works on
   */
  SkMemBackend openBackend( ITsContextRo aArgs );

  /**
   * Called when a connection that got the back end from this provider closes.
   *
   * @param aBackend {@link SkMemBackend} - the back end
   */
  void closeBackend( SkMemBackend aBackend );

}
