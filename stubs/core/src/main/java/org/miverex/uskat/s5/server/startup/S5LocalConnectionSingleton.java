// Stand-in for the unavailable framework: the bean holding the server's local connection, opened on a new
// in-memory server with the configuration's options.
package org.miverex.uskat.s5.server.startup;

import javax.ejb.DependsOn;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.backend.SkMemBackendProvider;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.ISkCoreConfigConstants;
import org.miverex.uskat.core.impl.SkCoreUtils;

/**
 * Local connection singleton. The host opens it with the implementation singleton's configuration.
 */
@Startup
@Singleton
@DependsOn( "S5InitialSingleton" )
public class S5LocalConnectionSingleton {

  private final SkMemBackendProvider provider   = new SkMemBackendProvider();
  private final ISkConnection        connection = SkCoreUtils.createConnection();

  /**
   * Opens the local connection.
   *
   * @param aImpl {@link IS5InitialImplementation} - server configuration
   * @throws TsIllegalStateRtException already open
   */
  public void open( IS5InitialImplementation aImpl ) {
    TsNullArgumentRtException.checkNull( aImpl );
    TsContext args = new TsContext();
    args.params().addAll( aImpl.params() );
    ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.setRef( args, provider );
    connection.open( args );
  }

  /**
   * @return {@link ISkConnection} - the local connection
   */
  public ISkConnection connection() {
    return connection;
  }

  /**
   * @return {@link SkMemBackendProvider} - the provider of this server's data, to open more connections on it
   */
  public SkMemBackendProvider provider() {
    return provider;
  }

  /**
   * Closes the local connection.
   */
  public void close() {
    connection.close();
  }

}
