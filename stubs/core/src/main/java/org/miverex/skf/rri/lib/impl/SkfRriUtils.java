// Stand-in for the unavailable framework: the RRI library. RRI is not modelled; initialize() sets nothing up.
package org.miverex.skf.rri.lib.impl;

/**
 * RRI library utilities.
 */
public final class SkfRriUtils {

  private SkfRriUtils() {
    // no instances
  }

  /**
   * Initialises the library.
   */
  public static void initialize() {
    // nothing to set up: the library is not modelled
  }

}
