// Stand-in for the unavailable framework: a connection to a server; opening it gives the core API.
package org.miverex.uskat.core.connection;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.uskat.core.ISkCoreApi;

/**
 * Connection. Create one with SkCoreUtils.createConnection().
 */
public interface ISkConnection {

  /**
   * Opens the connection. The back end comes from ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER of the arguments
   * (the shared in-memory server when not set); the argument params become the core API options.
   *
   * @param aArgs {@link ITsContextRo} - the opening arguments
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException already open
   */
  void open( ITsContextRo aArgs );

  /**
   * @return boolean - <code>true</code> while open
   */
  boolean isOpen();

  /**
   * Returns the core API.
   *
   * @return {@link ISkCoreApi} - the core API
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException not open
   */
  ISkCoreApi coreApi();

  /**
   * Closes the connection; closing a closed connection is ignored.
   */
  void close();

}
