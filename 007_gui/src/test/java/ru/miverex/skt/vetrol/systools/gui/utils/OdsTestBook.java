package ru.miverex.skt.vetrol.systools.gui.utils;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.uskat.core.backend.SkMemBackendProvider;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.ISkCoreConfigConstants;
import org.miverex.uskat.core.impl.SkCoreUtils;

/**
 * Test helper: builds a small ODS workbook with jOpenDocument. Rows are given as column letter / value pairs; the
 * first row given is spreadsheet row 1.
 */
public class OdsTestBook {

  private final SpreadSheet book  = SpreadSheet.create( 1, 26, 60 );
  private boolean           first = true;

  /**
   * Adds a sheet.
   *
   * @param aName String - sheet name
   * @param aRows String[][] - rows from row 1, each {@link #r(String...)}
   * @return this
   */
  public OdsTestBook sheet( String aName, String[]... aRows ) {
    Sheet sheet = first ? book.getSheet( 0 ) : book.addSheet( aName );
    first = false;
    sheet.setName( aName );
    sheet.ensureColumnCount( 26 );
    sheet.ensureRowCount( 60 );
    for( int row = 0; row < aRows.length; row++ ) {
      for( int i = 0; i < aRows[row].length; i += 2 ) {
        sheet.setValueAt( aRows[row][i + 1], aRows[row][i].charAt( 0 ) - 'A', row );
      }
    }
    return this;
  }

  /**
   * Returns a sheet (for reading in memory).
   *
   * @param aName String - sheet name
   * @return {@link Sheet} - the sheet
   */
  public Sheet get( String aName ) {
    return book.getSheet( aName );
  }

  /**
   * Saves the workbook.
   *
   * @param aFile {@link File} - target
   * @return {@link File} - the file
   * @throws IOException on write error
   */
  public File save( File aFile )
      throws IOException {
    book.saveAs( aFile );
    return aFile;
  }

  /**
   * Opens a connection to a new in-memory server.
   *
   * @return {@link ISkConnection} - open connection
   */
  public static ISkConnection openConnection() {
    TsContext args = new TsContext();
    ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.setRef( args, new SkMemBackendProvider() );
    ISkConnection conn = SkCoreUtils.createConnection();
    conn.open( args );
    return conn;
  }

  /**
   * One row: column letter / value pairs.
   *
   * @param aPairs String[] - "B", "value", "N", "value", ...
   * @return String[] - the row
   */
  public static String[] r( String... aPairs ) {
    return aPairs;
  }

}
