// Stand-in for the unavailable framework: rivet declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRivetInfo;

/**
 * Rivet declaration.
 */
public final class DtoRivetInfo
    extends DtoAbstractClassPropInfo
    implements IDtoRivetInfo {

  private final String rightClassId;
  private final int    count;

  private DtoRivetInfo( String aId, String aRightClassId, int aCount, IOptionSet aParams ) {
    super( aId, aParams );
    rightClassId = TsNullArgumentRtException.checkNull( aRightClassId );
    TsIllegalArgumentRtException.checkTrue( aCount < 1 );
    count = aCount;
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - rivet ID
   * @param aRightClassId String - class of the riveted objects
   * @param aCount int - number of riveted objects (at least 1)
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoRivetInfo} - the declaration
   */
  public static DtoRivetInfo create1( String aId, String aRightClassId, int aCount, IOptionSet aParams ) {
    return new DtoRivetInfo( aId, aRightClassId, aCount, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - rivet ID
   * @param aRightClassId String - class of the riveted objects
   * @param aCount int - number of riveted objects (at least 1)
   * @param aIdsAndValues Object[] - options as key, value pairs
   * @return {@link DtoRivetInfo} - the declaration
   */
  public static DtoRivetInfo create2( String aId, String aRightClassId, int aCount, Object... aIdsAndValues ) {
    return new DtoRivetInfo( aId, aRightClassId, aCount, OptionSetUtils.createOpSet( aIdsAndValues ) );
  }

  @Override
  public String rightClassId() {
    return rightClassId;
  }

  @Override
  public int count() {
    return count;
  }

}
