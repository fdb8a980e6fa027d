// Stand-in for the unavailable GUI framework: information and error message boxes; with the system property
// tsgui.dialogs.silent=true they are only logged, so tests never wait for a user.
package org.miverex.core.tsgui.dialogs;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tslib.utils.errors.TsRuntimeException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * Message boxes.
 */
public class TsDialogUtils {

  /**
   * System property: when <code>true</code> the messages are logged instead of shown.
   */
  public static final String PROP_SILENT = "tsgui.dialogs.silent"; //$NON-NLS-1$

  private TsDialogUtils() {
    // no instances
  }

  /**
   * Tells if dialogs are not shown.
   *
   * @return boolean - the value of the system property {@link #PROP_SILENT}
   */
  public static boolean isSilent() {
    return Boolean.getBoolean( PROP_SILENT );
  }

  /**
   * Shows an information message.
   *
   * @param aShell {@link Shell} - the parent shell, may be <code>null</code>
   * @param aFmt String - printf-style message format
   * @param aArgs Object[] - the format arguments
   */
  public static void info( Shell aShell, String aFmt, Object... aArgs ) {
    String msg = TsRuntimeException.format( aFmt, aArgs );
    if( isSilent() ) {
      LoggerUtils.defaultLogger().info( "%s", msg ); //$NON-NLS-1$
      return;
    }
    show( aShell, SWT.ICON_INFORMATION, "Information", msg ); //$NON-NLS-1$
  }

  /**
   * Shows an error message.
   *
   * @param aShell {@link Shell} - the parent shell, may be <code>null</code>
   * @param aFmt String - printf-style message format
   * @param aArgs Object[] - the format arguments
   */
  public static void error( Shell aShell, String aFmt, Object... aArgs ) {
    String msg = TsRuntimeException.format( aFmt, aArgs );
    if( isSilent() ) {
      LoggerUtils.errorLogger().error( "%s", msg ); //$NON-NLS-1$
      return;
    }
    show( aShell, SWT.ICON_ERROR, "Error", msg ); //$NON-NLS-1$
  }

  /**
   * Shows an exception.
   *
   * @param aShell {@link Shell} - the parent shell, may be <code>null</code>
   * @param aError {@link Throwable} - the exception
   */
  public static void error( Shell aShell, Throwable aError ) {
    if( isSilent() ) {
      LoggerUtils.errorLogger().error( aError );
      return;
    }
    StringWriter sw = new StringWriter();
    aError.printStackTrace( new PrintWriter( sw ) );
    String trace = sw.toString();
    if( trace.length() > 2000 ) {
      trace = trace.substring( 0, 2000 ) + "..."; //$NON-NLS-1$
    }
    show( aShell, SWT.ICON_ERROR, "Error", aError.getLocalizedMessage() + "\n\n" + trace ); //$NON-NLS-1$ //$NON-NLS-2$
  }

  private static void show( Shell aShell, int aIcon, String aTitle, String aMessage ) {
    // a message from a background job is shown on the UI thread
    Display display = aShell != null && !aShell.isDisposed() ? aShell.getDisplay() : Display.getDefault();
    if( display.getThread() != Thread.currentThread() ) {
      display.syncExec( () -> show( aShell, aIcon, aTitle, aMessage ) );
      return;
    }
    Shell shell = aShell;
    if( shell == null || shell.isDisposed() ) {
      shell = Display.getDefault().getActiveShell();
    }
    boolean own = shell == null;
    if( own ) {
      shell = new Shell( Display.getDefault() );
    }
    try {
      MessageBox box = new MessageBox( shell, aIcon | SWT.OK );
      box.setText( aTitle );
      box.setMessage( aMessage == null ? "" : aMessage ); //$NON-NLS-1$
      box.open();
    }
    finally {
      if( own ) {
        shell.dispose();
      }
    }
  }
}
