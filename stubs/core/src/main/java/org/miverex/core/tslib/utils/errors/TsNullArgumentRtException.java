// Stand-in for the unavailable framework: thrown when an argument is null.
package org.miverex.core.tslib.utils.errors;

/**
 * A method argument is null.
 */
public class TsNullArgumentRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public TsNullArgumentRtException() {
    super( "Null argument" ); //$NON-NLS-1$
  }

  /**
   * Throws if the argument is null.
   *
   * @param <T> - argument type
   * @param aArg T - the argument
   * @return T - the argument
   */
  public static <T> T checkNull( T aArg ) {
    if( aArg == null ) {
      throw new TsNullArgumentRtException();
    }
    return aArg;
  }

  /**
   * Throws if any argument is null.
   *
   * @param aArgs Object[] - the arguments
   */
  public static void checkNulls( Object... aArgs ) {
    checkNull( aArgs );
    for( Object a : aArgs ) {
      checkNull( a );
    }
  }
}
