/*
 * Checks the class editor on the default connection of a host started anew for each test, first
 * through its KM5 model and lifecycle manager, then through the panel's buttons. The tests reach
 * buttons by the ITsActionDef stored as each button's data and fire Selection events on them
 * directly. Error messages are read from what System.err receives while a button runs. The
 * conversion test cancels the file dialog from a timer that posts Escape key events, then checks
 * that no connection was added.
 */
package ru.miverex.skt.vetrol.systools.gui.km5;

import static org.junit.jupiter.api.Assertions.*;
import static org.miverex.core.tslib.av.impl.AvUtils.avStr;
import static ru.miverex.skt.vetrol.systools.gui.km5.IVtResources.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs;
import org.miverex.core.tsgui.bricks.ctx.impl.TsGuiContext;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.impl.M5BunchEdit;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.skide.host.SkideHostMain;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.ISkSysdescr;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.km5.KM5Utils;

import ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants;
import ru.miverex.skt.vetrol.systools.gui.QuantVetrolSystoolsGui;
import ru.miverex.skt.vetrol.systools.gui.panels.PanelVetrolSystools;

/**
 * The class editor on the default connection of the SkIDE stand-in: the model of the KM5 domain (V4) and the second
 * convert button, XML -> ODS with simple tags (V11).
 */
class PanelVetrolSystoolsTest {

  private SkideHostMain host;
  private Shell         shell;
  private ISkConnection conn;

  @BeforeEach
  void start() {
    host = new SkideHostMain( Display.getDefault() );
    shell = host.start();
    new QuantVetrolSystoolsGui(); // as the addon does: registers the KM5 contributor
    conn = host.connSupplier().defConn();
  }

  @AfterEach
  void stop() {
    // Closing the host after each test means the next start() builds a new host, shell and
    // connection, so classes created here do not leak into other tests.
    host.close();
  }

  @Test
  void v4_classEditorListsCreatesEditsAndRemovesClasses() {
    IM5Model<IDtoClassInfo> model =
        KM5Utils.getConnectionDomain( conn ).getModel( SdedDtoClassInfoM5Model.MODEL_ID, IDtoClassInfo.class );
    assertInstanceOf( SdedDtoClassInfoM5Model.class, model );
    IM5LifecycleManager<IDtoClassInfo> lm = model.getLifecycleManager( conn );
    ISkSysdescr sd = conn.coreApi().sysdescr();
    List<String> classIds = new ArrayList<>();
    for( ISkClassInfo c : sd.listClasses().values() ) {
      classIds.add( c.id() );
    }
    List<String> itemIds = new ArrayList<>();
    for( IDtoClassInfo c : lm.itemsProvider().listItems() ) {
      itemIds.add( c.id() );
    }
    // List equality also compares order, so the items provider must list classes in the order of
    // listClasses().values().
    assertEquals( classIds, itemIds );

    M5BunchEdit<IDtoClassInfo> values = new M5BunchEdit<>( model );
    values.set( "parentId", avStr( "SkObject" ) );
    // Only parentId is set, so the id is empty; canCreate refuses with the message formatted from
    // the empty id and the parent "SkObject".
    assertEquals( String.format( FMT_CANT_USE_EMPTY_IDS, "", "SkObject" ), lm.canCreate( values ).message() );
    values.set( "id", avStr( "v4.Base" ) );
    lm.create( values );
    assertEquals( "SkObject", sd.getClassInfo( "v4.Base" ).dto().parentId() );
    // edit: a new ID replaces the class
    M5BunchEdit<IDtoClassInfo> edit = new M5BunchEdit<>( model );
    edit.fillFrom( sd.getClassInfo( "v4.Base" ).dto() );
    edit.set( "id", avStr( "v4.Edited" ) );
    edit.set( "name", avStr( "Edited" ) );
    // Editing with a changed id replaces the class, so the old id must no longer be found and the
    // new name must be stored under the "ts.Name" parameter.
    lm.edit( edit );
    assertNull( sd.findClassInfo( "v4.Base" ) );
    assertEquals( "Edited", sd.getClassInfo( "v4.Edited" ).dto().params().getStr( "ts.Name" ) );
    // the root class may be neither edited nor removed
    IDtoClassInfo root = sd.getClassInfo( "SkObject" ).dto();
    // The same bunch is reused; filling it from the root class's DTO makes canEdit test the root.
    edit.fillFrom( root );
    String rootMsg = String.format( FMT_CANT_EDIT_ROOT_CLASS, "SkObject" );
    assertEquals( rootMsg, lm.canEdit( edit ).message() );
    assertEquals( rootMsg, lm.canRemove( root ).message() );

    // the panel: a new class's parent is SkObject or the selected class; Remove removes the selected class
    Composite panel = showPanel();
    // Nothing is selected in the table yet, so the new class's parent is SkObject and the refusal
    // text shows that parent.
    String log = pressLogged( panel, ITsStdActionDefs.ACDEF_ADD.id() );
    assertTrue( log.contains( String.format( FMT_CANT_USE_EMPTY_IDS, "", "SkObject" ) ), log );
    Table table = find( panel, Table.class );
    select( table, "v4.Edited" );
    // With v4.Edited selected, the same refusal names v4.Edited as the parent.
    log = pressLogged( panel, ITsStdActionDefs.ACDEF_ADD.id() );
    assertTrue( log.contains( String.format( FMT_CANT_USE_EMPTY_IDS, "", "v4.Edited" ) ), log );
    press( panel, ITsStdActionDefs.ACDEF_REMOVE.id() );
    assertNull( sd.findClassInfo( "v4.Edited" ) );
    assertEquals( sd.listClasses().size(), table.getItemCount() );
  }

  @Test
  void v11_simpleTagsConvertButtonAsksForTheXmlFile() {
    Composite panel = showPanel();
    Display display = panel.getDisplay();
    // One-element arrays let the anonymous Runnable change these flags, because captured locals
    // must be effectively final.
    boolean[] pressing = { true };
    boolean[] dialogOpen = { false };
    // while the button's handler runs, only a dialog's event loop fires this timer: it cancels the dialog
    display.timerExec( 500, new Runnable() {

      @Override
      public void run() {
        // Once pressing is false, the timer stops rescheduling itself, so it does not outlive the
        // test.
        if( pressing[0] ) {
          dialogOpen[0] = true;
          Event esc = new Event();
          esc.type = SWT.KeyDown;
          esc.keyCode = SWT.ESC;
          display.post( esc );
          // The same Event object is posted again with its type changed, giving a key down
          // followed by a key up of Escape.
          esc.type = SWT.KeyUp;
          display.post( esc );
          // Rescheduling every 500 ms cancels any dialog that opens late or any second dialog.
          display.timerExec( 500, this );
        }
      }
    } );
    // This call returns only after the handler does, so the dialog must have been cancelled by the
    // timer.
    press( panel, IVetrolSystoolsGuiConstants.CONVERT_OPC_UA_SIMPLE_XML_ODS_ACTID );
    pressing[0] = false;
    assertTrue( dialogOpen[0] );
    // cancelled: no connection was chosen, nothing defined
    assertEquals( 1, host.connSupplier().allConns().size() );
  }

  // ------------------------------------------------------------------------------------
  // the user's part
  //

  private Composite showPanel() {
    PanelVetrolSystools panel = new PanelVetrolSystools( new TsGuiContext( host.winContext() ), null );
    Composite control = (Composite)panel.createControl( shell );
    shell.layout( true, true );
    return control;
  }

  /**
   * The loop does not stop at the first match, so the last matching button found depth-first is
   * pressed; the test fails if there is none.
   */
  private static void press( Composite aRoot, String aActionId ) {
    Button button = null;
    for( Button b : findAll( aRoot, Button.class ) ) {
      if( b.getData() instanceof ITsActionDef a && a.id().equals( aActionId ) ) {
        button = b;
      }
    }
    assertNotNull( button, aActionId );
    button.notifyListeners( SWT.Selection, new Event() );
  }

  // Presses the button; returns what was logged (dialogs are silent in tests).
  private static String pressLogged( Composite aRoot, String aActionId ) {
    PrintStream old = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on so each println reaches the buffer; the finally block restores System.err
    // even when press fails an assertion.
    System.setErr( new PrintStream( buf, true, StandardCharsets.UTF_8 ) );
    try {
      press( aRoot, aActionId );
    }
    finally {
      System.setErr( old );
    }
    return buf.toString( StandardCharsets.UTF_8 );
  }

  private static void select( Table aTable, String aFirstCellText ) {
    for( int i = 0; i < aTable.getItemCount(); i++ ) {
      if( aTable.getItem( i ).getText( 0 ).equals( aFirstCellText ) ) {
        aTable.setSelection( i );
        // In SWT, setSelection alone does not notify listeners, so the Selection event is fired by
        // hand for the panel to see the new selection.
        aTable.notifyListeners( SWT.Selection, new Event() );
        return;
      }
    }
    fail( aFirstCellText );
  }

  private static <T extends Control> T find( Composite aRoot, Class<T> aClass ) {
    // Returns the first match in depth-first order and throws if there is none.
    return findAll( aRoot, aClass ).get( 0 );
  }

  private static <T extends Control> List<T> findAll( Composite aRoot, Class<T> aClass ) {
    List<T> result = new ArrayList<>();
    for( Control c : aRoot.getChildren() ) {
      if( aClass.isInstance( c ) ) {
        result.add( aClass.cast( c ) );
      }
      // A matching Composite is both added and searched, so nested matches follow their parent in
      // the result.
      if( c instanceof Composite comp ) {
        result.addAll( findAll( comp, aClass ) );
      }
    }
    return result;
  }

}
