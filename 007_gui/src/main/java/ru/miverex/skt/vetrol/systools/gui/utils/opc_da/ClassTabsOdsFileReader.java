package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.IFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.StringFieldValueGetter;

/**
 * Reads the rtdata rows of a class sheet into option sets of {@link ISysClassRowDef}. The default columns are those
 * of the OPC DA class sheet "Классы": B class id, E tag name, K bit, L type, N rtdata id.
 * <p>
 * A row with a class id starts an entry. A row without a class id but with a whole number in the bit column is a
 * mask block row and takes the class id and tag name of the last row with a class id, so
 * {@link #getRows(String, String)} on a mask sheet gives the block's header row followed by its bit rows. Only rows
 * whose rtdata id starts with "rtd" are kept, as the class parsers define rtdata only for them.
 */
public class ClassTabsOdsFileReader
    extends OdsFileReader {

  private static final String RTD_PREFIX = "rtd";

  protected IFieldValueGetter<String>      CLASS_ID_COLUMN     = new StringFieldValueGetter( 1 );
  protected IFieldValueGetter<String>      TAG_NAME_COLUMN     = new StringFieldValueGetter( 4 );
  protected IFieldValueGetter<String>      BIT_INDEX_COLUMN    = new StringFieldValueGetter( 10 );
  protected IFieldValueGetter<EAtomicType> TAG_TYPE_COLUMN     = new TagTypeFieldValueGetter( 11 );
  protected IFieldValueGetter<String>      TAG_RAW_TYPE_COLUMN = new StringFieldValueGetter( 11, "" );
  protected IFieldValueGetter<String>      DATA_ID_COLUMN      = new StringFieldValueGetter( 13 );

  private final List<IOptionSet> rows = new ArrayList<>();

  /**
   * Constructor. Does not touch the file.
   *
   * @param aOdsFile {@link File} - ODS workbook
   * @param aSheetName String - class sheet name
   */
  public ClassTabsOdsFileReader( File aOdsFile, String aSheetName ) {
    super( aOdsFile, aSheetName );
  }

  @Override
  public void read()
      throws IOException {
    rows.clear();
    Sheet sheet = openSheet();
    String classId = null;
    String tagName = null;
    int emptyCount = 0;
    for( int row = FIRST_ROW; row < sheet.getRowCount() && emptyCount <= EMPTY_ROW_TERMINATE; row++ ) {
      String id = CLASS_ID_COLUMN.getValue( sheet, row );
      int bit = bitIndex( BIT_INDEX_COLUMN.getValue( sheet, row ) );
      if( isKey( id ) ) {
        classId = id;
        tagName = TAG_NAME_COLUMN.getValue( sheet, row );
      }
      else {
        if( classId == null || bit < 0 ) {
          // not a mask block row: ends the block
          classId = null;
          if( id.isBlank() ) {
            emptyCount++;
          }
          continue;
        }
      }
      emptyCount = 0;
      String dataId = DATA_ID_COLUMN.getValue( sheet, row );
      if( !dataId.startsWith( RTD_PREFIX ) ) {
        continue;
      }
      IOptionSetEdit r = new OptionSet();
      ISysClassRowDef.CLASS_ID_PARAM.setValue( r, AvUtils.avStr( classId ) );
      ISysClassRowDef.TAG_NAME_PARAM.setValue( r, AvUtils.avStr( tagName ) );
      ISysClassRowDef.TAG_TYPE_PARAM.setValue( r, AvUtils.avStr( TAG_TYPE_COLUMN.getValue( sheet, row ).id() ) );
      ISysClassRowDef.TAG_RAW_TYPE_PARAM.setValue( r, AvUtils.avStr( TAG_RAW_TYPE_COLUMN.getValue( sheet, row ) ) );
      ISysClassRowDef.DATA_ID_PARAM.setValue( r, AvUtils.avStr( dataId ) );
      ISysClassRowDef.BIT_INDEX_PARAM.setValue( r, AvUtils.avInt( bit ) );
      rows.add( r );
    }
  }

  /**
   * Returns the rows of a class and tag, in sheet order.
   *
   * @param aClassId String - class id
   * @param aTagName String - tag name
   * @return List&lt;{@link IOptionSet}&gt; - the rows, may be empty
   */
  public List<IOptionSet> getRows( String aClassId, String aTagName ) {
    List<IOptionSet> retVal = new ArrayList<>();
    for( IOptionSet r : rows ) {
      if( ISysClassRowDef.CLASS_ID_PARAM.getValue( r ).asString().equals( aClassId )
          && ISysClassRowDef.TAG_NAME_PARAM.getValue( r ).asString().equals( aTagName ) ) {
        retVal.add( r );
      }
    }
    return retVal;
  }

  /**
   * Returns all rows read, in sheet order.
   *
   * @return List&lt;{@link IOptionSet}&gt; - the rows
   */
  public List<IOptionSet> getAllRows() {
    return new ArrayList<>( rows );
  }

  /**
   * Bit cell text to bit number.
   *
   * @param aText String - cell text
   * @return int - the whole number, -1 if the text is not one
   */
  private static int bitIndex( String aText ) {
    try {
      return Integer.parseInt( aText.trim() );
    }
    catch( NumberFormatException ex ) {
      return -1;
    }
  }

}
