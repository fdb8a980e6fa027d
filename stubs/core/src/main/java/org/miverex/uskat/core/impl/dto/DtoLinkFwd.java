// Stand-in for the unavailable framework: forward link data.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.linkserv.IDtoLinkFwd;

/**
 * Forward link.
 */
public final class DtoLinkFwd
    implements IDtoLinkFwd {

  private final Skid      leftSkid;
  private final String    linkId;
  private final ISkidList rightSkids;

  /**
   * Constructor.
   *
   * @param aLeftSkid {@link Skid} - the left object
   * @param aLinkId String - link ID
   * @param aRightSkids {@link ISkidList} - the right objects (copied)
   */
  public DtoLinkFwd( Skid aLeftSkid, String aLinkId, ISkidList aRightSkids ) {
    TsNullArgumentRtException.checkNulls( aLeftSkid, aLinkId, aRightSkids );
    leftSkid = aLeftSkid;
    linkId = aLinkId;
    rightSkids = new SkidList( aRightSkids );
  }

  @Override
  public Skid leftSkid() {
    return leftSkid;
  }

  @Override
  public String linkId() {
    return linkId;
  }

  @Override
  public ISkidList rightSkids() {
    return rightSkids;
  }

  @Override
  public String toString() {
    return leftSkid + "." + linkId + " -> " + rightSkids; //$NON-NLS-1$ //$NON-NLS-2$
  }

}
