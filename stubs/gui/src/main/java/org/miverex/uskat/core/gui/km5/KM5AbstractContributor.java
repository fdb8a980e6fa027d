// Stand-in for the unavailable GUI framework: base of the KM5 contributors, which put models into a connection's
// M5 domain when the domain is made.
package org.miverex.uskat.core.gui.km5;

import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.core.tslib.coll.primtypes.IStringList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * KM5 contributor.
 */
public abstract class KM5AbstractContributor {

  private final ISkConnection conn;
  private final IM5Domain     domain;

  /**
   * Constructor.
   *
   * @param aConn {@link ISkConnection} - the connection
   * @param aDomain {@link IM5Domain} - the connection's M5 domain
   */
  protected KM5AbstractContributor( ISkConnection aConn, IM5Domain aDomain ) {
    TsNullArgumentRtException.checkNulls( aConn, aDomain );
    conn = aConn;
    domain = aDomain;
  }

  /**
   * @return {@link IM5Domain} - the domain
   */
  protected IM5Domain m5() {
    return domain;
  }

  /**
   * @return {@link ISkConnection} - the connection
   */
  protected ISkConnection skConn() {
    return conn;
  }

  /**
   * Puts the contributor's models into the domain.
   *
   * @return {@link IStringList} - the IDs of the contributed models
   */
  protected abstract IStringList papiCreateModels();
}
