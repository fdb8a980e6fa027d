package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.miverex.core.tslib.av.opset.IOptionSet;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.IFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.StringFieldValueGetter;

/**
 * Reads the object sheet and joins each object row with the class sheet rows of its class and tag
 * ({@link ClassTabsOdsFileReader#getRows(String, String)}) into {@link StringData} rows. The default columns are those
 * of the OPC DA object sheet "Объекты": B class id, E tag name, G full tag name (OPC item id), J object name, K
 * "process" flag; a row is read only when the flag is 1.
 */
public class TwoTabsOdsFileReader
    extends OdsFileReader {

  protected IFieldValueGetter<String>  TAG_NAME_COLUMN      = new StringFieldValueGetter( 4 );
  protected IFieldValueGetter<String>  TAG_FULL_NAME_COLUMN = new StringFieldValueGetter( 6 );
  protected IFieldValueGetter<String>  CLASS_ID_COLUMN      = new StringFieldValueGetter( 1 );
  protected IFieldValueGetter<String>  OBJ_NAME_COLUMN      = new StringFieldValueGetter( 9 );
  protected IFieldValueGetter<Integer> IS_PROCESS_COLUMN    = new IFieldValueGetter<>() {

    private final StringFieldValueGetter textGetter = new StringFieldValueGetter( 10 );

    @Override
    public Integer getValue( Sheet aSheet, int aRowNumber ) {
      return textGetter.getValue( aSheet, aRowNumber ).trim().equals( "1" ) ? 1 : 0;
    }
  };

  private final ClassTabsOdsFileReader classReader;
  private final List<StringData>       stringDataRows = new ArrayList<>();

  /**
   * Constructor. Does not touch the file.
   *
   * @param aOdsFile {@link File} - ODS workbook
   * @param aObjectSheetName String - object sheet name
   * @param aClassTabsOdsFileReader {@link ClassTabsOdsFileReader} - reader of the class sheet(s), read by
   *          {@link #read()}
   */
  public TwoTabsOdsFileReader( File aOdsFile, String aObjectSheetName,
      ClassTabsOdsFileReader aClassTabsOdsFileReader ) {
    super( aOdsFile, aObjectSheetName );
    classReader = aClassTabsOdsFileReader;
  }

  /**
   * Reads the class sheet(s), then the object sheet, and joins them.
   */
  @Override
  public void read()
      throws IOException {
    classReader.read();
    stringDataRows.clear();
    for( StringData obj : readObjectRows() ) {
      for( IOptionSet classRow : classReader.getRows( obj.classId(), obj.tagName() ) ) {
        stringDataRows.add( new StringData( obj.classId(), obj.objName(), obj.tagName(), obj.tagFullName(), classRow ) );
      }
    }
  }

  /**
   * Reads the object sheet alone: one row (without class row) per object sheet row with a class id, an object name
   * and the "process" flag 1.
   *
   * @return List&lt;{@link StringData}&gt; - the object rows in sheet order
   * @throws IOException the file can not be read or has no such sheet
   */
  public List<StringData> readObjectRows()
      throws IOException {
    List<StringData> retVal = new ArrayList<>();
    Sheet sheet = openSheet();
    int emptyCount = 0;
    for( int row = FIRST_ROW; row < sheet.getRowCount() && emptyCount <= EMPTY_ROW_TERMINATE; row++ ) {
      String classId = CLASS_ID_COLUMN.getValue( sheet, row );
      if( !isKey( classId ) ) {
        if( classId.isBlank() ) {
          emptyCount++;
        }
        continue;
      }
      emptyCount = 0;
      String objName = OBJ_NAME_COLUMN.getValue( sheet, row );
      Integer process = IS_PROCESS_COLUMN.getValue( sheet, row );
      if( objName.isBlank() || process == null || process.intValue() != 1 ) {
        continue;
      }
      retVal.add( new StringData( classId, objName, TAG_NAME_COLUMN.getValue( sheet, row ),
          TAG_FULL_NAME_COLUMN.getValue( sheet, row ), null ) );
    }
    return retVal;
  }

  /**
   * Returns the joined rows of the last {@link #read()}.
   *
   * @return List&lt;{@link StringData}&gt; - the rows
   */
  public List<StringData> getStringDataRows() {
    return stringDataRows;
  }

}
