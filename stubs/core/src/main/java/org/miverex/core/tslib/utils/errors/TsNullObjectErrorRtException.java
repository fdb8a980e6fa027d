// Stand-in for the unavailable framework: thrown when an object reference is null.
package org.miverex.core.tslib.utils.errors;

/**
 * An object reference is null where an object is required.
 */
public class TsNullObjectErrorRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public TsNullObjectErrorRtException() {
    super( "Null object" ); //$NON-NLS-1$
  }

  /**
   * Throws if the object is null.
   *
   * @param aObj Object - the object
   */
  public static void checkNull( Object aObj ) {
    if( aObj == null ) {
      throw new TsNullObjectErrorRtException();
    }
  }
}
