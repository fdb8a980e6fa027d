// Stand-in for the unavailable framework: thrown when an operation does not fit the current state.
package org.miverex.core.tslib.utils.errors;

/**
 * The operation is illegal in the current state.
 */
public class TsIllegalStateRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  public TsIllegalStateRtException( String aFmt, Object... aArgs ) {
    super( aFmt, aArgs );
  }
}
