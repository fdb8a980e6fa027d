// Stand-in for the unavailable framework: the default and error loggers, writing to standard error.
package org.miverex.core.tslib.utils.logs.impl;

import java.io.PrintStream;
import java.time.LocalTime;

import org.miverex.core.tslib.utils.errors.TsRuntimeException;
import org.miverex.core.tslib.utils.logs.ELogSeverity;
import org.miverex.core.tslib.utils.logs.ILogger;

/**
 * Access to the standard loggers. Messages go to {@link System#err}; DEBUG is on only when the system
 * property <code>tslib.log.debug</code> is <code>true</code>.
 */
public class LoggerUtils {

  private static final ILogger DEFAULT = new StderrLogger( "" ); //$NON-NLS-1$
  private static final ILogger ERRORS  = new StderrLogger( "[errors] " ); //$NON-NLS-1$

  private LoggerUtils() {
    // no instances
  }

  /**
   * Returns the default logger.
   *
   * @return {@link ILogger} - the logger
   */
  public static ILogger defaultLogger() {
    return DEFAULT;
  }

  /**
   * Returns the logger for errors.
   *
   * @return {@link ILogger} - the logger
   */
  public static ILogger errorLogger() {
    return ERRORS;
  }

  private static class StderrLogger
      implements ILogger {

    private final String prefix;

    StderrLogger( String aPrefix ) {
      prefix = aPrefix;
    }

    @Override
    public boolean isSeverityOn( ELogSeverity aSeverity ) {
      return aSeverity != ELogSeverity.DEBUG || Boolean.getBoolean( "tslib.log.debug" ); //$NON-NLS-1$
    }

    @Override
    public void log( ELogSeverity aSeverity, String aFmt, Object... aArgs ) {
      if( isSeverityOn( aSeverity ) ) {
        System.err.printf( "%s %s %s%s%n", LocalTime.now(), aSeverity, prefix, //$NON-NLS-1$
            TsRuntimeException.format( aFmt, aArgs ) );
      }
    }

    @Override
    public void error( Throwable aError ) {
      PrintStream ps = System.err;
      synchronized( ps ) {
        ps.printf( "%s %s %s%s%n", LocalTime.now(), ELogSeverity.ERROR, prefix, aError ); //$NON-NLS-1$
        aError.printStackTrace( ps );
      }
    }
  }
}
