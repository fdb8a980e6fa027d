// Stand-in for the unavailable framework: editable list of object identifiers.
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.coll.basis.ITsCollection;
import org.miverex.core.tslib.coll.impl.ElemArrayList;

/**
 * Editable list of {@link Skid}.
 */
public class SkidList
    extends ElemArrayList<Skid>
    implements ISkidList {

  /**
   * Empty list.
   */
  public SkidList() {
    // nop
  }

  /**
   * Copy of the source.
   *
   * @param aSource {@link ITsCollection} - the source
   */
  public SkidList( ITsCollection<Skid> aSource ) {
    super( aSource );
  }
}
