// Stand-in for the unavailable GUI framework: creates a KM5 contributor for a connection's M5 domain.
package org.miverex.uskat.core.gui.km5;

import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * KM5 contributor creator.
 */
@FunctionalInterface
public interface IKM5ContributorCreator {

  /**
   * Creates the contributor.
   *
   * @param aConn {@link ISkConnection} - the connection
   * @param aDomain {@link IM5Domain} - the connection's M5 domain
   * @return {@link KM5AbstractContributor} - the contributor
   */
  KM5AbstractContributor create( ISkConnection aConn, IM5Domain aDomain );
}
