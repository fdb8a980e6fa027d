package ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods;

import org.jopendocument.dom.spreadsheet.MutableCell;
import org.jopendocument.dom.spreadsheet.Sheet;

/**
 * Field getter that returns the text of the cell in a fixed column (0-based, 4 is column E) of the given row
 * (0-based), or the default value when the cell is empty or outside the sheet.
 */
public class StringFieldValueGetter
    implements IFieldValueGetter<String> {

  private final int    column;
  private final String defaultValue;

  /**
   * Constructor with the empty string as default.
   *
   * @param aColumn int - column index, 0-based
   */
  public StringFieldValueGetter( int aColumn ) {
    this( aColumn, "" );
  }

  /**
   * Constructor.
   *
   * @param aColumn int - column index, 0-based
   * @param aDefaultValue String - value of an empty cell
   */
  public StringFieldValueGetter( int aColumn, String aDefaultValue ) {
    column = aColumn;
    defaultValue = aDefaultValue;
  }

  @Override
  public String getValue( Sheet aSheet, int aRowNumber ) {
    if( !aSheet.isCellValid( column, aRowNumber ) ) {
      return defaultValue;
    }
    MutableCell<?> cell = aSheet.getCellAt( column, aRowNumber );
    if( cell.isEmpty() ) {
      return defaultValue;
    }
    return cell.getTextValue();
  }

}
