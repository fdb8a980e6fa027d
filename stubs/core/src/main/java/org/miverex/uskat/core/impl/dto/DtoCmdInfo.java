// Stand-in for the unavailable framework: command declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoCmdInfo;

/**
 * Command declaration.
 */
public final class DtoCmdInfo
    extends DtoAbstractClassPropInfo
    implements IDtoCmdInfo {

  private final StridablesList<IDataDef> argDefs;

  private DtoCmdInfo( String aId, IStridablesList<IDataDef> aArgDefs, IOptionSet aParams ) {
    super( aId, aParams );
    argDefs = new StridablesList<>( aArgDefs );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - command ID
   * @param aArgDefs {@link IStridablesList}&lt;{@link IDataDef}&gt; - arguments
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoCmdInfo} - the declaration
   */
  public static DtoCmdInfo create1( String aId, IStridablesList<IDataDef> aArgDefs, IOptionSet aParams ) {
    return new DtoCmdInfo( aId, aArgDefs, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - command ID
   * @param aParams {@link IOptionSet} - options
   * @param aArgDefs {@link IDataDef}[] - arguments
   * @return {@link DtoCmdInfo} - the declaration
   */
  public static DtoCmdInfo create2( String aId, IOptionSet aParams, IDataDef... aArgDefs ) {
    return new DtoCmdInfo( aId, new StridablesList<>( aArgDefs ), aParams );
  }

  @Override
  public IStridablesList<IDataDef> argDefs() {
    return argDefs;
  }

}
