// Stand-in for the unavailable framework: thrown for an impossible internal state.
package org.miverex.core.tslib.utils.errors;

/**
 * Internal error (a state that must never happen).
 */
public class TsInternalErrorRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public TsInternalErrorRtException() {
    super( "Internal error" ); //$NON-NLS-1$
  }

  /**
   * Throws when the expression is <b>true</b>.
   *
   * @param aExpr boolean - the expression
   */
  public static void checkTrue( boolean aExpr ) {
    if( aExpr ) {
      throw new TsInternalErrorRtException();
    }
  }
}
