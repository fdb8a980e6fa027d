/*
 * Hooks the Vetrol system tools into the SKIDE application as an addon. On application
 * initialization it registers the shared plugin instance with the SKIDE environment's plugin
 * registrator. It registers the GUI quant through the quant registrator it is given. On window
 * initialization it initializes the GUI constants in that window's context.
 */
package ru.miverex.skt.vetrol.systools.skide.e4.addons;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tsgui.bricks.quant.IQuantRegistrator;
import org.miverex.core.tsgui.mws.bases.MwsAbstractAddon;
import org.miverex.skide.core.api.ISkideEnvironment;

import ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants;
import ru.miverex.skt.vetrol.systools.gui.QuantVetrolSystoolsGui;
import ru.miverex.skt.vetrol.systools.skide.Activator;
import ru.miverex.skt.vetrol.systools.skide.main.SkidePluginVetrolSystools;

/**
 * Подключение плагина SKIDE "VetrolSystools".
 */
public class AddonSkidePluginVetrolSystools
    extends MwsAbstractAddon {

  /**
   * Конструктор по умолчанию.
   */
  @SuppressWarnings( "nls" )
  public AddonSkidePluginVetrolSystools() {
    // The addon is keyed by the same bundle plugin ID that Activator uses.
    super( Activator.PLUGIN_ID );
  }

  @Override
  protected void initApp( IEclipseContext aAppContext ) {
    // The SKIDE environment must already be in the application context; if it is absent, get
    // returns null and the registration below throws NullPointerException.
    ISkideEnvironment skEnv = aAppContext.get( ISkideEnvironment.class );
    skEnv.pluginsRegistrator().registerPlugin( SkidePluginVetrolSystools.INSTANCE );
  }

  @Override
  protected void doRegisterQuants( IQuantRegistrator aQuantRegistrator ) {
    aQuantRegistrator.registerQuant( new QuantVetrolSystoolsGui() );
  }

  @Override
  protected void initWin( IEclipseContext aWinContext ) {
    IVetrolSystoolsGuiConstants.init( aWinContext );
  }

}
