// Stand-in for the unavailable framework: the first bean of the server; it holds nothing.
package org.miverex.uskat.s5.server.startup;

import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * Initial singleton.
 */
@Startup
@Singleton
public class S5InitialSingleton {
  // nothing to hold: it only comes first in the start order
}
