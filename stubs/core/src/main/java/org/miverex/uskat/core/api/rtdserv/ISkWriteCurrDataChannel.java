// Stand-in for the unavailable framework: write channel of one current data value.
package org.miverex.uskat.core.api.rtdserv;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.gw.gwid.Gwid;

/**
 * Current data write channel.
 */
public interface ISkWriteCurrDataChannel {

  /**
   * @return {@link Gwid} - the data Gwid
   */
  Gwid gwid();

  /**
   * Writes the value to the server; a changed value reaches the listeners of every core API that reads it.
   *
   * @param aValue {@link IAtomicValue} - the value
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException the channel is closed
   */
  void setValue( IAtomicValue aValue );

  /**
   * @return boolean - <code>true</code> while the channel is open
   */
  boolean isOk();

  /**
   * Closes the channel; closing again is ignored.
   */
  void close();

}
