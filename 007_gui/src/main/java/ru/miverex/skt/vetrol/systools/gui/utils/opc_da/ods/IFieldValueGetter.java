/*
 * Contract for reading one typed value from a given sheet row.
 */
package ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods;

import org.jopendocument.dom.spreadsheet.Sheet;

public interface IFieldValueGetter<T> {

  T getValue( Sheet aSheet, int aRowNumber );

}
