// Stand-in for the unavailable framework: editable list of strings.
package org.miverex.core.tslib.coll.primtypes.impl;

import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.primtypes.IStringList;

/**
 * Editable list of strings.
 */
public class StringArrayList
    extends ElemArrayList<String>
    implements IStringList {

  /**
   * List of the strings.
   *
   * @param aElems String[] - the strings
   */
  public StringArrayList( String... aElems ) {
    addAll( aElems );
  }
}
