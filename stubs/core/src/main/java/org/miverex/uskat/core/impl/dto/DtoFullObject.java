// Stand-in for the unavailable framework: object data with links and clobs too.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.linkserv.ISkLinkService;
import org.miverex.uskat.core.api.objserv.ISkObject;

/**
 * Full object data: attributes, rivets, links and clobs. Defining it replaces the object's links and clobs as well.
 */
public final class DtoFullObject
    extends DtoObject {

  private final IStringMapEdit<ISkidList> links = new StringMap<>();
  private final IStringMapEdit<String>    clobs = new StringMap<>();

  private DtoFullObject( Skid aSkid ) {
    super( aSkid, new OptionSet(), new StringMap<>() );
  }

  /**
   * Creates the data of the object: a copy of the existing object, or empty data for a new one.
   *
   * @param aSkid {@link Skid} - object ID
   * @param aCoreApi {@link ISkCoreApi} - the core API to read the existing object from
   * @return {@link DtoFullObject} - the data
   */
  public static DtoFullObject createDtoFullObject( Skid aSkid, ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNulls( aSkid, aCoreApi );
    DtoFullObject retValue = new DtoFullObject( aSkid );
    ISkObject obj = aCoreApi.objService().find( aSkid );
    if( obj != null ) {
      retValue.attrs().addAll( obj.attrs() );
      for( String k : obj.rivets().map().keys() ) {
        retValue.rivets().map().put( k, obj.rivets().map().getByKey( k ) );
      }
      ISkLinkService ls = aCoreApi.linkService();
      for( String linkId : linkIds( aCoreApi, aSkid.classId() ) ) {
        retValue.links.put( linkId, ls.getLinkFwd( aSkid, linkId ).rightSkids() );
      }
      for( String clobId : clobIds( aCoreApi, aSkid.classId() ) ) {
        retValue.clobs.put( clobId, obj.getClob( clobId ) );
      }
    }
    return retValue;
  }

  private static Iterable<String> linkIds( ISkCoreApi aCoreApi, String aClassId ) {
    return DtoClassInfo.createFromSk( aCoreApi.sysdescr().getClassInfo( aClassId ), true ).linkInfos().keys();
  }

  private static Iterable<String> clobIds( ISkCoreApi aCoreApi, String aClassId ) {
    return DtoClassInfo.createFromSk( aCoreApi.sysdescr().getClassInfo( aClassId ), true ).clobInfos().keys();
  }

  /**
   * @return {@link IStringMapEdit}&lt;{@link ISkidList}&gt; - link ID to right objects
   */
  public IStringMapEdit<ISkidList> links() {
    return links;
  }

  /**
   * @return {@link IStringMapEdit}&lt;String&gt; - clob ID to text
   */
  public IStringMapEdit<String> clobs() {
    return clobs;
  }

}
