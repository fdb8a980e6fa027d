// Stand-in for the unavailable framework: listener of object creation, edit and removal.
package org.miverex.uskat.core.api.objserv;

import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkCoreApi;

/**
 * Object service listener.
 */
@FunctionalInterface
public interface ISkObjectServiceListener {

  /**
   * Called after an object of the server was created, edited or removed.
   *
   * @param aCoreApi {@link ISkCoreApi} - the listener's core API
   * @param aOp {@link ECrudOp} - CREATE, EDIT or REMOVE
   * @param aSkid {@link Skid} - the object
   */
  void onObjectsChanged( ISkCoreApi aCoreApi, ECrudOp aOp, Skid aSkid );

}
