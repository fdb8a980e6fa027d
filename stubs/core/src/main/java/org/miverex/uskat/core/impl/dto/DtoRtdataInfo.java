// Stand-in for the unavailable framework: real-time data declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.metainfo.IDataType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;

/**
 * Real-time data declaration.
 */
public final class DtoRtdataInfo
    extends DtoAbstractClassPropInfo
    implements IDtoRtdataInfo {

  private final IDataType dataType;
  private final boolean   curr;
  private final boolean   hist;
  private final boolean   sync;
  private final long      deltaT;

  private DtoRtdataInfo( String aId, IDataType aDataType, boolean aCurr, boolean aHist, boolean aSync, long aDeltaT,
      IOptionSet aParams ) {
    super( aId, aParams );
    dataType = TsNullArgumentRtException.checkNull( aDataType );
    curr = aCurr;
    hist = aHist;
    sync = aSync;
    deltaT = aDeltaT;
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - rtdata ID
   * @param aDataType {@link IDataType} - value type
   * @param aCurr boolean - current data flag
   * @param aHist boolean - history flag
   * @param aSync boolean - synchronised with the time scale
   * @param aDeltaT long - interval (milliseconds)
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoRtdataInfo} - the declaration
   */
  public static DtoRtdataInfo create1( String aId, IDataType aDataType, boolean aCurr, boolean aHist, boolean aSync,
      long aDeltaT, IOptionSet aParams ) {
    return new DtoRtdataInfo( aId, aDataType, aCurr, aHist, aSync, aDeltaT, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - rtdata ID
   * @param aDataType {@link IDataType} - value type
   * @param aCurr boolean - current data flag
   * @param aHist boolean - history flag
   * @param aSync boolean - synchronised with the time scale
   * @param aDeltaT long - interval (milliseconds)
   * @param aIdsAndValues Object[] - options as key, value pairs
   * @return {@link DtoRtdataInfo} - the declaration
   */
  public static DtoRtdataInfo create2( String aId, IDataType aDataType, boolean aCurr, boolean aHist, boolean aSync,
      long aDeltaT, Object... aIdsAndValues ) {
    return new DtoRtdataInfo( aId, aDataType, aCurr, aHist, aSync, aDeltaT,
        OptionSetUtils.createOpSet( aIdsAndValues ) );
  }

  @Override
  public IDataType dataType() {
    return dataType;
  }

  @Override
  public boolean isCurr() {
    return curr;
  }

  @Override
  public boolean isHist() {
    return hist;
  }

  @Override
  public boolean isSync() {
    return sync;
  }

  @Override
  public long syncDataDeltaT() {
    return deltaT;
  }

}
