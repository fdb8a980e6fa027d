// Stand-in for the unavailable framework: base of the project's implementation bean.
package org.miverex.uskat.s5.server.startup;

import java.io.Serializable;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Implementation singleton: holds the server configuration given by the project.
 */
public class S5InitialImplementSingleton
    implements IS5InitialImplementSingleton, Serializable {

  private static final long serialVersionUID = 1L;

  private final IS5InitialImplementation impl;

  /**
   * Constructor.
   *
   * @param aImpl {@link IS5InitialImplementation} - the server configuration
   */
  public S5InitialImplementSingleton( IS5InitialImplementation aImpl ) {
    impl = TsNullArgumentRtException.checkNull( aImpl );
  }

  @Override
  public IS5InitialImplementation impl() {
    return impl;
  }

}
