// Stand-in for the unavailable framework: base of the unchecked tslib exceptions, formats printf-style messages.
package org.miverex.core.tslib.utils.errors;

/**
 * Unchecked exception with a printf-style message.
 */
public class TsRuntimeException
    extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  public TsRuntimeException( String aFmt, Object... aArgs ) {
    super( format( aFmt, aArgs ) );
  }

  /**
   * Formats the message; a format that does not fit its arguments is kept as is.
   *
   * @param aFmt String - format, may be null
   * @param aArgs Object[] - arguments
   * @return String - the message
   */
  public static String format( String aFmt, Object... aArgs ) {
    if( aFmt == null || aArgs == null || aArgs.length == 0 ) {
      return aFmt;
    }
    try {
      return String.format( aFmt, aArgs );
    }
    catch( RuntimeException ex ) {
      return aFmt + " " + java.util.Arrays.toString( aArgs ); //$NON-NLS-1$
    }
  }
}
