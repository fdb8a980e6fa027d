// Stand-in for the unavailable SkIDE host: opens further connections (an Eclipse-context service).
package org.miverex.skide.plugin.exconn.service;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;

/**
 * External connections service.
 */
public interface ISkideExternalConnectionsService {

  /**
   * Lets the user choose a connection configuration, opens a connection with it and puts it into the connection
   * supplier.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @return {@link IdChain} - the ID of the open connection in the supplier or <code>null</code> if none was chosen
   */
  IdChain selectConfigAndOpenConnection( ITsGuiContext aContext );
}
