// Stand-in for the unavailable framework: printf-style logger.
package org.miverex.core.tslib.utils.logs;

/**
 * Logger with printf-style messages.
 */
public interface ILogger {

  /**
   * Tells if messages of the severity are logged.
   *
   * @param aSeverity {@link ELogSeverity} - the severity
   * @return boolean - <code>true</code> if logged
   */
  boolean isSeverityOn( ELogSeverity aSeverity );

  /**
   * Logs a message.
   *
   * @param aSeverity {@link ELogSeverity} - the severity
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  void log( ELogSeverity aSeverity, String aFmt, Object... aArgs );

  /**
   * Logs a debug message.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  default void debug( String aFmt, Object... aArgs ) {
    log( ELogSeverity.DEBUG, aFmt, aArgs );
  }

  /**
   * Logs an information message.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  default void info( String aFmt, Object... aArgs ) {
    log( ELogSeverity.INFO, aFmt, aArgs );
  }

  /**
   * Logs a warning.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  default void warning( String aFmt, Object... aArgs ) {
    log( ELogSeverity.WARNING, aFmt, aArgs );
  }

  /**
   * Logs an error.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  default void error( String aFmt, Object... aArgs ) {
    log( ELogSeverity.ERROR, aFmt, aArgs );
  }

  /**
   * Logs an exception with its stack trace.
   *
   * @param aError {@link Throwable} - the exception
   */
  void error( Throwable aError );
}
