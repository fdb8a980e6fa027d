// Stand-in for the unavailable SkIDE host: helper reading texts from the params of plugins and units.
package org.miverex.skide.core.api;

import org.miverex.core.tslib.av.opset.IOptionSet;

/**
 * Helper methods.
 */
class SkideUtils {

  private SkideUtils() {
    // no instances
  }

  static String paramStr( IOptionSet aParams, String aId ) {
    return aParams.hasKey( aId ) ? aParams.getStr( aId ) : ""; //$NON-NLS-1$
  }
}
