package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * Writes the THD configuration (L2 driver and bridge of the OPC DA server, one line per pin) from the OPC DA
 * workbook: object sheet {@link #OBJECT_SHEET_NAME}, class sheet {@link #CLASS_SHEET_NAME}.
 */
public class OPC_DA_OdsToOpcThdConvertor {

  private static final ILogger logger = LoggerUtils.errorLogger();

  /**
   * Object sheet of the OPC DA workbook.
   */
  public static final String OBJECT_SHEET_NAME = "Объекты";

  /**
   * Class sheet of the OPC DA workbook (the one {@code Ods2DtoClassInfoParser} reads).
   */
  public static final String CLASS_SHEET_NAME = "Классы";

  /**
   * Драйвер/коллекция OPC DA.
   */
  private static final String OPC_TAG_DEVICE_DA = "opc2s5.bridge.da.collection.id";

  /**
   * Driver/collection id written on each tag line by {@link #formThdFile(String, IList, IOptionSet, IOptionSet)}.
   * {@link #generate(String, String)} sets the OPC DA one; the OPC UA convertor sets its own.
   */
  public static String OPC_TAG_DEVICE = OPC_TAG_DEVICE_DA;

  /**
   * Read and write failures come back as an error result; the exception text goes only to the log.
   *
   * @param aSourceOdsFile String - OPC DA workbook
   * @param aTargetThdFile String - THD file to write
   * @return {@link ValidationResult} - the result
   */
  public static ValidationResult generate( String aSourceOdsFile, String aTargetThdFile ) {
    ClassTabsOdsFileReader classReader = new ClassTabsOdsFileReader( new File( aSourceOdsFile ), CLASS_SHEET_NAME );
    TwoTabsOdsFileReader reader =
        new TwoTabsOdsFileReader( new File( aSourceOdsFile ), OBJECT_SHEET_NAME, classReader );
    IListEdit<OdsFileReader.StringData> rows;
    try {
      reader.read();
      rows = new ElemArrayList<>( reader.getStringDataRows() );
    }
    catch( IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при чтении исходного файла описания сигналов %s", aSourceOdsFile );
    }
    OPC_TAG_DEVICE = OPC_TAG_DEVICE_DA;

    IOptionSetEdit driverOps = new OptionSet();
    driverOps.setStr( "javaClassName", "org.miverex.l2.thd.opc.da.OpcDaDriverProducer" );
    driverOps.setStr( "id", OPC_TAG_DEVICE_DA );
    driverOps.setStr( "description", "opc 2 s5 pins DA apparat producer" );

    IOptionSetEdit bridgeOps = new OptionSet();
    bridgeOps.setStr( "id", OPC_TAG_DEVICE_DA );
    bridgeOps.setStr( "description", "opc 2 s5 pins DA apparat producer" );
    bridgeOps.setStr( "host", "192.168.0.???" );
    bridgeOps.setStr( "user", "" );
    bridgeOps.setStr( "password", "" );
    try {
      formThdFile( aTargetThdFile, rows, driverOps, bridgeOps );
    }
    catch( IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при формировании файла THD конфигурации %s", aTargetThdFile );
    }
    return ValidationResult.SUCCESS;
  }

  /**
   * Writes the THD file: a "driver" line and a "bridge" line with every option of the sets, then one "tag" line per
   * row: device {@link #OPC_TAG_DEVICE}, pin, OPC tag (full tag name), tag name, raw and atomic type, bit.
   *
   * @param aTargetThdFile String - file to write (UTF-8)
   * @param aRows {@link IList} - the joined rows
   * @param aDriverOps {@link IOptionSet} - driver options
   * @param aBridgeOps {@link IOptionSet} - bridge (connection to the OPC server) options
   * @throws IOException the file can not be written
   */
  public static void formThdFile( String aTargetThdFile, IList<OdsFileReader.StringData> aRows, IOptionSet aDriverOps,
      IOptionSet aBridgeOps )
      throws IOException {
    try( BufferedWriter w = Files.newBufferedWriter( Path.of( aTargetThdFile ), StandardCharsets.UTF_8 ) ) {
      w.write( "# L2 THD configuration: OPC driver, bridge and one tag line per pin\n" );
      w.write( "driver" + opsText( aDriverOps ) + "\n" );
      w.write( "bridge" + opsText( aBridgeOps ) + "\n" );
      for( OdsFileReader.StringData sd : aRows ) {
        IOptionSet cr = sd.classRow();
        w.write( "tag device=" + quote( OPC_TAG_DEVICE ) + " pin=" + quote( pinId( sd ) ) //
            + " opcTag=" + quote( sd.tagFullName() ) + " tagName=" + quote( sd.tagName() ) //
            + " rawType=" + quote( ISysClassRowDef.TAG_RAW_TYPE_PARAM.getValue( cr ).asString() ) //
            + " type=" + quote( ISysClassRowDef.TAG_TYPE_PARAM.getValue( cr ).asString() ) //
            + " bit=" + quote( String.valueOf( ISysClassRowDef.BIT_INDEX_PARAM.getValue( cr ).asInt() ) ) + "\n" );
      }
    }
  }

  /**
   * Pin id of a row, the same in the THD and the DLM file: object name, dot, rtdata id.
   *
   * @param aRow {@link OdsFileReader.StringData} - the row
   * @return String - pin id
   */
  static String pinId( OdsFileReader.StringData aRow ) {
    return aRow.objName() + "." + ISysClassRowDef.DATA_ID_PARAM.getValue( aRow.classRow() ).asString();
  }

  /**
   * Quotes a value: in double quotes, with backslash, quote and line breaks escaped.
   *
   * @param aValue String - the value
   * @return String - quoted value
   */
  static String quote( String aValue ) {
    return "\"" + aValue.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ).replace( "\n", "\\n" ).replace( "\r", "\\r" )
        + "\"";
  }

  private static String opsText( IOptionSet aOps ) {
    StringBuilder sb = new StringBuilder();
    for( String id : aOps.keys() ) {
      sb.append( ' ' ).append( id ).append( '=' ).append( quote( aOps.getStr( id ) ) );
    }
    return sb.toString();
  }

}
