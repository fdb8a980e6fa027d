// Stand-in for the unavailable framework: real-time data declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.metainfo.IDataType;

/**
 * Real-time data declaration.
 */
public interface IDtoRtdataInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return {@link IDataType} - the value type
   */
  IDataType dataType();

  /**
   * @return boolean - current data flag
   */
  boolean isCurr();

  /**
   * @return boolean - history flag
   */
  boolean isHist();

  /**
   * @return boolean - synchronised with the time scale
   */
  boolean isSync();

  /**
   * @return long - the interval (milliseconds)
   */
  long syncDataDeltaT();

}
