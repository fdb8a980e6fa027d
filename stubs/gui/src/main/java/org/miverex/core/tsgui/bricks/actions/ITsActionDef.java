// Stand-in for the unavailable GUI framework: an action definition (ID, name, description, icon).
package org.miverex.core.tsgui.bricks.actions;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Action definition.
 */
public interface ITsActionDef
    extends IStridable {

  /**
   * @return String - the icon ID or <code>null</code>
   */
  String iconId();

  /**
   * @return boolean - <code>true</code> if this is a separator rather than an action
   */
  boolean isSeparator();
}
