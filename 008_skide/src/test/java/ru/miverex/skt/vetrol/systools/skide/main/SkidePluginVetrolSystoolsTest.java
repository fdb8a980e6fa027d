/*
 * Starts a SkIDE host on the default SWT display and checks, end to end, that the system-tools
 * addon is loaded and registers the plugin singleton under its id. It then checks that the only
 * unit panel belongs to this plugin's unit and offers the About action. It also checks that the
 * vetrol class model is in the KM5 domain of the default connection. Finally it walks the panel's
 * widget tree to check the single tab, the update action button and the class table. findAll does
 * the widget search, and the host is closed in every case.
 */
package ru.miverex.skt.vetrol.systools.skide.main;

import static org.junit.jupiter.api.Assertions.*;
import static ru.miverex.skt.vetrol.systools.skide.IVetrolSystoolsSkideSharedResources.*;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;
import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;
import org.miverex.skide.host.SkideHostMain;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.km5.KM5Utils;

import ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants;
import ru.miverex.skt.vetrol.systools.gui.km5.SdedDtoClassInfoM5Model;
import ru.miverex.skt.vetrol.systools.skide.e4.addons.AddonSkidePluginVetrolSystools;

/**
 * V3: the SkIDE stand-in starts the addon named in the bundle's fragment; it registers the plugin, whose unit shows
 * the system-tools tab with the class editor.
 */
class SkidePluginVetrolSystoolsTest {

  @Test
  void v3_addonRegistersPluginAndUnitPanelShowsClassEditor() {
    SkideHostMain host = new SkideHostMain( Display.getDefault() );
    // The try/finally makes sure close runs even when an assertion fails, so no started host is
    // left behind.
    try {
      host.start();
      assertTrue( host.addons().stream().anyMatch( AddonSkidePluginVetrolSystools.class::isInstance ) );
      assertSame( SkidePluginVetrolSystools.INSTANCE,
          host.environment().listPlugins().getByKey( SkidePluginVetrolSystools.SKIDE_PLUGIN_ID ) );
      // Exactly one panel is expected, so get(0) below is this plugin's panel; a second unit from
      // another plugin would break this.
      assertEquals( 1, host.unitPanels().size() );
      AbstractSkideUnitPanel unitPanel = host.unitPanels().get( 0 );
      assertEquals( SkideUnitVetrolSystools.UNIT_ID, unitPanel.unit().id() );
      assertTrue( unitPanel.unit().unitActions().hasElem( ITsStdActionDefs.ACDEF_ABOUT ) );
      // the KM5 contributor of the addon's quant put the vetrol class model into the connection's domain
      ISkConnection conn = host.connSupplier().defConn();
      assertInstanceOf( SdedDtoClassInfoM5Model.class,
          KM5Utils.getConnectionDomain( conn ).getModel( SdedDtoClassInfoM5Model.MODEL_ID, IDtoClassInfo.class ) );
      // the unit panel: one tab, the class editor with its toolbar and a row per class
      TabItem[] tabs = findAll( (Composite)unitPanel.getControl(), TabFolder.class ).get( 0 ).getItems();
      // The tab folder is the first one found in depth-first order under the panel's control.
      assertEquals( 1, tabs.length );
      assertEquals( STR_TAB_SYSTOOLS, tabs[0].getText() );
      Composite editor = (Composite)tabs[0].getControl();
      // The button is matched by its data holding an action definition with the update action id,
      // not by its text.
      assertTrue( findAll( editor, Button.class ).stream().anyMatch( b -> b.getData() instanceof ITsActionDef a
          && a.id().equals( IVetrolSystoolsGuiConstants.UPDATE_CINFO_FROM_ODS_4OPC_UA_ACT_ID ) ) );
      // The table must have one row for each class listed by the connection's system description;
      // the first table found is taken.
      assertEquals( conn.coreApi().sysdescr().listClasses().size(),
          findAll( editor, Table.class ).get( 0 ).getItemCount() );
    }
    finally {
      host.close();
    }
  }

  /**
   * This search is depth-first and pre-order, and aRoot itself is never tested. For example, a
   * root with children [Composite A holding Button b1, Button b2] gives [b1, b2] for Button.
   */
  private static <T extends Control> List<T> findAll( Composite aRoot, Class<T> aClass ) {
    List<T> result = new ArrayList<>();
    for( Control c : aRoot.getChildren() ) {
      if( aClass.isInstance( c ) ) {
        result.add( aClass.cast( c ) );
      }
      // This recursion also descends into composites that already matched, so nested matches are
      // found as well.
      if( c instanceof Composite comp ) {
        result.addAll( findAll( comp, aClass ) );
      }
    }
    return result;
  }

}
