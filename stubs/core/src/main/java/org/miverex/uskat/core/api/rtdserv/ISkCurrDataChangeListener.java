// Stand-in for the unavailable framework: listener of current data changes.
package org.miverex.uskat.core.api.rtdserv;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.gw.gwid.Gwid;

/**
 * Current data listener.
 */
@FunctionalInterface
public interface ISkCurrDataChangeListener {

  /**
   * Called with the changed values for which this core API has a read channel open.
   *
   * @param aNewValues {@link IMap}&lt;{@link Gwid},{@link IAtomicValue}&gt; - the new values
   */
  void onCurrData( IMap<Gwid, IAtomicValue> aNewValues );

}
