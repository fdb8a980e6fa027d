// Stand-in for the unavailable GUI framework: listener of toolbar button presses.
package org.miverex.core.tsgui.panels.toolbar;

/**
 * Listener of toolbar button presses.
 */
public interface ITsToolbarListener {

  /**
   * Called when a button is pressed.
   *
   * @param aActionId String - the ID of the button's action definition, the same String object
   */
  void onToolButtonPressed( String aActionId );
}
