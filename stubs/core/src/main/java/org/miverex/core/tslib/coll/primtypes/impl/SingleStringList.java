// Stand-in for the unavailable framework: list holding exactly one string.
package org.miverex.core.tslib.coll.primtypes.impl;

import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.primtypes.IStringList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * List of one string.
 */
public class SingleStringList
    extends ElemArrayList<String>
    implements IStringList {

  /**
   * Constructor.
   *
   * @param aElem String - the only element
   */
  public SingleStringList( String aElem ) {
    add( TsNullArgumentRtException.checkNull( aElem ) );
  }
}
