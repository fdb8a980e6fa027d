// Stand-in for the unavailable framework: description of a server module (ID, name, description, version).
package org.miverex.uskat.s5.common;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.utils.TsVersion;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Server module.
 */
public final class S5Module
    implements IStridable {

  private final String    id;
  private final String    name;
  private final String    descr;
  private final TsVersion version;

  /**
   * Constructor.
   *
   * @param aId String - module ID
   * @param aName String - name
   * @param aDescr String - description
   * @param aVersion {@link TsVersion} - version
   */
  public S5Module( String aId, String aName, String aDescr, TsVersion aVersion ) {
    TsNullArgumentRtException.checkNulls( aId, aName, aDescr, aVersion );
    id = aId;
    name = aName;
    descr = aDescr;
    version = aVersion;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return name;
  }

  @Override
  public String description() {
    return descr;
  }

  /**
   * @return {@link TsVersion} - the version
   */
  public TsVersion version() {
    return version;
  }

  @Override
  public String toString() {
    return id + " " + version; //$NON-NLS-1$
  }

}
