// Stand-in for the unavailable framework: the link service over the objects of the server.
package org.miverex.uskat.core.api.linkserv;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.ISkService;

/**
 * Link service.
 */
public interface ISkLinkService
    extends ISkService {

  /**
   * Returns the forward link; an unset link has no right objects.
   *
   * @param aLeftSkid {@link Skid} - the left object
   * @param aLinkId String - the link ID
   * @return {@link IDtoLinkFwd} - the link
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such object
   */
  IDtoLinkFwd getLinkFwd( Skid aLeftSkid, String aLinkId );

  /**
   * Returns the objects of the class (and its subclasses) whose link points at the right object.
   *
   * @param aClassId String - the class of the left objects
   * @param aLinkId String - the link ID
   * @param aRightSkid {@link Skid} - the right object
   * @return {@link IDtoLinkRev} - the reverse link
   */
  IDtoLinkRev getLinkRev( String aClassId, String aLinkId, Skid aRightSkid );

  /**
   * Changes the link: removes the given right objects (all of them when <code>null</code>), then adds the others.
   *
   * @param aLeftSkid {@link Skid} - the left object
   * @param aLinkId String - the link ID
   * @param aRemovedSkids {@link ISkidList} - objects to remove or <code>null</code> to remove all
   * @param aAddedSkids {@link ISkidList} - objects to add, may be <code>null</code>
   * @return {@link IDtoLinkFwd} - the link after the change
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such object
   */
  IDtoLinkFwd defineLink( Skid aLeftSkid, String aLinkId, ISkidList aRemovedSkids, ISkidList aAddedSkids );

  /**
   * Removes all links of the left object.
   *
   * @param aLeftSkid {@link Skid} - the left object
   */
  void removeLinks( Skid aLeftSkid );

}
