// Stand-in for the unavailable framework: a connection; opening it attaches a new core API to a back end.
package org.miverex.uskat.core.impl;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.backend.ISkBackendProvider;
import org.miverex.uskat.core.backend.SkMemBackend;
import org.miverex.uskat.core.backend.SkMemBackendProvider;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * Connection.
 */
final class SkConnection
    implements ISkConnection {

  private SkCoreApi coreApi;

  @Override
  public synchronized void open( ITsContextRo aArgs ) {
    TsNullArgumentRtException.checkNull( aArgs );
    if( coreApi != null ) {
      throw new TsIllegalStateRtException( "Connection is already open" ); //$NON-NLS-1$
    }
    ISkBackendProvider provider =
        ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.getRef( aArgs, SkMemBackendProvider.DEFAULT );
    SkMemBackend backend = provider.openBackend( aArgs );
    try {
      coreApi = new SkCoreApi( aArgs, backend );
    }
    catch( RuntimeException ex ) {
      provider.closeBackend( backend );
      throw ex;
    }
    coreApi.setOnClose( () -> provider.closeBackend( backend ) );
  }

  @Override
  public synchronized boolean isOpen() {
    return coreApi != null;
  }

  @Override
  public synchronized ISkCoreApi coreApi() {
    if( coreApi == null ) {
      throw new TsIllegalStateRtException( "Connection is not open" ); //$NON-NLS-1$
    }
    return coreApi;
  }

  @Override
  public synchronized void close() {
    if( coreApi != null ) {
      SkCoreApi api = coreApi;
      coreApi = null;
      api.close();
    }
  }

}
