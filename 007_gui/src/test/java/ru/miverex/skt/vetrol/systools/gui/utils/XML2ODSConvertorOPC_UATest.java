/*
 * Writes a small OPC UA NodeSet to a temp file and converts it with
 * XML2ODSConvertorOPC_UA.generate. The objectsDescr sheet is read back to check which variables
 * become rows and which object each one belongs to. The UA class and object importers then run
 * over the workbook, and the test checks the resulting PumpType class and its two objects. With
 * the simple-tags flag set, structure members must be dropped. Missing, malformed or variable-free
 * XML must give an error and write no file.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * V11: OPC UA NodeSet XML -> ods workbook, read back by the UA class and object importers.
 */
class XML2ODSConvertorOPC_UATest {

  /**
   * Pump1 and Pump2 of type PumpType; parents given by a forward reference, ParentNodeId and an inverse reference.
   * Speed.Max is a member of a structured variable, Cfg has a data type that is not simple.
   */
  static final String NODESET = """
      <?xml version="1.0" encoding="utf-8"?>
      <UANodeSet xmlns="http://opcfoundation.org/UA/2011/03/UANodeSet.xsd">
        <Aliases><Alias Alias="Boolean">i=1</Alias><Alias Alias="HasComponent">i=47</Alias></Aliases>
        <UAObjectType NodeId="ns=1;i=1000" BrowseName="1:PumpType"><DisplayName>Насос</DisplayName></UAObjectType>
        <UAObject NodeId="ns=1;s=P1" BrowseName="1:Pump1">
          <References><Reference ReferenceType="HasTypeDefinition">ns=1;i=1000</Reference>
            <Reference ReferenceType="HasComponent">ns=1;s=P1.Run</Reference></References></UAObject>
        <UAObject NodeId="ns=1;s=P2" BrowseName="1:Pump2" ParentNodeId="i=85">
          <References><Reference ReferenceType="i=40">ns=1;i=1000</Reference></References></UAObject>
        <UAVariable NodeId="ns=1;s=P1.Run" BrowseName="1:Run" DataType="Boolean"><DisplayName>Работа</DisplayName>
        </UAVariable>
        <UAVariable NodeId="ns=1;s=P1.Speed" BrowseName="1:Speed" DataType="i=10" ParentNodeId="ns=1;s=P1"/>
        <UAVariable NodeId="ns=1;s=P1.Speed.Max" BrowseName="1:Max" DataType="Int32" ParentNodeId="ns=1;s=P1.Speed"/>
        <UAVariable NodeId="ns=1;s=P2.Speed" BrowseName="1:Speed" DataType="Float">
          <References><Reference ReferenceType="HasComponent" IsForward="false">ns=1;s=P2</Reference></References>
        </UAVariable>
        <UAVariable NodeId="ns=1;s=P2.Cfg" BrowseName="1:Cfg" DataType="ns=1;i=3000" ParentNodeId="ns=1;s=P2"/>
      </UANodeSet>
      """;

  /**
   * This directory is per test instance, since it is not static.
   */
  @TempDir
  Path dir;

  @Test
  void v11_workbookHoldsVariablesAndImportsClassesAndObjects()
      throws IOException {
    Path xml = Files.writeString( dir.resolve( "nodes.xml" ), NODESET );
    File ods = dir.resolve( "tagsOPC_UA.ods" ).toFile();
    assertFalse( XML2ODSConvertorOPC_UA.generate( xml.toString(), ods.getPath(), false ).isError() );
    // P2.Cfg, whose data type is not simple, is expected to give no row. The parents come from a
    // forward HasComponent (P1.Run), ParentNodeId (P1.Speed, and P1.Speed.Max through P1.Speed)
    // and an inverse reference (P2.Speed).
    assertEquals( List.of( "ns=1;s=P1.Run", "ns=1;s=P1.Speed", "ns=1;s=P1.Speed.Max", "ns=1;s=P2.Speed" ),
        column( ods, "G" ) );
    // Object ids are the browse names without their "1:" namespace prefix.
    assertEquals( List.of( "Pump1", "Pump1", "Pump1", "Pump2" ), column( ods, "J" ) );

    // the importers of the toolbar (ImportClassesRunner, ImportObjectsRunner for OPC UA)
    ISkConnection conn = OdsTestBook.openConnection();
    OdsOPC_UA2DtoClassInfoParser.parse( conn, ods );
    OdsOPC_UA2DtoClassInfoParser.updateSysdescr( conn );
    OdsOPC_UA2DtoObjectParser.extractObjFromSheet( conn.coreApi(), ods );
    OdsOPC_UA2DtoObjectParser.ensureObjects( conn.coreApi(), ods );
    IDtoClassInfo pump = conn.coreApi().sysdescr().getClassInfo( "PumpType" ).dto();
    assertEquals( "Насос", pump.params().getStr( "ts.Name" ) );
    // Exactly three rtdata are expected: the dot in Speed.Max becomes an underscore in
    // rtdSpeed_Max, and P2.Speed shares rtdSpeed with P1.Speed.
    assertEquals( 3, pump.rtdataInfos().size() );
    for( String id : List.of( "rtdRun", "rtdSpeed", "rtdSpeed_Max" ) ) {
      assertTrue( pump.rtdataInfos().hasKey( id ), id );
    }
    // The DisplayName of the Run variable is expected as the rtdata name.
    assertEquals( "Работа", pump.rtdataInfos().getByKey( "rtdRun" ).params().getStr( "ts.Name" ) );
    assertEquals( 2, conn.coreApi().objService().listSkids( "PumpType", false ).size() );
    assertNotNull( conn.coreApi().objService().find( new Skid( "PumpType", "Pump2" ) ) );

    // simple tags: no structure members
    assertFalse( XML2ODSConvertorOPC_UA.generate( xml.toString(), ods.getPath(), true ).isError() );
    assertEquals( List.of( "ns=1;s=P1.Run", "ns=1;s=P1.Speed", "ns=1;s=P2.Speed" ), column( ods, "G" ) );
  }

  @Test
  void missingOrMalformedXmlGivesErrorResult()
      throws IOException {
    Path ods = dir.resolve( "out.ods" );
    // All three bad inputs target the same out.ods, and the last check shows none of them created
    // it.
    assertTrue( XML2ODSConvertorOPC_UA.generate( dir.resolve( "none.xml" ).toString(), ods.toString(), false )
        .isError() );
    Path bad = Files.writeString( dir.resolve( "bad.xml" ), "<UANodeSet><UAObject NodeId=\"a\">" );
    assertTrue( XML2ODSConvertorOPC_UA.generate( bad.toString(), ods.toString(), false ).isError() );
    Path noVars = Files.writeString( dir.resolve( "other.xml" ), "<UANodeSet/>" );
    // A NodeSet without any variables is also an error.
    assertTrue( XML2ODSConvertorOPC_UA.generate( noVars.toString(), ods.toString(), false ).isError() );
    assertFalse( Files.exists( ods ) );
  }

  /**
   * Texts of a column of sheet objectsDescr from row 2 to the first empty cell.
   */
  private static List<String> column( File aOds, String aCol )
      throws IOException {
    Sheet sheet = SpreadSheet.createFromFile( aOds ).getSheet( "objectsDescr" );
    List<String> list = new ArrayList<>();
    // Row 2 skips the header, and the cell address is the column letter plus the one-based row.
    // Reading stops at the first empty cell, so a gap in the column cuts the list short.
    for( int row = 2; !sheet.getCellAt( aCol + row ).isEmpty(); row++ ) {
      list.add( sheet.getCellAt( aCol + row ).getTextValue() );
    }
    return list;
  }

}
