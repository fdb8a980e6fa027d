// Stand-in for the unavailable framework: link service over the objects of the back end.
package org.miverex.uskat.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.linkserv.IDtoLinkFwd;
import org.miverex.uskat.core.api.linkserv.IDtoLinkRev;
import org.miverex.uskat.core.api.linkserv.ISkLinkService;
import org.miverex.uskat.core.backend.SkMemBackend.ObjRecord;
import org.miverex.uskat.core.impl.dto.DtoLinkFwd;
import org.miverex.uskat.core.impl.dto.DtoLinkRev;

/**
 * Link service. A changed link is an EDIT of the left object.
 */
final class SkLinkService
    extends AbstractSkService
    implements ISkLinkService {

  static final String SERVICE_ID = "sk.service.core.Links"; //$NON-NLS-1$

  private final SkCoreApi api;

  SkLinkService( SkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
    api = aCoreApi;
  }

  private ObjRecord getRecord( Skid aSkid ) {
    TsNullArgumentRtException.checkNull( aSkid );
    ObjRecord r = api.backend().findObj( aSkid );
    if( r == null ) {
      throw new TsItemNotFoundRtException( "No object %s", aSkid ); //$NON-NLS-1$
    }
    return r;
  }

  @Override
  public IDtoLinkFwd getLinkFwd( Skid aLeftSkid, String aLinkId ) {
    TsNullArgumentRtException.checkNull( aLinkId );
    ISkidList rights = getRecord( aLeftSkid ).links().get( aLinkId );
    return new DtoLinkFwd( aLeftSkid, aLinkId, rights != null ? rights : ISkidList.EMPTY );
  }

  @Override
  public IDtoLinkRev getLinkRev( String aClassId, String aLinkId, Skid aRightSkid ) {
    TsNullArgumentRtException.checkNulls( aClassId, aLinkId, aRightSkid );
    SkidList lefts = new SkidList();
    for( ObjRecord o : api.backend().listObjs() ) {
      ISkidList rights = o.links().get( aLinkId );
      if( rights != null && rights.hasElem( aRightSkid )
          && api.sd().isAssignableFrom( aClassId, o.skid().classId() ) ) {
        lefts.add( o.skid() );
      }
    }
    return new DtoLinkRev( aClassId, aLinkId, aRightSkid, lefts );
  }

  @Override
  public IDtoLinkFwd defineLink( Skid aLeftSkid, String aLinkId, ISkidList aRemovedSkids, ISkidList aAddedSkids ) {
    TsNullArgumentRtException.checkNull( aLinkId );
    ObjRecord r = getRecord( aLeftSkid );
    SkidList rights = new SkidList();
    ISkidList old = r.links().get( aLinkId );
    if( old != null && aRemovedSkids != null ) {
      for( Skid s : old ) {
        if( !aRemovedSkids.hasElem( s ) ) {
          rights.add( s );
        }
      }
    }
    if( aAddedSkids != null ) {
      for( Skid s : aAddedSkids ) {
        if( !rights.hasElem( s ) ) {
          rights.add( s );
        }
      }
    }
    Map<String, ISkidList> links = new LinkedHashMap<>( r.links() );
    links.put( aLinkId, rights );
    api.backend().putObj( new ObjRecord( r.skid(), r.attrs(), r.rivets(), links, r.clobs() ) );
    return new DtoLinkFwd( aLeftSkid, aLinkId, rights );
  }

  @Override
  public void removeLinks( Skid aLeftSkid ) {
    ObjRecord r = getRecord( aLeftSkid );
    api.backend().putObj( new ObjRecord( r.skid(), r.attrs(), r.rivets(), Map.of(), r.clobs() ) );
  }

}
