// Stand-in for the unavailable framework: editable list of Gwids.
package org.miverex.core.tslib.gw.gwid;

import org.miverex.core.tslib.coll.impl.ElemArrayList;

/**
 * Editable list of {@link Gwid}.
 */
public class GwidList
    extends ElemArrayList<Gwid> {

  /**
   * Empty list.
   */
  public GwidList() {
    // nop
  }
}
