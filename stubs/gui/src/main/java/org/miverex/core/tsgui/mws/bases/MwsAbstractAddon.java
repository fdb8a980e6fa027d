// Stand-in for the unavailable GUI framework: base of the e4 addons; the host calls initializeApp once and
// initializeWin for each window.
package org.miverex.core.tsgui.mws.bases;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tsgui.bricks.quant.AbstractQuant;
import org.miverex.core.tsgui.bricks.quant.IQuantRegistrator;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Addon base: registers the plugin's quants and initialises the application and window contexts.
 */
public abstract class MwsAbstractAddon {

  private final String              pluginId;
  private final List<AbstractQuant> quants = new ArrayList<>();

  /**
   * Constructor.
   *
   * @param aPluginId String - the plugin ID
   */
  protected MwsAbstractAddon( String aPluginId ) {
    TsNullArgumentRtException.checkNull( aPluginId );
    pluginId = aPluginId;
  }

  /**
   * @return String - the plugin ID
   */
  public String pluginId() {
    return pluginId;
  }

  /**
   * Host entry: registers the quants, then runs {@link #initApp(IEclipseContext)} and the quants' application init.
   *
   * @param aAppContext {@link IEclipseContext} - the application context
   */
  public final void initializeApp( IEclipseContext aAppContext ) {
    TsNullArgumentRtException.checkNull( aAppContext );
    quants.clear();
    doRegisterQuants( quants::add );
    initApp( aAppContext );
    for( AbstractQuant q : quants ) {
      q.initApp( aAppContext );
    }
  }

  /**
   * Host entry: runs {@link #initWin(IEclipseContext)} and the quants' window init.
   *
   * @param aWinContext {@link IEclipseContext} - the window context
   */
  public final void initializeWin( IEclipseContext aWinContext ) {
    TsNullArgumentRtException.checkNull( aWinContext );
    initWin( aWinContext );
    for( AbstractQuant q : quants ) {
      q.initWin( aWinContext );
    }
  }

  /**
   * Subclass initialisation for the application.
   *
   * @param aAppContext {@link IEclipseContext} - the application context
   */
  protected abstract void initApp( IEclipseContext aAppContext );

  /**
   * Subclass initialisation for a window.
   *
   * @param aWinContext {@link IEclipseContext} - the window context
   */
  protected abstract void initWin( IEclipseContext aWinContext );

  /**
   * Subclass registers its quants here; none by default.
   *
   * @param aQuantRegistrator {@link IQuantRegistrator} - the registrator
   */
  protected void doRegisterQuants( IQuantRegistrator aQuantRegistrator ) {
    // nop
  }
}
