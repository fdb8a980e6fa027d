/*
 * Returns the value given at construction for every sheet and row asked for; the process-flag
 * column of the UA object reader uses it with 1.
 */
package ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods;

import org.jopendocument.dom.spreadsheet.Sheet;

public class ConstFieldValueGetter<T>
    implements
    IFieldValueGetter<T> {

  private T constValue;

  public ConstFieldValueGetter( T aConstValue ) {
    constValue = aConstValue;
  }

  @Override
  public T getValue( Sheet aSheet, int aRowNumber ) {
    return constValue;
  }

}
