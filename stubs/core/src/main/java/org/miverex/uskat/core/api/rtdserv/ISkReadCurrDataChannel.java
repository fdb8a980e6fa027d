// Stand-in for the unavailable framework: read channel of one current data value.
package org.miverex.uskat.core.api.rtdserv;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.gw.gwid.Gwid;

/**
 * Current data read channel.
 */
public interface ISkReadCurrDataChannel {

  /**
   * @return {@link Gwid} - the data Gwid
   */
  Gwid gwid();

  /**
   * @return {@link IAtomicValue} - the current value, the declared default until one is written
   */
  IAtomicValue getValue();

  /**
   * @return boolean - <code>true</code> while the channel is open
   */
  boolean isOk();

  /**
   * Closes the channel; closing again is ignored.
   */
  void close();

}
