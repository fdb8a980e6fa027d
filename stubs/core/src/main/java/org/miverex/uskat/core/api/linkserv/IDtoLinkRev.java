// Stand-in for the unavailable framework: a link seen from one right object.
package org.miverex.uskat.core.api.linkserv;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * Reverse link: the left objects of a class whose link points at the right object.
 */
public interface IDtoLinkRev {

  /**
   * @return String - the class that declares the link
   */
  String classId();

  /**
   * @return String - the link ID
   */
  String linkId();

  /**
   * @return {@link Skid} - the right object
   */
  Skid rightSkid();

  /**
   * @return {@link ISkidList} - the left objects
   */
  ISkidList leftSkids();

}
