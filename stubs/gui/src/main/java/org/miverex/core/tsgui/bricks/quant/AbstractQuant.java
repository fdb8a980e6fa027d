// Stand-in for the unavailable GUI framework: a quant, a piece of GUI initialisation run per application and per
// window.
package org.miverex.core.tsgui.bricks.quant;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Quant: initialisation of a plugin part, first for the application context, then for each window context.
 */
public abstract class AbstractQuant {

  private final String id;

  /**
   * Constructor.
   *
   * @param aQuantId String - the quant ID
   */
  protected AbstractQuant( String aQuantId ) {
    TsNullArgumentRtException.checkNull( aQuantId );
    id = aQuantId;
  }

  /**
   * @return String - the quant ID
   */
  public String id() {
    return id;
  }

  /**
   * Initialises the quant for the application.
   *
   * @param aAppContext {@link IEclipseContext} - the application context
   */
  public final void initApp( IEclipseContext aAppContext ) {
    TsNullArgumentRtException.checkNull( aAppContext );
    doInitApp( aAppContext );
  }

  /**
   * Initialises the quant for a window.
   *
   * @param aWinContext {@link IEclipseContext} - the window context
   */
  public final void initWin( IEclipseContext aWinContext ) {
    TsNullArgumentRtException.checkNull( aWinContext );
    doInitWin( aWinContext );
  }

  /**
   * Subclass initialisation for the application; does nothing here.
   *
   * @param aAppContext {@link IEclipseContext} - the application context
   */
  protected void doInitApp( IEclipseContext aAppContext ) {
    // nop
  }

  /**
   * Subclass initialisation for a window; does nothing here.
   *
   * @param aWinContext {@link IEclipseContext} - the window context
   */
  protected void doInitWin( IEclipseContext aWinContext ) {
    // nop
  }
}
