package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.miverex.core.tslib.av.opset.IOptionSet;

/**
 * Base of the readers of one sheet of an ODS workbook. Constructors only remember the file and the sheet; the
 * sheet is read by {@link #read()}. Rows are 0-based: {@link #FIRST_ROW} 1 skips one header row. Reading stops after
 * more than {@link #EMPTY_ROW_TERMINATE} consecutive rows with an empty key cell, as in the class parsers.
 */
public abstract class OdsFileReader {

  /**
   * Stop after more than this number of consecutive empty key cells.
   */
  protected static final int EMPTY_ROW_TERMINATE = 50;

  /**
   * Cell texts a spreadsheet writes when a lookup fails; a cell holding one is not a key.
   */
  private static final String CELL_NO_DATA = "#Н/Д";
  private static final String CELL_NA      = "#N/A";

  protected final File   odsFile;
  protected final String sheetName;

  /**
   * First data row, 0-based (1 is the spreadsheet row 2).
   */
  protected int FIRST_ROW = 1;

  protected OdsFileReader( File aOdsFile, String aSheetName ) {
    odsFile = aOdsFile;
    sheetName = aSheetName;
  }

  /**
   * Reads the sheet.
   *
   * @throws IOException the file can not be read or has no such sheet
   */
  public abstract void read()
      throws IOException;

  /**
   * Opens the workbook and returns the reader's sheet.
   *
   * @return {@link Sheet} - the sheet
   * @throws IOException the file can not be read or has no such sheet
   */
  protected Sheet openSheet()
      throws IOException {
    Sheet sheet = SpreadSheet.createFromFile( odsFile ).getSheet( sheetName );
    if( sheet == null ) {
      throw new IOException( String.format( "Sheet '%s' not found in %s", sheetName, odsFile ) );
    }
    return sheet;
  }

  /**
   * Tells if a key cell text names something: not blank and not a lookup error text.
   *
   * @param aText String - cell text
   * @return boolean - <code>true</code> the text is a key
   */
  protected static boolean isKey( String aText ) {
    String s = aText.trim();
    return !s.isEmpty() && !s.equals( CELL_NO_DATA ) && !s.equals( CELL_NA );
  }

  /**
   * One data row ("строка данных"): one object sheet row (object and tag) joined with one class sheet row of the
   * object's class and tag (the rtdata that the tag, or a bit of it, feeds).
   */
  public static class StringData {

    private final String     classId;
    private final String     objName;
    private final String     tagName;
    private final String     tagFullName;
    private final IOptionSet classRow;

    /**
     * Constructor.
     *
     * @param aClassId String - class id
     * @param aObjName String - object name (strid without prefix)
     * @param aTagName String - tag name
     * @param aTagFullName String - full tag name (OPC item or node id)
     * @param aClassRow {@link IOptionSet} - class sheet row ({@link ISysClassRowDef}), <code>null</code> for an object
     *          sheet row alone
     */
    public StringData( String aClassId, String aObjName, String aTagName, String aTagFullName,
        IOptionSet aClassRow ) {
      classId = aClassId;
      objName = aObjName;
      tagName = aTagName;
      tagFullName = aTagFullName;
      classRow = aClassRow;
    }

    public String classId() {
      return classId;
    }

    public String objName() {
      return objName;
    }

    public String tagName() {
      return tagName;
    }

    public String tagFullName() {
      return tagFullName;
    }

    public IOptionSet classRow() {
      return classRow;
    }

  }

}
