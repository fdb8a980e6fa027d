// Stand-in for the unavailable framework: server constants. The project redeclares all it uses, so this holds none.
package org.miverex.uskat.s5.server;

/**
 * Server constants.
 */
public interface IS5ServerHardConstants {
  // nop
}
