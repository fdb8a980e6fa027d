// Stand-in for the unavailable GUI framework: connection supplier keeping the connections in a map; new
// connections come from SkCoreUtils.createConnection().
package org.miverex.uskat.core.gui.conn.impl;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.uskat.core.impl.SkCoreUtils;

/**
 * {@link ISkConnectionSupplier} implementation.
 */
public class SkConnectionSupplier
    implements ISkConnectionSupplier {

  private final ElemMap<IdChain, ISkConnection> conns     = new ElemMap<>();
  private IdChain                               defConnId = null;

  @Override
  public IMap<IdChain, ISkConnection> allConns() {
    return conns;
  }

  @Override
  public ISkConnection createConnection( IdChain aId, ITsGuiContext aContext ) {
    TsNullArgumentRtException.checkNulls( aId, aContext );
    ISkConnection conn = SkCoreUtils.createConnection();
    conns.put( aId, conn );
    return conn;
  }

  /**
   * Makes the connection with the ID the default one.
   *
   * @param aId {@link IdChain} - the connection ID
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such connection
   */
  public void setDefConnId( IdChain aId ) {
    conns.getByKey( aId );
    defConnId = aId;
  }

  @Override
  public ISkConnection defConn() {
    if( defConnId == null ) {
      throw new TsIllegalStateRtException( "No default connection" ); //$NON-NLS-1$
    }
    return conns.getByKey( defConnId );
  }
}
