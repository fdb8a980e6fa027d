/*
 * Builds the visible content of the system tools unit. A back panel with a border layout holds a
 * tab folder whose single tab wraps the Vetrol system tools panel. The GUI context, HDPI service
 * and icon manager used here come from the base unit panel.
 */
package ru.miverex.skt.vetrol.systools.skide.main;

import static ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants.ICONID_VETROL_LOGO;
import static ru.miverex.skt.vetrol.systools.skide.IVetrolSystoolsSkideSharedResources.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.panels.TsPanel;
import org.miverex.core.tsgui.utils.layout.BorderLayout;
import org.miverex.skide.core.api.ISkideUnit;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;

import ru.miverex.skt.vetrol.systools.gui.panels.PanelVetrolSystools;

class SkideUnitPanelVetrolSystools
    extends AbstractSkideUnitPanel {

  public SkideUnitPanelVetrolSystools( ITsGuiContext aContext, ISkideUnit aUnit ) {
    super( aContext, aUnit );
  }

  @Override
  protected Control doCreateControl( Composite aParent ) {
    TsPanel backPanel = new TsPanel( aParent, tsContext() );
    backPanel.setLayout( new BorderLayout() );

    // SWT.TOP places the tab headers along the top edge of the folder.
    TabFolder tabFolder = new TabFolder( backPanel, SWT.TOP );

    // Tab icons take the HDPI service's JFace cell icon size, so the tab image is sized for the
    // current display density.
    EIconSize tabIconSize = hdpiService().getJFaceCellIconsSize();

    // Системные средства
    TabItem tiVetrolSystools = new TabItem( tabFolder, SWT.NONE );
    // The panel's control is created with the tab folder as its parent, because SWT rejects a tab
    // item control whose parent is some other composite.
    PanelVetrolSystools systoolsPanel = new PanelVetrolSystools( tsContext(), null );
    tiVetrolSystools.setControl( systoolsPanel.createControl( tabFolder ) );
    tiVetrolSystools.setText( STR_TAB_SYSTOOLS );
    tiVetrolSystools.setToolTipText( STR_TAB_SYSTOOLS_D );
    tiVetrolSystools.setImage( iconManager().loadStdIcon( ICONID_VETROL_LOGO, tabIconSize ) );

    // The back panel, not the tab folder, is returned as the unit's root control.
    return backPanel;
  }

}
