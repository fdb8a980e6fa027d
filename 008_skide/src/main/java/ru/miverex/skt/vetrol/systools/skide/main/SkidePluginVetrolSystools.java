/*
 * Defines the SKIDE plugin for the Vetrol system tools as one shared instance, created when the
 * class loads and registered by the addon. The plugin passes its ID and an option set to the base
 * plugin; the set holds the name, the description and the logo icon ID. When the base asks for
 * units, the plugin adds exactly one system-tools unit, built from the GUI context it is given.
 */
package ru.miverex.skt.vetrol.systools.skide.main;

import static ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants.ICONID_VETROL_LOGO;
import static ru.miverex.skt.vetrol.systools.skide.IVetrolSystoolsSkideSharedResources.*;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.skide.core.api.AbstractSkidePlugin;
import org.miverex.skide.core.api.ISkideUnit;

public class SkidePluginVetrolSystools
    extends AbstractSkidePlugin {

  /**
   * Plugin ID.
   */
  public static final String SKIDE_PLUGIN_ID = "org.miverex.skide.plugin.vetrol.systools"; //$NON-NLS-1$

  /**
   * plugin singleton.
   */
  public static final AbstractSkidePlugin INSTANCE = new SkidePluginVetrolSystools();

  /**
   * Constructor.
   */
  SkidePluginVetrolSystools() {
    // Option keys are plain strings; the values come from the shared-resources strings and the GUI
    // icon constant.
    super( SKIDE_PLUGIN_ID, //
        OptionSetUtils.createOpSet( //
            "ts.Name", STR_SKIDE_VETROL_SYSTOOLS, //$NON-NLS-1$
            "ts.Description", STR_SKIDE_VETROL_SYSTOOLS_D, //$NON-NLS-1$
            "ts.IconId", ICONID_VETROL_LOGO //$NON-NLS-1$
        ) );

  }

  // ------------------------------------------------------------------------------------
  // AbstractSkidePlugin
  //

  @Override
  protected void doCreateUnits( ITsGuiContext aContext, IStridablesListEdit<ISkideUnit> aUnitsList ) {
    // Passing this as the creator ties the unit to this plugin.
    aUnitsList.add( new SkideUnitVetrolSystools( aContext, this ) );
  }

}
