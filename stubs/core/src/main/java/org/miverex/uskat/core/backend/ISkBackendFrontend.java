// Stand-in for the unavailable framework: what a back end tells each attached core API.
package org.miverex.uskat.core.backend;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * A core API attached to a back end.
 */
public interface ISkBackendFrontend {

  /**
   * An object was created, edited or removed.
   *
   * @param aOp {@link ECrudOp} - the operation
   * @param aSkid {@link Skid} - the object
   */
  void onBackendObjectChanged( ECrudOp aOp, Skid aSkid );

  /**
   * A current data value changed.
   *
   * @param aGwid {@link Gwid} - the data
   * @param aValue {@link IAtomicValue} - the new value
   */
  void onBackendCurrData( Gwid aGwid, IAtomicValue aValue );

}
