// Stand-in for the unavailable GUI framework: action definition; the ID is kept as the very String given.
package org.miverex.core.tsgui.bricks.actions;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link ITsActionDef} implementation. The ID is kept as given, so a listener receives the same String object.
 */
public class TsActionDef
    implements ITsActionDef {

  private final String  id;
  private final String  nmName;
  private final String  description;
  private final String  iconId;
  private final boolean separator;

  TsActionDef( String aId, String aName, String aDescription, String aIconId, boolean aSeparator ) {
    TsNullArgumentRtException.checkNulls( aId, aName, aDescription );
    id = aId;
    nmName = aName;
    description = aDescription;
    iconId = aIconId;
    separator = aSeparator;
  }

  /**
   * Creates a push button action.
   *
   * @param aId String - the action ID
   * @param aName String - the name (button text)
   * @param aDescription String - the description (tooltip)
   * @param aIconId String - the icon ID or <code>null</code>
   * @return {@link TsActionDef} - the action definition
   */
  public static TsActionDef ofPush2( String aId, String aName, String aDescription, String aIconId ) {
    return new TsActionDef( aId, aName, aDescription, aIconId, false );
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return nmName;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String iconId() {
    return iconId;
  }

  @Override
  public boolean isSeparator() {
    return separator;
  }

  @Override
  public String toString() {
    return id;
  }
}
