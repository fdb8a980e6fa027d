// Stand-in for the unavailable framework: object identifier (class id and strid) with value equality.
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Object identifier: class id and object strid. Printed as <code>classId[strid]</code>.
 */
public final class Skid {

  /**
   * The "no object" identifier.
   */
  public static final Skid NONE = new Skid( "none", "none" ); //$NON-NLS-1$ //$NON-NLS-2$

  private final String classId;
  private final String strid;

  /**
   * Constructor.
   *
   * @param aClassId String - the class id
   * @param aStrid String - the object strid
   */
  public Skid( String aClassId, String aStrid ) {
    TsNullArgumentRtException.checkNulls( aClassId, aStrid );
    classId = aClassId;
    strid = aStrid;
  }

  /**
   * @return String - the class id
   */
  public String classId() {
    return classId;
  }

  /**
   * @return String - the object strid
   */
  public String strid() {
    return strid;
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof Skid s && s.classId.equals( classId ) && s.strid.equals( strid );
  }

  @Override
  public int hashCode() {
    return classId.hashCode() * 31 + strid.hashCode();
  }

  @Override
  public String toString() {
    return classId + '[' + strid + ']';
  }
}
