// Stand-in for the unavailable GUI framework: keeps the registered KM5 contributor creators and makes the M5 domain
// of each connection, applying every registered contributor when the domain is made.
package org.miverex.uskat.core.gui.km5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.core.tsgui.m5.impl.M5Domain;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * KM5 helper.
 */
public class KM5Utils {

  private static final List<IKM5ContributorCreator>   creators = new ArrayList<>();
  private static final Map<ISkConnection, IM5Domain> domains  = new WeakHashMap<>();

  private KM5Utils() {
    // no instances
  }

  /**
   * Registers a contributor creator; registering the same creator again is ignored. It applies to the domains made
   * after the registration.
   *
   * @param aCreator {@link IKM5ContributorCreator} - the creator
   */
  public static synchronized void registerContributorCreator( IKM5ContributorCreator aCreator ) {
    TsNullArgumentRtException.checkNull( aCreator );
    if( !creators.contains( aCreator ) ) {
      creators.add( aCreator );
    }
  }

  /**
   * Returns the M5 domain of the connection; the first call makes it and lets every registered contributor put its
   * models into it.
   *
   * @param aConn {@link ISkConnection} - the connection
   * @return {@link IM5Domain} - the domain
   */
  public static synchronized IM5Domain getConnectionDomain( ISkConnection aConn ) {
    TsNullArgumentRtException.checkNull( aConn );
    IM5Domain domain = domains.get( aConn );
    if( domain == null ) {
      domain = new M5Domain( "km5." + System.identityHashCode( aConn ) ); //$NON-NLS-1$
      domains.put( aConn, domain );
      for( IKM5ContributorCreator c : creators ) {
        c.create( aConn, domain ).papiCreateModels();
      }
    }
    return domain;
  }
}
