/*
 * Runs each toolbar runner through runInWaitingDialog on one shared shell and reads success()
 * afterwards. The runners covered are class and object import for DA and UA workbooks, the L2
 * config runner, and the XML-to-ODS runner, whose output is fed back into the UA imports. A
 * missing input, or a file that is not a workbook, must turn success() false.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.junit.jupiter.api.Assertions.*;
import static ru.miverex.skt.vetrol.systools.gui.utils.OdsTestBook.r;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.connection.ISkConnection;

import ru.miverex.skt.vetrol.systools.gui.km5.SdedDtoClassInfoM5ModelPanelCreator;

/**
 * The toolbar's runners as the class editor runs them (in its waiting dialog): imports of classes and objects (V5 -
 * V8), bridge configs (V10) and XML -> ODS (V11).
 */
class ToolbarRunnersTest {

  /**
   * The directory is shared by all tests; each test writes under its own file names.
   */
  @TempDir
  static Path dir;

  /**
   * The shell is created before all tests, disposed after them, and parents every waiting dialog.
   */
  static Shell shell;

  @BeforeAll
  static void openShell() {
    // Display.getDefault returns the display for this thread and creates it if none exists yet.
    shell = new Shell( Display.getDefault() );
  }

  @AfterAll
  static void closeShell() {
    shell.dispose();
  }

  @Test
  void v5v7_opcDaClassesThenObjects()
      throws IOException {
    File book = new OdsTestBook().sheet( "Классы", r( "B", "класс" ), //
        r( "B", "rn.Gate", "C", "Затвор", "E", "Open", "N", "rtdOpen", "O", "Открыт" ) )
        .sheet( "Объекты", r( "B", "класс" ), //
            r( "B", "rn.Gate", "E", "Open", "G", "G1.Open", "J", "gate1", "K", "1" ) )
        .save( dir.resolve( "da.ods" ).toFile() );
    ISkConnection conn = OdsTestBook.openConnection();
    // Objects of rn.Gate are imported only after the class import has succeeded.
    assertTrue( importClasses( conn, book, false ) );
    assertTrue( conn.coreApi().sysdescr().getClassInfo( "rn.Gate" ).dto().rtdataInfos().hasKey( "rtdOpen" ) );
    assertTrue( importObjects( conn, book, false ) );
    assertNotNull( conn.coreApi().objService().find( new Skid( "rn.Gate", "gate1" ) ) );
  }

  @Test
  void v6v8_opcUaClassesThenObjects()
      throws IOException {
    // This reuses the UA test's workbook builder, so these imports see the data OpcUaWorkbookTest
    // checks.
    File book = OpcUaWorkbookTest.book( dir.resolve( "ua.ods" ).toFile() );
    ISkConnection conn = OdsTestBook.openConnection();
    assertTrue( importClasses( conn, book, true ) );
    assertTrue( conn.coreApi().sysdescr().getClassInfo( "ua.Pump" ).dto().rtdataInfos().hasKey( "rtdRun" ) );
    assertTrue( importObjects( conn, book, true ) );
    assertNotNull( conn.coreApi().objService().find( new Skid( "ua.Meter", "meter1" ) ) );
  }

  @Test
  void v10_configRunnerWritesBothFilesWithDottedPrefix()
      throws IOException {
    File book = OpcUaWorkbookTest.book( dir.resolve( "ua-l2.ods" ).toFile() );
    // The base has no extension, and the runner's two extension constants are appended to it. The
    // prefix "ci_8" has no dot, yet the DLM file is expected to contain "ci_8.pump1".
    String base = dir.resolve( "ci" ).toString();
    OPC2SkConfigRunner runner = new OPC2SkConfigRunner( shell, book.getPath(), base, "ci_8", true );
    run( runner );
    assertTrue( runner.success() );
    assertTrue( Files.readString( Path.of( base + OPC2SkConfigRunner.STR_THD_CFG_EXT ) ).contains( "pump1.rtdRun" ) );
    assertTrue( Files.readString( Path.of( base + OPC2SkConfigRunner.STR_DLM_CFG_EXT ) ).contains( "ci_8.pump1" ) );
  }

  @Test
  void v11_xml2OdsRunnerWritesWorkbookTheUaImportsAccept()
      throws IOException {
    // The NodeSet is shared with XML2ODSConvertorOPC_UATest, where it yields two PumpType objects.
    Path xml = Files.writeString( dir.resolve( "nodes.xml" ), XML2ODSConvertorOPC_UATest.NODESET );
    File ods = dir.resolve( "tagsOPC_UA.ods" ).toFile();
    OPC_UAXml2OdsRunner runner = new OPC_UAXml2OdsRunner( shell, xml.toString(), ods.getPath(), false );
    run( runner );
    assertTrue( runner.success() );
    ISkConnection conn = OdsTestBook.openConnection();
    assertTrue( importClasses( conn, ods, true ) );
    assertTrue( importObjects( conn, ods, true ) );
    assertEquals( 2, conn.coreApi().objService().listSkids( "PumpType", false ).size() );
  }

  @Test
  void badInputsReportFailure()
      throws IOException {
    // A plain text file named .ods stands for an unreadable workbook.
    File garbage = Files.writeString( dir.resolve( "bad.ods" ), "not a workbook" ).toFile();
    ISkConnection conn = OdsTestBook.openConnection();
    // Two bad files in two modes make four cases, each run through both imports; the message names
    // the case that failed.
    for( File bad : new File[] { dir.resolve( "missing.ods" ).toFile(), garbage } ) {
      for( boolean ua : new boolean[] { false, true } ) {
        assertFalse( importClasses( conn, bad, ua ), "classes, UA " + ua + ", " + bad );
        assertFalse( importObjects( conn, bad, ua ), "objects, UA " + ua + ", " + bad );
      }
    }
    String base = dir.resolve( "none" ).toString();
    OPC2SkConfigRunner l2 = new OPC2SkConfigRunner( shell, dir.resolve( "missing.ods" ).toString(), base, "p", false );
    run( l2 );
    assertFalse( l2.success() );
    // After a failed run no DLM file may exist at the base path.
    assertFalse( Files.exists( Path.of( base + OPC2SkConfigRunner.STR_DLM_CFG_EXT ) ) );
    OPC_UAXml2OdsRunner xml2ods = new OPC_UAXml2OdsRunner( shell, dir.resolve( "missing.xml" ).toString(), base, true );
    run( xml2ods );
    assertFalse( xml2ods.success() );
  }

  private static boolean importClasses( ISkConnection aConn, File aBook, boolean aForOpcUa ) {
    // The fourth constructor argument is null in this call.
    ImportClassesRunner runner = new ImportClassesRunner( shell, aConn, aBook.getPath(), null, aForOpcUa );
    run( runner );
    return runner.success();
  }

  private static boolean importObjects( ISkConnection aConn, File aBook, boolean aForOpcUa ) {
    ImportObjectsRunner runner = new ImportObjectsRunner( shell, aConn, aBook.getPath(), aForOpcUa );
    run( runner );
    return runner.success();
  }

  /**
   * Every caller reads success() right after this returns, so it relies on the runner having
   * finished by then.
   */
  private static void run( IRunnableWithProgress aRunner ) {
    SdedDtoClassInfoM5ModelPanelCreator.runInWaitingDialog( shell, "test", aRunner );
  }

}
