// Stand-in for the unavailable framework: refbook declaration and its factory.
package org.miverex.skf.refbooks.lib.impl;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skf.refbooks.lib.IDtoRefbookInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClobInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoLinkInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRivetInfo;

/**
 * Refbook declaration.
 */
public final class DtoRefbookInfo
    implements IDtoRefbookInfo {

  private final String                        id;
  private final IOptionSet                    params;
  private final StridablesList<IDtoAttrInfo>  attrInfos;
  private final StridablesList<IDtoClobInfo>  clobInfos;
  private final StridablesList<IDtoRivetInfo> rivetInfos;
  private final StridablesList<IDtoLinkInfo>  linkInfos;

  private DtoRefbookInfo( String aId, IOptionSet aParams, IStridablesList<IDtoAttrInfo> aAttrInfos,
      IStridablesList<IDtoClobInfo> aClobInfos, IStridablesList<IDtoRivetInfo> aRivetInfos,
      IStridablesList<IDtoLinkInfo> aLinkInfos ) {
    TsNullArgumentRtException.checkNulls( aId, aParams, aAttrInfos, aClobInfos, aRivetInfos, aLinkInfos );
    id = aId;
    params = new OptionSet( aParams );
    attrInfos = new StridablesList<>( aAttrInfos.values() );
    clobInfos = new StridablesList<>( aClobInfos.values() );
    rivetInfos = new StridablesList<>( aRivetInfos.values() );
    linkInfos = new StridablesList<>( aLinkInfos.values() );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - refbook ID
   * @param aParams {@link IOptionSet} - refbook options
   * @param aAttrInfos {@link IStridablesList}&lt;{@link IDtoAttrInfo}&gt; - item attributes
   * @param aClobInfos {@link IStridablesList}&lt;{@link IDtoClobInfo}&gt; - item clobs
   * @param aRivetInfos {@link IStridablesList}&lt;{@link IDtoRivetInfo}&gt; - item rivets
   * @param aLinkInfos {@link IStridablesList}&lt;{@link IDtoLinkInfo}&gt; - item links
   * @return {@link DtoRefbookInfo} - the declaration
   */
  public static DtoRefbookInfo create( String aId, IOptionSet aParams, IStridablesList<IDtoAttrInfo> aAttrInfos,
      IStridablesList<IDtoClobInfo> aClobInfos, IStridablesList<IDtoRivetInfo> aRivetInfos,
      IStridablesList<IDtoLinkInfo> aLinkInfos ) {
    return new DtoRefbookInfo( aId, aParams, aAttrInfos, aClobInfos, aRivetInfos, aLinkInfos );
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return params.hasValue( "ts.Name" ) ? params.getStr( "ts.Name" ) : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  @Override
  public String description() {
    return params.hasValue( "ts.Description" ) ? params.getStr( "ts.Description" ) : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  @Override
  public IOptionSet params() {
    return params;
  }

  @Override
  public IStridablesList<IDtoAttrInfo> itemAttrInfos() {
    return attrInfos;
  }

  @Override
  public IStridablesList<IDtoClobInfo> itemClobInfos() {
    return clobInfos;
  }

  @Override
  public IStridablesList<IDtoRivetInfo> itemRivetInfos() {
    return rivetInfos;
  }

  @Override
  public IStridablesList<IDtoLinkInfo> itemLinkInfos() {
    return linkInfos;
  }

}
