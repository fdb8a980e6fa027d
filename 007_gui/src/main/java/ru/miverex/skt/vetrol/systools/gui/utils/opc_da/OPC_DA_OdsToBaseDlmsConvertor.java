package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import static ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor.pinId;
import static ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor.quote;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * Writes the DLM configuration (each L2 pin to its USkat object and rtdata) from the OPC DA workbook. The rows and
 * the object id prefix are handed to {@link #formDlmFile(String)} through the static fields {@link #stringDatas} and
 * {@link #objectIdPrefix}, which the OPC UA convertor sets too.
 */
public class OPC_DA_OdsToBaseDlmsConvertor {

  private static final ILogger logger = LoggerUtils.errorLogger();

  /**
   * Object id prefix of the OPC DA workbook: none, objects are named as in the object sheet.
   */
  private static final String OBJECT_ID_PREFIX_DA = "";

  /**
   * Prefix of the object ids (strids) written by {@link #formDlmFile(String)}.
   */
  public static String objectIdPrefix = OBJECT_ID_PREFIX_DA;

  /**
   * Rows written by {@link #formDlmFile(String)}.
   */
  public static IList<OdsFileReader.StringData> stringDatas = new ElemArrayList<>();

  /**
   * Read and write failures come back as an error result; the exception text goes only to the log.
   *
   * @param aSourceOdsFile String - OPC DA workbook
   * @param aTargetDlmFile String - DLM file to write
   * @return {@link ValidationResult} - the result
   */
  public static ValidationResult generate( String aSourceOdsFile, String aTargetDlmFile ) {
    objectIdPrefix = OBJECT_ID_PREFIX_DA;
    ClassTabsOdsFileReader classReader = new ClassTabsOdsFileReader( new File( aSourceOdsFile ),
        OPC_DA_OdsToOpcThdConvertor.CLASS_SHEET_NAME );
    TwoTabsOdsFileReader reader = new TwoTabsOdsFileReader( new File( aSourceOdsFile ),
        OPC_DA_OdsToOpcThdConvertor.OBJECT_SHEET_NAME, classReader );
    try {
      reader.read();
      stringDatas = new ElemArrayList<>( reader.getStringDataRows() );
    }
    catch( IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при чтении исходного файла описания сигналов %s", aSourceOdsFile );
    }
    try {
      formDlmFile( aTargetDlmFile );
    }
    catch( IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при формировании файла DLM конфигурации %s", aTargetDlmFile );
    }
    return ValidationResult.SUCCESS;
  }

  /**
   * Writes the DLM file: one "pin" line per row of {@link #stringDatas}: pin id (as in the THD file), class id,
   * object id ({@link #objectIdPrefix} and object name), rtdata id, atomic type, bit.
   *
   * @param aTargetDlmFile String - file to write (UTF-8)
   * @throws IOException the file can not be written
   */
  public static void formDlmFile( String aTargetDlmFile )
      throws IOException {
    try( BufferedWriter w = Files.newBufferedWriter( Path.of( aTargetDlmFile ), StandardCharsets.UTF_8 ) ) {
      w.write( "# L2 DLM configuration: one line per pin, the pin's USkat object and rtdata\n" );
      for( OdsFileReader.StringData sd : stringDatas ) {
        IOptionSet cr = sd.classRow();
        w.write( "pin id=" + quote( pinId( sd ) ) + " classId=" + quote( sd.classId() ) //
            + " objId=" + quote( objectIdPrefix + sd.objName() ) //
            + " dataId=" + quote( ISysClassRowDef.DATA_ID_PARAM.getValue( cr ).asString() ) //
            + " type=" + quote( ISysClassRowDef.TAG_TYPE_PARAM.getValue( cr ).asString() ) //
            + " bit=" + quote( String.valueOf( ISysClassRowDef.BIT_INDEX_PARAM.getValue( cr ).asInt() ) ) + "\n" );
      }
    }
  }

}
