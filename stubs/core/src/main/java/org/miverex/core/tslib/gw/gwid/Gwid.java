// Stand-in for the unavailable framework: identifier of an object's property (rtdata or command), value equality.
package org.miverex.core.tslib.gw.gwid;

import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Identifier of a property of an object: kind (rtdata or command), object {@link Skid} and property id.
 * Printed as <code>classId[strid]$kind(propId)</code>.
 */
public final class Gwid {

  private static final String KIND_RTDATA = "rtdata"; //$NON-NLS-1$
  private static final String KIND_CMD    = "cmd";    //$NON-NLS-1$

  private final String kind;
  private final Skid   skid;
  private final String propId;

  private Gwid( String aKind, Skid aSkid, String aPropId ) {
    TsNullArgumentRtException.checkNulls( aSkid, aPropId );
    kind = aKind;
    skid = aSkid;
    propId = aPropId;
  }

  /**
   * Creates the rtdata Gwid.
   *
   * @param aSkid {@link Skid} - the object
   * @param aDataId String - the rtdata id
   * @return {@link Gwid} - the Gwid
   */
  public static Gwid createRtdata( Skid aSkid, String aDataId ) {
    return new Gwid( KIND_RTDATA, aSkid, aDataId );
  }

  /**
   * Creates the rtdata Gwid.
   *
   * @param aClassId String - the class id
   * @param aStrid String - the object strid
   * @param aDataId String - the rtdata id
   * @return {@link Gwid} - the Gwid
   */
  public static Gwid createRtdata( String aClassId, String aStrid, String aDataId ) {
    return new Gwid( KIND_RTDATA, new Skid( aClassId, aStrid ), aDataId );
  }

  /**
   * Creates the command Gwid.
   *
   * @param aClassId String - the class id
   * @param aStrid String - the object strid
   * @param aCmdId String - the command id
   * @return {@link Gwid} - the Gwid
   */
  public static Gwid createCmd( String aClassId, String aStrid, String aCmdId ) {
    return new Gwid( KIND_CMD, new Skid( aClassId, aStrid ), aCmdId );
  }

  /**
   * @return {@link Skid} - the object
   */
  public Skid skid() {
    return skid;
  }

  /**
   * @return String - the class id
   */
  public String classId() {
    return skid.classId();
  }

  /**
   * @return String - the object strid
   */
  public String strid() {
    return skid.strid();
  }

  /**
   * @return String - the property (rtdata or command) id
   */
  public String propId() {
    return propId;
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof Gwid g && g.kind.equals( kind ) && g.skid.equals( skid ) && g.propId.equals( propId );
  }

  @Override
  public int hashCode() {
    return (kind.hashCode() * 31 + skid.hashCode()) * 31 + propId.hashCode();
  }

  @Override
  public String toString() {
    return skid + "$" + kind + '(' + propId + ')'; //$NON-NLS-1$
  }
}
