// Stand-in for the unavailable framework: factories and common constants of atomic values.
package org.miverex.core.tslib.av.impl;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Atomic value factories.
 */
public class AvUtils {

  /** Boolean true. */
  public static final IAtomicValue AV_TRUE      = new AtomicValue( EAtomicType.BOOLEAN, Boolean.TRUE );
  /** Boolean false. */
  public static final IAtomicValue AV_FALSE     = new AtomicValue( EAtomicType.BOOLEAN, Boolean.FALSE );
  /** Integer 0. */
  public static final IAtomicValue AV_0         = avInt( 0 );
  /** Empty string. */
  public static final IAtomicValue AV_STR_EMPTY = avStr( "" ); //$NON-NLS-1$

  private AvUtils() {
    // no instances
  }

  /**
   * @param aValue boolean - the value
   * @return {@link IAtomicValue} - boolean value
   */
  public static IAtomicValue avBool( boolean aValue ) {
    return aValue ? AV_TRUE : AV_FALSE;
  }

  /**
   * @param aValue long - the value
   * @return {@link IAtomicValue} - integer value
   */
  public static IAtomicValue avInt( long aValue ) {
    return new AtomicValue( EAtomicType.INTEGER, Long.valueOf( aValue ) );
  }

  /**
   * @param aValue double - the value
   * @return {@link IAtomicValue} - floating value
   */
  public static IAtomicValue avFloat( double aValue ) {
    return new AtomicValue( EAtomicType.FLOATING, Double.valueOf( aValue ) );
  }

  /**
   * @param aValue String - the value
   * @return {@link IAtomicValue} - string value
   */
  public static IAtomicValue avStr( String aValue ) {
    return new AtomicValue( EAtomicType.STRING, TsNullArgumentRtException.checkNull( aValue ) );
  }

  /**
   * @param aValue long - milliseconds since epoch
   * @return {@link IAtomicValue} - timestamp value
   */
  public static IAtomicValue avTimestamp( long aValue ) {
    return new AtomicValue( EAtomicType.TIMESTAMP, Long.valueOf( aValue ) );
  }

  /**
   * @param aValue Object - the value object
   * @return {@link IAtomicValue} - value object (see {@link org.miverex.core.tslib.utils.valobj.TsValobjUtils})
   */
  public static IAtomicValue avValobj( Object aValue ) {
    return new AtomicValue( EAtomicType.VALOBJ, TsNullArgumentRtException.checkNull( aValue ) );
  }
}
