// Stand-in for the unavailable framework: the data of an object to define.
package org.miverex.uskat.core.api.objserv;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.gw.skid.IMappedSkids;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * Object data: identity, attribute values and rivets.
 */
public interface IDtoObject {

  /**
   * @return {@link Skid} - the object ID
   */
  Skid skid();

  /**
   * @return {@link IOptionSet} - attribute values
   */
  IOptionSet attrs();

  /**
   * @return {@link IMappedSkids} - rivets: rivet ID to the riveted objects
   */
  IMappedSkids rivets();

}
