// Stand-in for the unavailable GUI framework: the standard actions (separator, about, add/edit/remove).
package org.miverex.core.tsgui.bricks.actions;

/**
 * Standard action definitions.
 */
@SuppressWarnings( "nls" )
public interface ITsStdActionDefs {

  /**
   * Separator between groups of actions.
   */
  ITsActionDef ACDEF_SEPARATOR = new TsActionDef( "ts.separator", "", "", null, true );

  /**
   * Shows information about the program or unit.
   */
  ITsActionDef ACDEF_ABOUT = TsActionDef.ofPush2( "ts.about", "About", "About the program", "about" );

  /**
   * Adds an item.
   */
  ITsActionDef ACDEF_ADD = TsActionDef.ofPush2( "ts.add", "Add", "Add a new item", "list-add" );

  /**
   * Edits the selected item.
   */
  ITsActionDef ACDEF_EDIT = TsActionDef.ofPush2( "ts.edit", "Edit", "Edit the selected item", "document-edit" );

  /**
   * Removes the selected item.
   */
  ITsActionDef ACDEF_REMOVE = TsActionDef.ofPush2( "ts.remove", "Remove", "Remove the selected item", "list-remove" );

}
