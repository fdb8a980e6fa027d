// Stand-in for the unavailable framework: the real-time (current) data service.
package org.miverex.uskat.core.api.rtdserv;

import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.uskat.core.api.ISkEventer;
import org.miverex.uskat.core.api.ISkService;

/**
 * Real-time data service.
 */
public interface ISkRtdataService
    extends ISkService {

  /**
   * Opens read channels. Gwids of missing objects or of rtdata their class does not declare are skipped.
   *
   * @param aGwids {@link GwidList} - rtdata Gwids
   * @return {@link IMap}&lt;{@link Gwid},{@link ISkReadCurrDataChannel}&gt; - the opened channels
   */
  IMap<Gwid, ISkReadCurrDataChannel> createReadCurrDataChannels( GwidList aGwids );

  /**
   * Opens write channels. Gwids of missing objects or of rtdata their class does not declare are skipped.
   *
   * @param aGwids {@link GwidList} - rtdata Gwids
   * @return {@link IMap}&lt;{@link Gwid},{@link ISkWriteCurrDataChannel}&gt; - the opened channels
   */
  IMap<Gwid, ISkWriteCurrDataChannel> createWriteCurrDataChannels( GwidList aGwids );

  /**
   * Returns the listener registration.
   *
   * @return {@link ISkEventer}&lt;{@link ISkCurrDataChangeListener}&gt; - the eventer
   */
  ISkEventer<ISkCurrDataChangeListener> eventer();

}
