package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import org.jopendocument.dom.spreadsheet.Sheet;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.IFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.StringFieldValueGetter;

/**
 * Reads the tag type cell of a column (0-based) and maps it to an atomic type by the rules of the class parsers:
 * an empty cell is BOOLEAN; otherwise the first case-sensitive substring found, in this order: BOOL, Boolean →
 * BOOLEAN; BYTE, WORD, INT, TIME, Int (so Int8, Int16, UInt32) → INTEGER; Float, REAL → FLOATING; String → STRING.
 * Any other text throws, as in the parsers.
 */
public class TagTypeFieldValueGetter
    implements IFieldValueGetter<EAtomicType> {

  private final StringFieldValueGetter textGetter;

  /**
   * Constructor.
   *
   * @param aColumn int - column index, 0-based
   */
  public TagTypeFieldValueGetter( int aColumn ) {
    textGetter = new StringFieldValueGetter( aColumn, "" );
  }

  @Override
  public EAtomicType getValue( Sheet aSheet, int aRowNumber ) {
    String typeStr = textGetter.getValue( aSheet, aRowNumber );
    if( typeStr.isEmpty() ) {
      return EAtomicType.BOOLEAN;
    }
    return getDataType( typeStr );
  }

  /**
   * Maps the type text to the atomic type.
   *
   * @param aTypeStr String - type text of a non-empty cell
   * @return {@link EAtomicType} - atomic type
   */
  private static EAtomicType getDataType( String aTypeStr ) {
    for( String s : new String[] { "BOOL", "Boolean" } ) {
      if( aTypeStr.indexOf( s ) >= 0 ) {
        return EAtomicType.BOOLEAN;
      }
    }
    for( String s : new String[] { "BYTE", "WORD", "INT", "TIME", "Int" } ) {
      if( aTypeStr.indexOf( s ) >= 0 ) {
        return EAtomicType.INTEGER;
      }
    }
    if( aTypeStr.indexOf( "Float" ) >= 0 || aTypeStr.indexOf( "REAL" ) >= 0 ) {
      return EAtomicType.FLOATING;
    }
    if( aTypeStr.indexOf( "String" ) >= 0 ) {
      return EAtomicType.STRING;
    }
    throw new TsIllegalArgumentRtException( "Unknown type: %s", aTypeStr );
  }

}
