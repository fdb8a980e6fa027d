/*
 * Plugs the system-programmer GUI into the quant lifecycle: construction registers its KM5
 * contributor, and each window initialisation registers the plugin icons; app-level initialisation
 * does nothing.
 */
package ru.miverex.skt.vetrol.systools.gui;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tsgui.bricks.quant.AbstractQuant;
import org.miverex.uskat.core.gui.km5.KM5Utils;

import ru.miverex.skt.vetrol.systools.gui.km5.KM5VetrolSystoolsContributor;

/**
 * Квант графического интерфейса системного программиста.
 */
public class QuantVetrolSystoolsGui
    extends AbstractQuant {

  /**
   * Конструктор.
   */
  public QuantVetrolSystoolsGui() {
    super( QuantVetrolSystoolsGui.class.getSimpleName() );
    // Done in the constructor, so the creator is registered before any app or window
    // initialisation runs.
    KM5Utils.registerContributorCreator( KM5VetrolSystoolsContributor.CREATOR );
  }

  @Override
  protected void doInitApp( IEclipseContext aAppContext ) {
    // nop
  }

  @Override
  protected void doInitWin( IEclipseContext aWinContext ) {
    // Runs per window, because icons go into the icon manager taken from that window's context.
    IVetrolSystoolsGuiConstants.init( aWinContext );
  }

}
