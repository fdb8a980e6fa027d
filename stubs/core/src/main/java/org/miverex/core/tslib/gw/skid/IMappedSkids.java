// Stand-in for the unavailable framework: skid lists by id (e.g. rivets by rivet id).
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.coll.primtypes.IStringMap;

/**
 * Lists of {@link Skid} by string id.
 */
public interface IMappedSkids {

  /**
   * @return {@link IStringMap} - skid lists by id
   */
  IStringMap<ISkidList> map();
}
