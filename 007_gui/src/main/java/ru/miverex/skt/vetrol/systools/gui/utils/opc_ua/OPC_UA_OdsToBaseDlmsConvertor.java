/*
 * Builds a DLM configuration file from an ODS signal-description workbook in the OPC UA layout,
 * reusing the OPC DA reading and writing code. generate creates one class-sheet reader per class
 * sheet and joins them behind a single class reader. It then passes that reader to an object-sheet
 * reader with UA-specific column positions. After reading, the string rows and the object id
 * prefix go into static fields of OPC_DA_OdsToBaseDlmsConvertor, whose formDlmFile writes the
 * output. Read and write failures are logged and returned as error results rather than thrown, and
 * main turns an error into exit status 1.
 */
package ru.miverex.skt.vetrol.systools.gui.utils.opc_ua;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ClassTabsOdsFileReader;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ISysClassRowDef;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToBaseDlmsConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TagTypeFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TwoTabsOdsFileReader;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.ConstFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.StringFieldValueGetter;

public class OPC_UA_OdsToBaseDlmsConvertor {

  private static final ILogger logger = LoggerUtils.errorLogger();

  private static final String OBJECT_SHEET_NAME = "objectsDescr";
  /**
   * Both class sheets are read with the same column layout and merged by
   * CiJointClassTabsOdsFileReader.
   */
  final static String         CLASS_SHEET_NAME  = "classDescr";
  final static String         CLASS_SHEET_NAME_2 = "mask";

  public static ValidationResult generate( String aSourceOdsFile,
      String aTargetDlmFile, String aObjPrefix ) {

    // The prefix and the read rows are handed to formDlmFile through static fields of
    // OPC_DA_OdsToBaseDlmsConvertor, so both must be set before formDlmFile runs.
    OPC_DA_OdsToBaseDlmsConvertor.objectIdPrefix = aObjPrefix;
    // The joint class reader is built first because the object reader receives it in its
    // constructor as its class source.
    ClassTabsOdsFileReader classTabsOdsFileReader =
        new CiJointClassTabsOdsFileReader( new File( aSourceOdsFile ), CLASS_SHEET_NAME, CLASS_SHEET_NAME_2 );
    TwoTabsOdsFileReader reader =
        new CiTwoTabsOdsFileReader( new File( aSourceOdsFile ), OBJECT_SHEET_NAME, classTabsOdsFileReader );

    try {
      reader.read();
      OPC_DA_OdsToBaseDlmsConvertor.stringDatas = new ElemArrayList<>( reader.getStringDataRows() );
    }
    catch( final IOException e ) {
      logger.error( e.getMessage() );
      // The exception message is logged and the source path goes into the result text; in this
      // case formDlmFile is never reached, so no DLM file is written.
      return ValidationResult.error( "Ошибка при чтении исходного файла описания сигналов %s", aSourceOdsFile );
    }

    // создание XML коннфигурации соонекции с базо DLMS через L2Thd
    try {
      OPC_DA_OdsToBaseDlmsConvertor.formDlmFile( aTargetDlmFile );
    }
    catch( final IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при формировании файла DLM конфигурации %s", aTargetDlmFile );
    }
    return ValidationResult.SUCCESS;
  }

  /**
   * Object-sheet reader for the UA layout; its constructor overwrites the inherited column getters
   * once super has run.
   */
  static class CiTwoTabsOdsFileReader
      extends TwoTabsOdsFileReader {

    public CiTwoTabsOdsFileReader( File aOdsFile, String aObjectSheetName,
        ClassTabsOdsFileReader aClassTabsOdsFileReader ) {
      super( aOdsFile, aObjectSheetName, aClassTabsOdsFileReader );
      TAG_NAME_COLUMN = new StringFieldValueGetter( 4 );
      TAG_FULL_NAME_COLUMN = new StringFieldValueGetter( 6 );
      CLASS_ID_COLUMN = new StringFieldValueGetter( 1 );
      OBJ_NAME_COLUMN = new StringFieldValueGetter( 9 );
      // No sheet column is read for this flag, so every object row gets the value 1.
      IS_PROCESS_COLUMN = new ConstFieldValueGetter<>( 1 );
    }

  }

  /**
   * Class-sheet reader used for both class sheets; the tag type and the raw tag type both come
   * from column 7, through different getters.
   */
  static class CiClassTabsOdsFileReader
      extends ClassTabsOdsFileReader {

    public CiClassTabsOdsFileReader( File aOdsFile, String aSheetName ) {
      super( aOdsFile, aSheetName );
      TAG_TYPE_COLUMN = new TagTypeFieldValueGetter( 7 );
      TAG_RAW_TYPE_COLUMN = new StringFieldValueGetter( 7, "" );
    }

  }

  /**
   * Presents the two class sheets as one class reader: for the same class id and tag name, the
   * second sheet only adds extra rows after the first sheet's rows.
   */
  static class CiJointClassTabsOdsFileReader
      extends ClassTabsOdsFileReader {

    private ClassTabsOdsFileReader classReader1;
    private ClassTabsOdsFileReader classReader2;

    public CiJointClassTabsOdsFileReader( File aOdsFile, String aSheetName1, String aSheetName2 ) {
      // The inherited file and sheet name are given empty values; the overrides below work only
      // through classReader1 and classReader2.
      super( new File(""), "" );
      classReader1 = new CiClassTabsOdsFileReader( aOdsFile, aSheetName1 );
      classReader2 = new CiClassTabsOdsFileReader( aOdsFile, aSheetName2 );
    }

    @Override
    public List<IOptionSet> getRows( String aClassId, String aTagName ) {
      List<IOptionSet> rows = new ArrayList<>();
      List<IOptionSet> rows1 = classReader1.getRows( aClassId, aTagName );
      List<IOptionSet> rows2 = classReader2.getRows( aClassId, aTagName );
      rows.addAll( rows1 );
      // The second sheet contributes from index 1 on: with 3 matching rows, the rows at index 1
      // and 2 are appended, while 0 or 1 matching rows add nothing.
      if( rows2.size() > 1 ) {
        for( int i = 1; i < rows2.size(); i++ ) {
          rows.add( rows2.get( i ) );
        }
        return rows;
      }
      return rows;
    }

    @Override
    public void read()
        throws IOException {
      // The sheets are read in order, so an IOException from the first sheet stops the second from
      // being read.
      classReader1.read();
      classReader2.read();
    }

    @Override
    public List<IOptionSet> getAllRows() {
      List<IOptionSet> rows = new ArrayList<>();
      List<IOptionSet> rows1 = classReader1.getAllRows();
      for( IOptionSet row : rows1 ) {
        rows.add( row );
        String classId = ISysClassRowDef.CLASS_ID_PARAM.getValue( row ).asString();
        String tagName = ISysClassRowDef.TAG_NAME_PARAM.getValue( row ).asString();
        // Second-sheet rows are looked up by each first-sheet row's key, so second-sheet keys that
        // have no first-sheet row never appear in the result.
        List<IOptionSet> rows2 = classReader2.getRows( classId, tagName );
        if( rows2.size() > 1 ) {
          IOptionSetEdit r;
          for( int i = 1; i < rows2.size(); i++ ) {
            // Each extra row is rebuilt as an editable OptionSet and given the first-sheet key;
            // for example, 3 matching rows add 2 rows right after their first-sheet row.
            r = new OptionSet( rows2.get( i ) );
            ISysClassRowDef.CLASS_ID_PARAM.setValue( r, AvUtils.avStr( classId ) );
            ISysClassRowDef.TAG_NAME_PARAM.setValue( r, AvUtils.avStr( tagName ) );
            rows.add( r );
          }
        }
      }

      return rows;
    }

  }

  /**
   * Главный метод.
   * 
   * @param args[0] - имя ods файла маппинга
   * @param args[1] - имя выходного файла dlm конфигурации
   * @param args[2] - префикс идентификаторов объектов
   */
  public static void main( String[] args ) {
    // Needs three arguments, or an ArrayIndexOutOfBoundsException is thrown. An error result ends
    // the process with exit status 1.
    if( generate( args[0], args[1], args[2] ).isError() ) {
      System.exit( 1 );
    }
  }

}
