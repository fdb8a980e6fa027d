// Stand-in for the unavailable framework: the bean that gives the server configuration.
package org.miverex.uskat.s5.server.startup;

/**
 * Implementation singleton.
 */
public interface IS5InitialImplementSingleton {

  /**
   * @return {@link IS5InitialImplementation} - the server configuration
   */
  IS5InitialImplementation impl();

}
