// Stand-in for the unavailable framework: a back-end add-on creator that only names its add-on.
package org.miverex.uskat.s5.server.backend.addons;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Plain add-on creator.
 */
public class S5BackendAddonCreator
    implements IS5BackendAddonCreator {

  private final String id;
  private final String name;

  /**
   * Constructor.
   *
   * @param aId String - add-on ID
   * @param aName String - add-on name
   */
  public S5BackendAddonCreator( String aId, String aName ) {
    TsNullArgumentRtException.checkNulls( aId, aName );
    id = aId;
    name = aName;
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final String nmName() {
    return name;
  }

  @Override
  public final String description() {
    return name;
  }

  @Override
  public String toString() {
    return id;
  }

}
