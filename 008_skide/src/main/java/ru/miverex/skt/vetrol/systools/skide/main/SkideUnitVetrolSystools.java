/*
 * Represents the system tools as a single SKIDE unit, created by the plugin's doCreateUnits. It
 * hands its fixed unit ID and an option set to the base unit, along with the GUI context and the
 * creating plugin. The option set holds the name, the description and the application icon. It
 * also adds the standard About action to the unit's actions. When asked for a panel, it builds a
 * SkideUnitPanelVetrolSystools bound to this unit.
 */
package ru.miverex.skt.vetrol.systools.skide.main;

import static ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants.ICONID_VETROL_APP;
import static ru.miverex.skt.vetrol.systools.skide.IVetrolSystoolsSkideSharedResources.*;

import org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.skide.core.api.AbstractSkidePlugin;
import org.miverex.skide.core.api.AbstractSkideUnit;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;

public class SkideUnitVetrolSystools
    extends AbstractSkideUnit {

  /**
   * ID of the unit {@link SkideUnitVetrolSystools}.
   */
  public static final String UNIT_ID = "org.miverex.skide.unit.vetrol.systools"; //$NON-NLS-1$

  SkideUnitVetrolSystools( ITsGuiContext aContext, AbstractSkidePlugin aCreator ) {
    super( UNIT_ID, //
        OptionSetUtils.createOpSet( //
            "ts.Name", STR_SKIDE_VETROL_SYSTOOLS, //$NON-NLS-1$
            "ts.Description", STR_SKIDE_VETROL_SYSTOOLS_D, //$NON-NLS-1$
            "ts.IconId", ICONID_VETROL_APP //$NON-NLS-1$
        ), aContext, aCreator );

    // The About action can only be added here, after super has run, because unitActions() belongs
    // to the base unit.
    unitActions().add( ITsStdActionDefs.ACDEF_ABOUT );
  }

  @Override
  protected AbstractSkideUnitPanel doCreateUnitPanel( ITsGuiContext aContext ) {
    // Each call creates a new panel from the context passed in, with this unit as its owner.
    return new SkideUnitPanelVetrolSystools( aContext, this );
  }

}
