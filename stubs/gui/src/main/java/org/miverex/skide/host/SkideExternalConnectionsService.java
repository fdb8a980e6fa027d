// Stand-in for the unavailable SkIDE host: "selecting a configuration" opens a new connection on the shared
// in-memory server (the only configuration here) and puts it into the connection supplier.
package org.miverex.skide.host;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.skide.plugin.exconn.service.ISkideExternalConnectionsService;

/**
 * {@link ISkideExternalConnectionsService} implementation.
 */
public class SkideExternalConnectionsService
    implements ISkideExternalConnectionsService {

  private final ISkConnectionSupplier supplier;
  private int                         counter = 0;

  /**
   * Constructor.
   *
   * @param aSupplier {@link ISkConnectionSupplier} - where the opened connections go
   */
  public SkideExternalConnectionsService( ISkConnectionSupplier aSupplier ) {
    TsNullArgumentRtException.checkNull( aSupplier );
    supplier = aSupplier;
  }

  @Override
  public IdChain selectConfigAndOpenConnection( ITsGuiContext aContext ) {
    TsNullArgumentRtException.checkNull( aContext );
    IdChain id = new IdChain( "skide.exconn", "conn" + (++counter) ); //$NON-NLS-1$ //$NON-NLS-2$
    ISkConnection conn = supplier.createConnection( id, aContext );
    conn.open( new TsContext() );
    return id;
  }
}
