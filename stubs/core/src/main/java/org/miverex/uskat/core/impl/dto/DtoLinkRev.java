// Stand-in for the unavailable framework: reverse link data.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.linkserv.IDtoLinkRev;

/**
 * Reverse link.
 */
public final class DtoLinkRev
    implements IDtoLinkRev {

  private final String    classId;
  private final String    linkId;
  private final Skid      rightSkid;
  private final ISkidList leftSkids;

  /**
   * Constructor.
   *
   * @param aClassId String - class of the left objects
   * @param aLinkId String - link ID
   * @param aRightSkid {@link Skid} - the right object
   * @param aLeftSkids {@link ISkidList} - the left objects (copied)
   */
  public DtoLinkRev( String aClassId, String aLinkId, Skid aRightSkid, ISkidList aLeftSkids ) {
    TsNullArgumentRtException.checkNulls( aClassId, aLinkId, aRightSkid, aLeftSkids );
    classId = aClassId;
    linkId = aLinkId;
    rightSkid = aRightSkid;
    leftSkids = new SkidList( aLeftSkids );
  }

  @Override
  public String classId() {
    return classId;
  }

  @Override
  public String linkId() {
    return linkId;
  }

  @Override
  public Skid rightSkid() {
    return rightSkid;
  }

  @Override
  public ISkidList leftSkids() {
    return leftSkids;
  }

}
