// Stand-in for the unavailable framework: thrown for an invalid argument; checkTrue/checkFalse guards.
package org.miverex.core.tslib.utils.errors;

/**
 * A method argument is invalid.
 */
public class TsIllegalArgumentRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  public TsIllegalArgumentRtException( String aFmt, Object... aArgs ) {
    super( aFmt, aArgs );
  }

  /**
   * Throws when the expression is <b>true</b>.
   *
   * @param aExpr boolean - the expression
   */
  public static void checkTrue( boolean aExpr ) {
    if( aExpr ) {
      throw new TsIllegalArgumentRtException( "Illegal argument" ); //$NON-NLS-1$
    }
  }

  /**
   * Throws when the expression is <b>false</b>.
   *
   * @param aExpr boolean - the expression
   */
  public static void checkFalse( boolean aExpr ) {
    checkTrue( !aExpr );
  }
}
