// Stand-in for the unavailable GUI framework: a toolbar with one button per action.
package org.miverex.core.tsgui.panels.toolbar;

import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;

/**
 * Toolbar: one button per action definition, separators between groups.
 */
public interface ITsToolbar
    extends ILazyControl {

  /**
   * Adds a listener; adding it again is ignored.
   *
   * @param aListener {@link ITsToolbarListener} - the listener
   */
  void addListener( ITsToolbarListener aListener );

  /**
   * Sets the size of the button icons.
   *
   * @param aIconSize {@link EIconSize} - the size
   */
  void setIconSize( EIconSize aIconSize );
}
