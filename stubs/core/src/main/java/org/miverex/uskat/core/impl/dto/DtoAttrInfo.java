// Stand-in for the unavailable framework: attribute declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.metainfo.IDataType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;

/**
 * Attribute declaration.
 */
public final class DtoAttrInfo
    extends DtoAbstractClassPropInfo
    implements IDtoAttrInfo {

  private final IDataType dataType;

  private DtoAttrInfo( String aId, IDataType aDataType, IOptionSet aParams ) {
    super( aId, aParams );
    dataType = TsNullArgumentRtException.checkNull( aDataType );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - attribute ID
   * @param aDataType {@link IDataType} - value type
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoAttrInfo} - the declaration
   */
  public static DtoAttrInfo create1( String aId, IDataType aDataType, IOptionSet aParams ) {
    return new DtoAttrInfo( aId, aDataType, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - attribute ID
   * @param aDataType {@link IDataType} - value type
   * @param aIdsAndValues Object[] - options as key, value pairs
   * @return {@link DtoAttrInfo} - the declaration
   */
  public static DtoAttrInfo create2( String aId, IDataType aDataType, Object... aIdsAndValues ) {
    return new DtoAttrInfo( aId, aDataType, OptionSetUtils.createOpSet( aIdsAndValues ) );
  }

  @Override
  public IDataType dataType() {
    return dataType;
  }

}
