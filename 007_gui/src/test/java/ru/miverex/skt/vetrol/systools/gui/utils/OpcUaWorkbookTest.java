/*
 * Builds a five-sheet OPC UA workbook once, imports its classes into an in-memory connection, and
 * checks how classDescr, mask, classAttr and classId combine into classes. It also checks the
 * objects taken from objectsDescr and the THD and DLM texts, where mask rows add bit pins that
 * share a status tag and DLM object ids get a prefix. book(File) is also called by
 * ToolbarRunnersTest to get the same workbook. SAMPLE is read by the test of the two main methods.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.junit.jupiter.api.Assertions.*;
import static ru.miverex.skt.vetrol.systools.gui.utils.OdsTestBook.r;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_ua.OPC_UA_OdsToBaseDlmsConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_ua.OPC_UA_OdsToOpcThdConvertor;

/**
 * OPC UA workbook: classes (V6), objects (V8), bridge configs (V10) with the mask-sheet joining.
 */
class OpcUaWorkbookTest {

  /**
   * Sample workbook of the README: {@link #book(File)} saved.
   */
  static final File SAMPLE = new File( "src/test/resources/opc_ua_sample.ods" );

  @TempDir
  static Path dir;

  /**
   * Both fields are set by importClasses and shared; v8 adds objects to the connection.
   */
  static File          book;
  static ISkConnection conn;

  /**
   * Writes the test workbook (also the README sample).
   *
   * @param aFile {@link File} - target
   * @return {@link File} - the file
   * @throws IOException on write error
   */
  static File book( File aFile )
      throws IOException {
    // classId and classAttr have a header row plus an empty row, so their data starts at row 3,
    // and the other sheets start at row 2. The third classId row has no name but has G and H,
    // which the test expects to become the link lnkPump on ua.Meter. In mask, a class and tag row
    // precedes rows whose K values 0 and 1 are expected to give rtdRun and rtdFault. The row with
    // K "x" is expected to give nothing.
    return new OdsTestBook().sheet( "classId", r( "A", "№" ), r(), //
        r( "A", "1", "C", "ua.Pump", "D", "Насос", "E", "Насос UA" ),
        r( "A", "2", "C", "ua.Meter", "D", "Счётчик", "E", "Счётчик UA" ),
        r( "A", "3", "C", "ua.Meter", "G", "lnkPump", "H", "ua.Pump" ) )
        .sheet( "classDescr", r( "B", "класс" ), //
            r( "B", "ua.Pump", "E", "Status", "H", "WORD", "N", "rtdStatus", "O", "Статус", "P", "Слово статуса" ),
            r( "B", "ua.Pump", "E", "Speed", "H", "REAL", "N", "rtdSpeed", "O", "Скорость", "P", "Скорость", "Q", "1",
                "R", "evtSpeed", "S", "Скорость изменилась", "X", "cmdSpeed", "Y", "Задать скорость" ),
            r( "B", "#N/A", "E", "Speed", "N", "rtdNone" ),
            r( "B", "ua.Meter", "E", "Value", "H", "DINT", "N", "rtdValue", "O", "Значение" ) )
        .sheet( "mask", r( "B", "класс" ), //
            r( "B", "ua.Pump", "E", "Status", "N", "rtdStatus" ),
            r( "K", "0", "H", "BOOL", "N", "rtdRun", "O", "Работа" ),
            r( "K", "1", "H", "BOOL", "N", "rtdFault", "O", "Авария", "R", "evtFault", "S", "Авария" ),
            r( "K", "x", "N", "rtdAfter" ) )
        .sheet( "classAttr", r( "A", "№" ), r(), //
            r( "A", "1", "B", "ua.Pump", "C", "atrPower", "D", "Float", "E", "Мощность", "F", "кВт", "G", "7.5" ) )
        .sheet( "objectsDescr", r( "B", "класс" ), //
            r( "B", "ua.Pump", "E", "Status", "G", "ns=2;s=P1.Status", "J", "pump1" ),
            r( "B", "ua.Pump", "E", "Speed", "G", "ns=2;s=P1.Speed", "J", "pump1" ),
            r( "B", "ua.Meter", "E", "Value", "G", "ns=2;s=M1.Value", "J", "meter1" ) )
        .save( aFile );
  }

  @BeforeAll
  static void importClasses()
      throws IOException {
    book = book( dir.resolve( "ua.ods" ).toFile() );
    conn = OdsTestBook.openConnection();
    // Unlike the DA parser, this parse also receives the connection.
    OdsOPC_UA2DtoClassInfoParser.parse( conn, book );
    OdsOPC_UA2DtoClassInfoParser.updateSysdescr( conn );
  }

  @Test
  void v6_classesWithMaskAndAttrSheets() {
    IDtoClassInfo pump = conn.coreApi().sysdescr().getClassInfo( "ua.Pump" ).dto();
    assertEquals( "Насос", pump.params().getStr( "ts.Name" ) );
    for( String id : new String[] { "rtdStatus", "rtdSpeed", "rtdRun", "rtdFault" } ) {
      assertTrue( pump.rtdataInfos().hasKey( id ), id );
    }
    // rtdAfter sits on the mask row whose K is "x", not a bit number, and it must be absent.
    assertFalse( pump.rtdataInfos().hasKey( "rtdAfter" ) );
    assertTrue( pump.eventInfos().hasKey( "evtSpeed" ) && pump.eventInfos().hasKey( "evtFault" ) );
    assertTrue( pump.cmdInfos().hasKey( "cmdSpeed" ) );
    assertTrue( pump.attrInfos().hasKey( "atrPower" ) );
    IDtoClassInfo meter = conn.coreApi().sysdescr().getClassInfo( "ua.Meter" ).dto();
    assertTrue( meter.rtdataInfos().hasKey( "rtdValue" ) );
    // added by a classId row with no name
    assertTrue( meter.linkInfos().hasKey( "lnkPump" ) );
  }

  @Test
  void v8_objectsOfSheetObjectsDescr()
      throws IOException {
    // Extraction and then ensureObjects both receive the core API and the same workbook, in this
    // order.
    OdsOPC_UA2DtoObjectParser.extractObjFromSheet( conn.coreApi(), book );
    OdsOPC_UA2DtoObjectParser.ensureObjects( conn.coreApi(), book );
    ISkObjectService os = conn.coreApi().objService();
    // Two objectsDescr rows name pump1, and one pump object is expected.
    assertEquals( 1, os.listSkids( "ua.Pump", false ).size() );
    assertEquals( "pump1", os.get( new Skid( "ua.Pump", "pump1" ) ).attrs().getStr( "ts.Name" ) );
    assertNotNull( os.find( new Skid( "ua.Meter", "meter1" ) ) );
  }

  @Test
  void v10_bridgeConfigsJoinMaskBitsAndPrefixObjects()
      throws IOException {
    Path thd = dir.resolve( "ci.devcfg" );
    Path dlm = dir.resolve( "ci.dlmcfg" );
    assertFalse( OPC_UA_OdsToOpcThdConvertor.generate( book.getPath(), thd.toString() ).isError() );
    // "ci_8." is expected to go before object ids in the DLM file only; pin ids and the THD text
    // keep the plain ids.
    assertFalse( OPC_UA_OdsToBaseDlmsConvertor.generate( book.getPath(), dlm.toString(), "ci_8." ).isError() );
    // The mask pins rtdRun and rtdFault follow the rtdStatus line and reuse its opcTag and
    // tagName. Each has raw type BOOL, type BOOLEAN and a bit from mask column K. WORD maps to
    // INTEGER, REAL to FLOATING and DINT to INTEGER.
    assertEquals( """
        # L2 THD configuration: OPC driver, bridge and one tag line per pin
        driver javaClassName="org.miverex.l2.thd.opc.ua.milo.OpcUaMiloDriverProducer" id="opc2s5.bridge.collection.id" \
        description="opc 2 s5 pins UA apparat producer"
        bridge id="opc2s5.bridge.collection.id" description="opc 2 s5 pins UA apparat producer" \
        host="opc.tcp://192.168.0.???:4840" user="" password=""
        tag device="opc2s5.bridge.collection.id" pin="pump1.rtdStatus" opcTag="ns=2;s=P1.Status" tagName="Status" \
        rawType="WORD" type="INTEGER" bit="-1"
        tag device="opc2s5.bridge.collection.id" pin="pump1.rtdRun" opcTag="ns=2;s=P1.Status" tagName="Status" \
        rawType="BOOL" type="BOOLEAN" bit="0"
        tag device="opc2s5.bridge.collection.id" pin="pump1.rtdFault" opcTag="ns=2;s=P1.Status" tagName="Status" \
        rawType="BOOL" type="BOOLEAN" bit="1"
        tag device="opc2s5.bridge.collection.id" pin="pump1.rtdSpeed" opcTag="ns=2;s=P1.Speed" tagName="Speed" \
        rawType="REAL" type="FLOATING" bit="-1"
        tag device="opc2s5.bridge.collection.id" pin="meter1.rtdValue" opcTag="ns=2;s=M1.Value" tagName="Value" \
        rawType="DINT" type="INTEGER" bit="-1"
        """, Files.readString( thd ) );
    assertEquals( """
        # L2 DLM configuration: one line per pin, the pin's USkat object and rtdata
        pin id="pump1.rtdStatus" classId="ua.Pump" objId="ci_8.pump1" dataId="rtdStatus" type="INTEGER" bit="-1"
        pin id="pump1.rtdRun" classId="ua.Pump" objId="ci_8.pump1" dataId="rtdRun" type="BOOLEAN" bit="0"
        pin id="pump1.rtdFault" classId="ua.Pump" objId="ci_8.pump1" dataId="rtdFault" type="BOOLEAN" bit="1"
        pin id="pump1.rtdSpeed" classId="ua.Pump" objId="ci_8.pump1" dataId="rtdSpeed" type="FLOATING" bit="-1"
        pin id="meter1.rtdValue" classId="ua.Meter" objId="ci_8.meter1" dataId="rtdValue" type="INTEGER" bit="-1"
        """, Files.readString( dlm ) );
    // The relative "missing.ods" is expected not to exist in the working directory, so both
    // generators must report an error.
    assertTrue( OPC_UA_OdsToOpcThdConvertor.generate( "missing.ods", thd.toString() ).isError() );
    assertTrue( OPC_UA_OdsToBaseDlmsConvertor.generate( "missing.ods", dlm.toString(), "ci_8." ).isError() );
  }

  @Test
  void mainsWriteTheirFilesFromTheReadmeSample()
      throws IOException {
    Path thd = dir.resolve( "sample.devcfg" );
    Path dlm = dir.resolve( "sample.dlmcfg" );
    // main takes the input, the output and, for DLM, the prefix. It returns nothing, so only line
    // counts are checked: 8 THD lines are the comment, driver, bridge and five tags, and 6 DLM
    // lines are the comment and five pins.
    OPC_UA_OdsToOpcThdConvertor.main( new String[] { SAMPLE.getPath(), thd.toString() } );
    OPC_UA_OdsToBaseDlmsConvertor.main( new String[] { SAMPLE.getPath(), dlm.toString(), "ci_8." } );
    assertEquals( 8, Files.readAllLines( thd ).size() );
    assertEquals( 6, Files.readAllLines( dlm ).size() );
  }

}
