// Stand-in for the unavailable framework: object service over the objects of the back end.
package org.miverex.uskat.core.impl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.ISkEventer;
import org.miverex.uskat.core.api.objserv.IDtoObject;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.objserv.ISkObjectServiceListener;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRivetInfo;
import org.miverex.uskat.core.backend.SkMemBackend.ObjRecord;
import org.miverex.uskat.core.impl.dto.DtoFullObject;

/**
 * Object service. Each object has one Java instance per core API, made by the creator registered for its class or
 * nearest ancestor (a plain {@link SkObject} when there is none).
 */
final class SkObjectService
    extends AbstractSkService
    implements ISkObjectService {

  static final String SERVICE_ID = "sk.service.core.Objects"; //$NON-NLS-1$

  private final SkCoreApi                             api;
  private final Map<String, ISkObjectCreator<?>>      creators  = new HashMap<>();
  private final Map<Skid, ISkObject>                  instances = new LinkedHashMap<>();
  private final SkEventer<ISkObjectServiceListener>   eventer   = new SkEventer<>();

  SkObjectService( SkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
    api = aCoreApi;
  }

  // ------------------------------------------------------------------------------------
  // package API
  //

  void onBackendObjectChanged( ECrudOp aOp, Skid aSkid ) {
    if( aOp == ECrudOp.REMOVE ) {
      synchronized (instances) {
        instances.remove( aSkid );
      }
    }
    api.fire( () -> {
      for( ISkObjectServiceListener l : eventer.listeners() ) {
        l.onObjectsChanged( api, aOp, aSkid );
      }
    } );
  }

  private ISkObjectCreator<?> findCreator( String aClassId ) {
    synchronized (creators) {
      for( IDtoClassInfo c : api.sd().lineage( aClassId ) ) {
        ISkObjectCreator<?> creator = creators.get( c.id() );
        if( creator != null ) {
          return creator;
        }
      }
    }
    return null;
  }

  private ISkObject createInstance( ObjRecord aRecord ) {
    ISkObjectCreator<?> creator = findCreator( aRecord.skid().classId() );
    ISkObject obj = creator != null ? creator.createObject( aRecord.skid() ) : new SkObject( aRecord.skid() );
    if( obj == null || !aRecord.skid().equals( obj.skid() ) ) {
      throw new TsIllegalStateRtException( "Creator of %s made a wrong object %s", aRecord.skid(), obj ); //$NON-NLS-1$
    }
    if( obj instanceof SkObject sko ) {
      sko.papiInit( api, aRecord );
    }
    return obj;
  }

  // ------------------------------------------------------------------------------------
  // ISkObjectService
  //

  @SuppressWarnings( "unchecked" )
  @Override
  public <T extends ISkObject> T find( Skid aSkid ) {
    TsNullArgumentRtException.checkNull( aSkid );
    ObjRecord r = api.backend().findObj( aSkid );
    synchronized (instances) {
      if( r == null ) {
        instances.remove( aSkid );
        return null;
      }
      ISkObject obj = instances.get( aSkid );
      if( obj == null ) {
        obj = createInstance( r );
        instances.put( aSkid, obj );
      }
      return (T)obj;
    }
  }

  @Override
  public <T extends ISkObject> T get( Skid aSkid ) {
    T retValue = find( aSkid );
    if( retValue == null ) {
      throw new TsItemNotFoundRtException( "No object %s", aSkid ); //$NON-NLS-1$
    }
    return retValue;
  }

  @Override
  public ISkidList listSkids( String aClassId, boolean aIncludeSubclasses ) {
    TsNullArgumentRtException.checkNull( aClassId );
    SkidList retValue = new SkidList();
    for( ObjRecord r : api.backend().listObjs() ) {
      String cid = r.skid().classId();
      if( cid.equals( aClassId ) || aIncludeSubclasses && api.sd().isAssignableFrom( aClassId, cid ) ) {
        retValue.add( r.skid() );
      }
    }
    return retValue;
  }

  @Override
  public <T extends ISkObject> IList<T> listObjs( String aClassId, boolean aIncludeSubclasses ) {
    ElemArrayList<T> retValue = new ElemArrayList<>();
    for( Skid skid : listSkids( aClassId, aIncludeSubclasses ) ) {
      T obj = find( skid );
      if( obj != null ) {
        retValue.add( obj );
      }
    }
    return retValue;
  }

  @Override
  public <T extends ISkObject> T defineObject( IDtoObject aDtoObject ) {
    TsNullArgumentRtException.checkNull( aDtoObject );
    Skid skid = aDtoObject.skid();
    api.sd().getClassInfo( skid.classId() );
    // attributes: declared defaults (ancestors first), then the given values
    IOptionSetEdit attrs = new OptionSet();
    Map<String, ISkidList> rivets = new LinkedHashMap<>();
    java.util.List<IDtoClassInfo> lineage = api.sd().lineage( skid.classId() );
    for( int i = lineage.size() - 1; i >= 0; i-- ) {
      for( IDtoAttrInfo ai : lineage.get( i ).attrInfos().values() ) {
        attrs.setValue( ai.id(), SkSysdescr.defaultValue( ai.params(), ai.dataType() ) );
      }
      for( IDtoRivetInfo ri : lineage.get( i ).rivetInfos().values() ) {
        rivets.put( ri.id(), ISkidList.EMPTY );
      }
    }
    attrs.addAll( aDtoObject.attrs() );
    for( String rivetId : aDtoObject.rivets().map().keys() ) {
      rivets.put( rivetId, new SkidList( aDtoObject.rivets().map().getByKey( rivetId ) ) );
    }
    // links and clobs: given by a full DTO, otherwise kept
    Map<String, ISkidList> links = new LinkedHashMap<>();
    Map<String, String> clobs = new LinkedHashMap<>();
    if( aDtoObject instanceof DtoFullObject full ) {
      for( String linkId : full.links().keys() ) {
        links.put( linkId, new SkidList( full.links().getByKey( linkId ) ) );
      }
      for( String clobId : full.clobs().keys() ) {
        clobs.put( clobId, full.clobs().getByKey( clobId ) );
      }
    }
    else {
      ObjRecord old = api.backend().findObj( skid );
      if( old != null ) {
        links.putAll( old.links() );
        clobs.putAll( old.clobs() );
      }
    }
    api.backend().putObj( new ObjRecord( skid, attrs, rivets, links, clobs ) );
    return find( skid );
  }

  @Override
  public void removeObject( Skid aSkid ) {
    TsNullArgumentRtException.checkNull( aSkid );
    api.backend().removeObj( aSkid );
  }

  @Override
  public void registerObjectCreator( String aClassId, ISkObjectCreator<?> aCreator ) {
    TsNullArgumentRtException.checkNulls( aClassId, aCreator );
    synchronized (creators) {
      creators.put( aClassId, aCreator );
    }
    // instances made earlier for the class and its subclasses are dropped, so that find makes them anew
    synchronized (instances) {
      instances.keySet().removeIf( aSkid -> api.sd().isAssignableFrom( aClassId, aSkid.classId() ) );
    }
  }

  @Override
  public ISkEventer<ISkObjectServiceListener> eventer() {
    return eventer;
  }

}
