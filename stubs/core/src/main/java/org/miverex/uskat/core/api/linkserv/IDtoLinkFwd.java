// Stand-in for the unavailable framework: a link seen from its left object.
package org.miverex.uskat.core.api.linkserv;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * Forward link: the left object, the link ID and the right objects.
 */
public interface IDtoLinkFwd {

  /**
   * @return {@link Skid} - the left object
   */
  Skid leftSkid();

  /**
   * @return String - the link ID
   */
  String linkId();

  /**
   * @return {@link ISkidList} - the right objects
   */
  ISkidList rightSkids();

}
