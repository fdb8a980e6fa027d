// Stand-in for the unavailable framework: the alarm library. Alarms are not modelled; initialize() sets nothing up.
package org.miverex.skf.alarms.lib.impl;

/**
 * Alarm library utilities.
 */
public final class SkfAlarmUtils {

  private SkfAlarmUtils() {
    // no instances
  }

  /**
   * Initialises the library.
   */
  public static void initialize() {
    // nothing to set up: the library is not modelled
  }

}
