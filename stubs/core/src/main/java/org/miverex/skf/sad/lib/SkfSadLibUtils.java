// Stand-in for the unavailable framework: the SAD library. Its data is not modelled; initialize() sets nothing up.
package org.miverex.skf.sad.lib;

/**
 * SAD library utilities.
 */
public final class SkfSadLibUtils {

  private SkfSadLibUtils() {
    // no instances
  }

  /**
   * Initialises the library.
   */
  public static void initialize() {
    // nothing to set up: the library is not modelled
  }

}
