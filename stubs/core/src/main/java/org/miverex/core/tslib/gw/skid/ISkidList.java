// Stand-in for the unavailable framework: read-only list of object identifiers.
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.coll.IList;

/**
 * Read-only list of {@link Skid}.
 */
public interface ISkidList
    extends IList<Skid> {

  /**
   * Shared empty list.
   */
  ISkidList EMPTY = new SkidList();
}
