// Stand-in for the unavailable framework: the refbook library; initialize() adds the refbook service to every
// core API opened afterwards.
package org.miverex.skf.refbooks.lib.impl;

import org.miverex.uskat.core.impl.SkCoreUtils;

/**
 * Refbook library utilities.
 */
public final class SkfRefbookUtils {

  private SkfRefbookUtils() {
    // no instances
  }

  /**
   * Registers the refbook service creator; calling it again does nothing more.
   */
  public static void initialize() {
    SkCoreUtils.registerSkServiceCreator( SkRefbookService.CREATOR );
  }

}
