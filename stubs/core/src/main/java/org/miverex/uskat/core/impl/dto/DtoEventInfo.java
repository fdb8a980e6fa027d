// Stand-in for the unavailable framework: event declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoEventInfo;

/**
 * Event declaration.
 */
public final class DtoEventInfo
    extends DtoAbstractClassPropInfo
    implements IDtoEventInfo {

  private final boolean                  hist;
  private final StridablesList<IDataDef> paramDefs;

  private DtoEventInfo( String aId, boolean aHist, IStridablesList<IDataDef> aParamDefs, IOptionSet aParams ) {
    super( aId, aParams );
    hist = aHist;
    paramDefs = new StridablesList<>( aParamDefs );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - event ID
   * @param aHist boolean - history flag
   * @param aParamDefs {@link IStridablesList}&lt;{@link IDataDef}&gt; - parameters
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoEventInfo} - the declaration
   */
  public static DtoEventInfo create1( String aId, boolean aHist, IStridablesList<IDataDef> aParamDefs,
      IOptionSet aParams ) {
    return new DtoEventInfo( aId, aHist, aParamDefs, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - event ID
   * @param aHist boolean - history flag
   * @param aParams {@link IOptionSet} - options
   * @param aParamDefs {@link IDataDef}[] - parameters
   * @return {@link DtoEventInfo} - the declaration
   */
  public static DtoEventInfo create2( String aId, boolean aHist, IOptionSet aParams, IDataDef... aParamDefs ) {
    return new DtoEventInfo( aId, aHist, new StridablesList<>( aParamDefs ), aParams );
  }

  @Override
  public boolean isHist() {
    return hist;
  }

  @Override
  public IStridablesList<IDataDef> paramDefs() {
    return paramDefs;
  }

}
