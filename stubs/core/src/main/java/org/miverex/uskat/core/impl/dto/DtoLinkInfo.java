// Stand-in for the unavailable framework: link declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.IStringList;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoLinkInfo;

/**
 * Link declaration.
 */
public final class DtoLinkInfo
    extends DtoAbstractClassPropInfo
    implements IDtoLinkInfo {

  private final StringArrayList rightClassIds = new StringArrayList();
  private final CollConstraint  constraint;

  private DtoLinkInfo( String aId, IStringList aRightClassIds, CollConstraint aConstraint, IOptionSet aParams ) {
    super( aId, aParams );
    TsNullArgumentRtException.checkNulls( aRightClassIds, aConstraint );
    rightClassIds.addAll( aRightClassIds );
    constraint = aConstraint;
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - link ID
   * @param aRightClassIds {@link IStringList} - classes of the right objects
   * @param aConstraint {@link CollConstraint} - limits on the right objects
   * @param aParams {@link IOptionSet} - options
   * @return {@link DtoLinkInfo} - the declaration
   */
  public static DtoLinkInfo create1( String aId, IStringList aRightClassIds, CollConstraint aConstraint,
      IOptionSet aParams ) {
    return new DtoLinkInfo( aId, aRightClassIds, aConstraint, aParams );
  }

  /**
   * Creates the declaration.
   *
   * @param aId String - link ID
   * @param aRightClassIds {@link IStringList} - classes of the right objects
   * @param aConstraint {@link CollConstraint} - limits on the right objects
   * @param aIdsAndValues Object[] - options as key, value pairs
   * @return {@link DtoLinkInfo} - the declaration
   */
  public static DtoLinkInfo create2( String aId, IStringList aRightClassIds, CollConstraint aConstraint,
      Object... aIdsAndValues ) {
    return new DtoLinkInfo( aId, aRightClassIds, aConstraint, OptionSetUtils.createOpSet( aIdsAndValues ) );
  }

  @Override
  public IStringList rightClassIds() {
    return rightClassIds;
  }

  @Override
  public CollConstraint linkConstraint() {
    return constraint;
  }

}
