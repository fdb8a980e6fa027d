// Stand-in for the unavailable framework: base class of the objects; reads the object's data from the back end.
package org.miverex.uskat.core.impl;

import java.util.Map;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.gw.skid.IMappedSkids;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.MappedSkids;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.backend.SkMemBackend.ObjRecord;

/**
 * Object. Made by the object service (through the creator of its class); each call reads the current data of the
 * object from the back end. After removal the last data read stays visible.
 */
public class SkObject
    implements ISkObject {

  private final Skid        skid;
  private SkCoreApi         coreApi;
  private volatile ObjRecord lastRecord;

  /**
   * Constructor for the creators.
   *
   * @param aSkid {@link Skid} - the object ID
   */
  protected SkObject( Skid aSkid ) {
    skid = TsNullArgumentRtException.checkNull( aSkid );
  }

  final void papiInit( SkCoreApi aCoreApi, ObjRecord aRecord ) {
    coreApi = aCoreApi;
    lastRecord = aRecord;
  }

  private SkCoreApi api() {
    if( coreApi == null ) {
      throw new TsIllegalStateRtException( "Object %s was not made by an object service", skid ); //$NON-NLS-1$
    }
    return coreApi;
  }

  private ObjRecord record() {
    ObjRecord r = api().backend().findObj( skid );
    if( r != null ) {
      lastRecord = r;
    }
    return lastRecord;
  }

  private <T extends ISkObject> IList<T> objs( Iterable<Skid> aSkids ) {
    ElemArrayList<T> retValue = new ElemArrayList<>();
    for( Skid s : aSkids ) {
      if( s != Skid.NONE ) {
        T obj = api().os().find( s );
        if( obj != null ) {
          retValue.add( obj );
        }
      }
    }
    return retValue;
  }

  // ------------------------------------------------------------------------------------
  // API for subclasses
  //

  @Override
  public ISkCoreApi coreApi() {
    return api();
  }

  /**
   * Reads the current data value if this core API has a read channel open for it.
   *
   * @param aRtdataId String - the rtdata ID
   * @return {@link IAtomicValue} - the value or <code>null</code> if no read channel is open
   */
  protected IAtomicValue readRtdataIfOpen( String aRtdataId ) {
    TsNullArgumentRtException.checkNull( aRtdataId );
    return api().rtd().readIfOpen( skid, aRtdataId );
  }

  // ------------------------------------------------------------------------------------
  // ISkObject
  //

  @Override
  public Skid skid() {
    return skid;
  }

  @Override
  public String classId() {
    return skid.classId();
  }

  @Override
  public String strid() {
    return skid.strid();
  }

  @Override
  public IOptionSet attrs() {
    return record().attrs();
  }

  @Override
  public IMappedSkids rivets() {
    MappedSkids retValue = new MappedSkids();
    for( Map.Entry<String, ISkidList> e : record().rivets().entrySet() ) {
      retValue.map().put( e.getKey(), new SkidList( e.getValue() ) );
    }
    return retValue;
  }

  @Override
  public IStringMap<IMappedSkids> rivetRevs() {
    IStringMapEdit<IMappedSkids> retValue = new StringMap<>();
    for( ObjRecord o : api().backend().listObjs() ) {
      for( Map.Entry<String, ISkidList> e : o.rivets().entrySet() ) {
        if( !e.getValue().hasElem( skid ) ) {
          continue;
        }
        String rivetId = e.getKey();
        String declId = api().sd().declaringClass( o.skid().classId(), IDtoClassInfo::rivetInfos, rivetId );
        String key = declId != null ? declId : o.skid().classId();
        MappedSkids ms = (MappedSkids)retValue.findByKey( key );
        if( ms == null ) {
          ms = new MappedSkids();
          retValue.put( key, ms );
        }
        SkidList skids = new SkidList();
        ISkidList prev = ms.map().findByKey( rivetId );
        if( prev != null ) {
          skids.addAll( prev );
        }
        skids.add( o.skid() );
        ms.map().put( rivetId, skids );
      }
    }
    return retValue;
  }

  @Override
  public <T extends ISkObject> IList<T> getLinkObjs( String aLinkId ) {
    TsNullArgumentRtException.checkNull( aLinkId );
    ISkidList skids = record().links().get( aLinkId );
    return objs( skids != null ? skids : ISkidList.EMPTY );
  }

  @Override
  public <T extends ISkObject> T getSingleRivet( String aRivetId ) {
    IList<T> objs = getMultiRivets( aRivetId );
    return objs.size() > 0 ? objs.first() : null;
  }

  @Override
  public <T extends ISkObject> IList<T> getMultiRivets( String aRivetId ) {
    TsNullArgumentRtException.checkNull( aRivetId );
    ISkidList skids = record().rivets().get( aRivetId );
    return objs( skids != null ? skids : ISkidList.EMPTY );
  }

  @Override
  public <T extends ISkObject> IList<T> getRivetRevObjs( String aClassId, String aRivetId ) {
    TsNullArgumentRtException.checkNulls( aClassId, aRivetId );
    SkidList skids = new SkidList();
    for( ObjRecord o : api().backend().listObjs() ) {
      ISkidList r = o.rivets().get( aRivetId );
      if( r != null && r.hasElem( skid ) && api().sd().isAssignableFrom( aClassId, o.skid().classId() ) ) {
        skids.add( o.skid() );
      }
    }
    return objs( skids );
  }

  @Override
  public <T extends ISkObject> IList<T> getLinkRevObjs( String aClassId, String aLinkId ) {
    return objs( api().linkService().getLinkRev( aClassId, aLinkId, skid ).leftSkids() );
  }

  @Override
  public String getClob( String aClobId ) {
    TsNullArgumentRtException.checkNull( aClobId );
    String clob = record().clobs().get( aClobId );
    return clob != null ? clob : ""; //$NON-NLS-1$
  }

  @Override
  public boolean writeRtdataIfOpen( String aRtdataId, IAtomicValue aValue ) {
    TsNullArgumentRtException.checkNulls( aRtdataId, aValue );
    return api().rtd().writeIfOpen( skid, aRtdataId, aValue );
  }

  // ------------------------------------------------------------------------------------
  // Object
  //

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof ISkObject that && skid.equals( that.skid() );
  }

  @Override
  public int hashCode() {
    return skid.hashCode();
  }

  @Override
  public String toString() {
    return skid.toString();
  }

}
