/*
 * Builds one OPC DA workbook with the sheets "Классы" and "Объекты" before all tests and imports
 * its classes into a fresh in-memory connection. The tests then check the imported class members,
 * object creation driven by column K, the exact THD and DLM config texts, error results for a
 * missing workbook, and how TagTypeFieldValueGetter maps the type column to atomic types. Every
 * test relies on the class import done in importClasses. v5 also adds the class vt.Last, and v7
 * adds objects, to the same shared connection.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.junit.jupiter.api.Assertions.*;
import static org.miverex.core.tslib.av.EAtomicType.*;
import static ru.miverex.skt.vetrol.systools.gui.utils.OdsTestBook.r;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToBaseDlmsConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TagTypeFieldValueGetter;

/**
 * OPC DA workbook: classes (V5), objects (V7), bridge configs (V9); the type column and the "process" flag.
 */
class OpcDaWorkbookTest {

  @TempDir
  static Path dir;

  /**
   * The saved workbook and the connection are filled once by importClasses and shared by all
   * tests.
   */
  static File          book;
  static ISkConnection conn;

  @BeforeAll
  static void importClasses()
      throws IOException {
    // Each sheet starts with a header row, so data begins at spreadsheet row 2. Three rows give
    // vt.Pump, and the test expects them to merge into one class with the ids from N, R and X. In
    // the objects sheet, G holds the OPC tag, J the object id and K the flag. valve2 has K "0" and
    // valve3 has no K, and v7 and v9 expect only rows with "1" to count.
    book = new OdsTestBook().sheet( "Классы", r( "B", "класс" ), //
        r( "B", "vt.Pump", "C", "Насос", "D", "Насос DA", "E", "State", "L", "Int16", "N", "rtdState", "O", "Состояние",
            "P", "Состояние насоса", "R", "evtAlarm", "S", "Авария", "X", "cmdStart", "Y", "Пуск" ),
        r( "B", "vt.Pump", "E", "Temp", "L", "Float", "N", "rtdTemp", "O", "Температура", "Q", "1" ),
        r( "B", "vt.Pump", "L", "Float", "N", "atrPower", "O", "Мощность" ),
        r( "B", "vt.Valve", "C", "Клапан", "D", "Клапан DA", "E", "Open", "N", "rtdOpen", "O", "Открыт" ) )
        .sheet( "Объекты", r( "B", "класс" ), //
            r( "B", "vt.Pump", "E", "State", "G", "Ch1.Pump1.State", "J", "pump1", "K", "1" ),
            r( "B", "vt.Pump", "E", "Temp", "G", "Ch1.Pump1.Temp", "J", "pump1", "K", "1" ),
            r( "B", "vt.Valve", "E", "Open", "G", "Ch1.Valve1.Open", "J", "valve1", "K", "1" ),
            r( "B", "vt.Valve", "E", "Open", "G", "Ch1.Valve2.Open", "J", "valve2", "K", "0" ),
            r( "B", "vt.Valve", "E", "Open", "G", "Ch1.Valve3.Open", "J", "valve3" ) )
        .save( dir.resolve( "da.ods" ).toFile() );
    conn = OdsTestBook.openConnection();
    // parse reads the file and updateSysdescr then writes what was parsed into conn, always in
    // this order, as v5 repeats.
    Ods2DtoClassInfoParser.parse( book );
    Ods2DtoClassInfoParser.updateSysdescr( conn );
  }

  @Test
  void v5_classesWithTheirMembers()
      throws IOException {
    IDtoClassInfo pump = conn.coreApi().sysdescr().getClassInfo( "vt.Pump" ).dto();
    assertEquals( "Насос", pump.params().getStr( "ts.Name" ) );
    assertTrue( pump.rtdataInfos().hasKey( "rtdState" ) && pump.rtdataInfos().hasKey( "rtdTemp" ) );
    assertTrue( pump.attrInfos().hasKey( "atrPower" ) );
    assertTrue( pump.eventInfos().hasKey( "evtAlarm" ) );
    assertTrue( pump.cmdInfos().hasKey( "cmdStart" ) );
    assertTrue( conn.coreApi().sysdescr().getClassInfo( "vt.Valve" ).dto().rtdataInfos().hasKey( "rtdOpen" ) );
    // a class on the last row of the sheet
    SpreadSheet last = SpreadSheet.create( 1, 26, 2 );
    last.getSheet( 0 ).setName( "Классы" );
    last.getSheet( 0 ).setValueAt( "vt.Last", 1, 1 );
    File f = dir.resolve( "last.ods" ).toFile();
    last.saveAs( f );
    Ods2DtoClassInfoParser.parse( f );
    Ods2DtoClassInfoParser.updateSysdescr( conn );
    assertNotNull( conn.coreApi().sysdescr().findClassInfo( "vt.Last" ) );
  }

  @Test
  void v7_objectsOfRowsWithProcessFlag()
      throws IOException {
    // Both pump rows carry pump1 with K=1, yet one pump object is expected, so rows with the same
    // object id give one object. valve2 (K "0") and valve3 (empty K) give none, which leaves one
    // valve.
    Ods2DtoObjectParser.extractObjFromSheet( book );
    Ods2DtoObjectParser.ensureObjects( conn.coreApi() );
    ISkObjectService os = conn.coreApi().objService();
    assertEquals( 1, os.listSkids( "vt.Pump", false ).size() );
    // The expected name attribute equals the object id taken from column J.
    assertEquals( "pump1", os.get( new Skid( "vt.Pump", "pump1" ) ).attrs().getStr( "ts.Name" ) );
    assertEquals( 1, os.listSkids( "vt.Valve", false ).size() );
    assertNotNull( os.find( new Skid( "vt.Valve", "valve1" ) ) );
  }

  @Test
  void v9_bridgeConfigsHoldEachProcessedRow()
      throws IOException {
    Path thd = dir.resolve( "ci.devcfg" );
    Path dlm = dir.resolve( "ci.dlmcfg" );
    // generate reports failure through isError on its result; the workbook and the output are
    // passed as path strings.
    assertFalse( OPC_DA_OdsToOpcThdConvertor.generate( book.getPath(), thd.toString() ).isError() );
    assertFalse( OPC_DA_OdsToBaseDlmsConvertor.generate( book.getPath(), dlm.toString() ).isError() );
    // The expected text is a comment line, a driver line, a bridge line, then one tag line per
    // flagged object row in sheet order. The pin is objectId.dataId, and the type follows the raw
    // type: Int16 gives INTEGER, Float gives FLOATING and an empty cell gives BOOLEAN. Without a
    // mask, bit is -1. A backslash at a line end joins it to the next line in a Java text block.
    assertEquals( """
        # L2 THD configuration: OPC driver, bridge and one tag line per pin
        driver javaClassName="org.miverex.l2.thd.opc.da.OpcDaDriverProducer" id="opc2s5.bridge.da.collection.id" \
        description="opc 2 s5 pins DA apparat producer"
        bridge id="opc2s5.bridge.da.collection.id" description="opc 2 s5 pins DA apparat producer" \
        host="192.168.0.???" user="" password=""
        tag device="opc2s5.bridge.da.collection.id" pin="pump1.rtdState" opcTag="Ch1.Pump1.State" tagName="State" \
        rawType="Int16" type="INTEGER" bit="-1"
        tag device="opc2s5.bridge.da.collection.id" pin="pump1.rtdTemp" opcTag="Ch1.Pump1.Temp" tagName="Temp" \
        rawType="Float" type="FLOATING" bit="-1"
        tag device="opc2s5.bridge.da.collection.id" pin="valve1.rtdOpen" opcTag="Ch1.Valve1.Open" tagName="Open" \
        rawType="" type="BOOLEAN" bit="-1"
        """, Files.readString( thd ) );
    // The DLM text has one pin line for each tag line above, with the class, object and data ids
    // written separately.
    assertEquals( """
        # L2 DLM configuration: one line per pin, the pin's USkat object and rtdata
        pin id="pump1.rtdState" classId="vt.Pump" objId="pump1" dataId="rtdState" type="INTEGER" bit="-1"
        pin id="pump1.rtdTemp" classId="vt.Pump" objId="pump1" dataId="rtdTemp" type="FLOATING" bit="-1"
        pin id="valve1.rtdOpen" classId="vt.Valve" objId="valve1" dataId="rtdOpen" type="BOOLEAN" bit="-1"
        """, Files.readString( dlm ) );
  }

  @Test
  void missingWorkbookGivesErrorResult() {
    // Both generators get the same output path, and the final check expects neither to have
    // created it when the input is missing.
    String missing = dir.resolve( "missing.ods" ).toString();
    Path out = dir.resolve( "none.devcfg" );
    assertTrue( OPC_DA_OdsToOpcThdConvertor.generate( missing, out.toString() ).isError() );
    assertTrue( OPC_DA_OdsToBaseDlmsConvertor.generate( missing, out.toString() ).isError() );
    assertFalse( Files.exists( out ) );
  }

  @Test
  void typeColumnMapping() {
    // The entries of types and expected pair by index. null stands for an empty row, and a blank
    // cell is expected to give BOOLEAN.
    String[] types = { null, "BOOL", "Boolean", "BYTE", "DWORD", "DINT", "UInt16", "TIME", "Float", "LREAL", "String" };
    EAtomicType[] expected =
        { BOOLEAN, BOOLEAN, BOOLEAN, INTEGER, INTEGER, INTEGER, INTEGER, INTEGER, FLOATING, FLOATING, STRING };
    String[][] rows = new String[types.length + 1][];
    for( int i = 0; i < types.length; i++ ) {
      // r() makes an empty row; other rows put the text in column C.
      rows[i] = types[i] == null ? r() : r( "C", types[i] );
    }
    // The extra "Double" row is appended after the loop so that only it is expected to throw
    // TsIllegalArgumentRtException.
    rows[types.length] = r( "C", "Double" );
    Sheet sheet = new OdsTestBook().sheet( "types", rows ).get( "types" );
    // Index 2 is column C, since OdsTestBook places a letter at its offset from 'A'.
    TagTypeFieldValueGetter getter = new TagTypeFieldValueGetter( 2 );
    for( int i = 0; i < types.length; i++ ) {
      // The row index passed to getValue is the zero-based sheet row, matching the order of the
      // rows array; types[i] labels the failing case.
      assertEquals( expected[i], getter.getValue( sheet, i ), types[i] );
    }
    assertThrows( TsIllegalArgumentRtException.class, () -> getter.getValue( sheet, types.length ) );
  }

}
