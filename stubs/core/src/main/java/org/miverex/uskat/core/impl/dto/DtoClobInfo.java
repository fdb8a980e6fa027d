// Stand-in for the unavailable framework: clob declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClobInfo;

/**
 * Clob declaration.
 */
public final class DtoClobInfo
    extends DtoAbstractClassPropInfo
    implements IDtoClobInfo {

  private DtoClobInfo( String aId, IOptionSet aParams ) {
    super( aId, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - clob ID
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoClobInfo} - the declaration
   */
  public static DtoClobInfo create1( String aId, IOptionSet aParams ) {
    return new DtoClobInfo( aId, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - clob ID
   * @param aIdsAndValues Object[] - options as key, value pairs
   * @return {@link DtoClobInfo} - the declaration
   */
  public static DtoClobInfo create2( String aId, Object... aIdsAndValues ) {
    return new DtoClobInfo( aId, OptionSetUtils.createOpSet( aIdsAndValues ) );
  }

}
