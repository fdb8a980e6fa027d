// Stand-in for the unavailable framework: the bean that builds the system description at start.
package org.miverex.uskat.s5.server.startup;

import org.miverex.uskat.core.ISkCoreApi;

/**
 * System description singleton.
 */
public interface IS5InitialSysdescrSingleton {

  /**
   * Called once by the host with the local core API.
   *
   * @param aCoreApi {@link ISkCoreApi} - the local core API
   */
  void createSysdescr( ISkCoreApi aCoreApi );

}
