// Stand-in for the unavailable GUI framework: tab label, tooltip and icon of a control in a tab layout.
package org.miverex.core.tsgui.panels.vecboard.impl;

import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Tab data.
 *
 * @param label String - the tab label
 * @param tooltip String - the tab tooltip, may be <code>null</code>
 * @param iconId String - the icon ID, may be <code>null</code>
 * @param iconSize {@link EIconSize} - the icon size
 */
public record VecTabLayoutData( String label, String tooltip, String iconId, EIconSize iconSize ) {

  /**
   * Constructor.
   *
   * @param label String - the tab label
   * @param tooltip String - the tab tooltip, may be <code>null</code>
   * @param iconId String - the icon ID, may be <code>null</code>
   * @param iconSize {@link EIconSize} - the icon size
   */
  public VecTabLayoutData {
    TsNullArgumentRtException.checkNulls( label, iconSize );
  }
}
