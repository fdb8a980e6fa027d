// Stand-in for the unavailable GUI framework: the supplier of the application's connections (an Eclipse-context
// service), keyed by ID chain.
package org.miverex.uskat.core.gui.conn;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * Connection supplier.
 */
public interface ISkConnectionSupplier {

  /**
   * @return {@link IMap} - all connections by ID
   */
  IMap<IdChain, ISkConnection> allConns();

  /**
   * Creates a connection, not yet open, and keeps it under the ID (in place of an earlier one with that ID).
   *
   * @param aId {@link IdChain} - the connection ID
   * @param aContext {@link ITsGuiContext} - the context of the connection's user
   * @return {@link ISkConnection} - the new connection
   */
  ISkConnection createConnection( IdChain aId, ITsGuiContext aContext );

  /**
   * Returns the default connection, used where no connection ID is given.
   *
   * @return {@link ISkConnection} - the default connection
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException no default connection is set
   */
  ISkConnection defConn();
}
