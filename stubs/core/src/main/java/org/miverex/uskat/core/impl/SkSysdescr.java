// Stand-in for the unavailable framework: system description service over the classes of the back end.
package org.miverex.uskat.core.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.metainfo.IDataType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.ISkSysdescr;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.backend.SkMemBackend;
import org.miverex.uskat.core.backend.SkMemBackend.ObjRecord;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

/**
 * System description service.
 */
final class SkSysdescr
    extends AbstractSkService
    implements ISkSysdescr {

  static final String SERVICE_ID = "sk.service.core.Sysdescr"; //$NON-NLS-1$

  private static final String TSID_DEFAULT_VALUE = "ts.DefaultValue"; //$NON-NLS-1$

  private final SkCoreApi api;

  SkSysdescr( SkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
    api = aCoreApi;
  }

  // ------------------------------------------------------------------------------------
  // package API
  //

  /**
   * Returns the class and its ancestors, the class first; empty for an unknown class.
   */
  List<IDtoClassInfo> lineage( String aClassId ) {
    List<IDtoClassInfo> retValue = new ArrayList<>();
    IDtoClassInfo c = api.backend().findClass( aClassId );
    // a parent chain can not loop (defineClass refuses it), the check only guards the walk
    while( c != null && !retValue.contains( c ) ) {
      retValue.add( c );
      c = c.parentId().isEmpty() ? null : api.backend().findClass( c.parentId() );
    }
    return retValue;
  }

  /**
   * Finds the nearest declaration of the property in the class or its ancestors.
   */
  <T extends IStridable> T findProp( String aClassId, Function<IDtoClassInfo, IStridablesList<T>> aKind,
      String aPropId ) {
    for( IDtoClassInfo c : lineage( aClassId ) ) {
      T p = aKind.apply( c ).findByKey( aPropId );
      if( p != null ) {
        return p;
      }
    }
    return null;
  }

  /**
   * Returns the class that declares the property nearest to the class, or <code>null</code>.
   */
  <T extends IStridable> String declaringClass( String aClassId, Function<IDtoClassInfo, IStridablesList<T>> aKind,
      String aPropId ) {
    for( IDtoClassInfo c : lineage( aClassId ) ) {
      if( aKind.apply( c ).hasKey( aPropId ) ) {
        return c.id();
      }
    }
    return null;
  }

  /**
   * Default value of a property: its own "ts.DefaultValue", else the data type's, else {@link IAtomicValue#NULL}.
   */
  static IAtomicValue defaultValue( IOptionSet aParams, IDataType aType ) {
    if( aParams.hasValue( TSID_DEFAULT_VALUE ) ) {
      return aParams.getValue( TSID_DEFAULT_VALUE );
    }
    if( aType != null && aType.params().hasValue( TSID_DEFAULT_VALUE ) ) {
      return aType.params().getValue( TSID_DEFAULT_VALUE );
    }
    return IAtomicValue.NULL;
  }

  // ------------------------------------------------------------------------------------
  // ISkSysdescr
  //

  @Override
  public ISkClassInfo defineClass( IDtoClassInfo aDtoClassInfo ) {
    TsNullArgumentRtException.checkNull( aDtoClassInfo );
    String id = aDtoClassInfo.id();
    if( id.equals( SkMemBackend.ROOT_CLASS_ID ) ) {
      throw new TsIllegalArgumentRtException( "The root class %s can not be redefined", id ); //$NON-NLS-1$
    }
    if( api.backend().findClass( aDtoClassInfo.parentId() ) == null ) {
      throw new TsItemNotFoundRtException( "Class %s: no parent class '%s'", id, aDtoClassInfo.parentId() ); //$NON-NLS-1$
    }
    if( isAssignableFrom( id, aDtoClassInfo.parentId() ) ) {
      throw new TsIllegalArgumentRtException( "Class %s can not inherit from its subclass %s", id, //$NON-NLS-1$
          aDtoClassInfo.parentId() );
    }
    DtoClassInfo copy = new DtoClassInfo( aDtoClassInfo );
    api.backend().putClass( copy );
    return new SkClassInfo( this, copy );
  }

  @Override
  public ISkClassInfo findClassInfo( String aClassId ) {
    TsNullArgumentRtException.checkNull( aClassId );
    IDtoClassInfo dto = api.backend().findClass( aClassId );
    return dto != null ? new SkClassInfo( this, dto ) : null;
  }

  @Override
  public ISkClassInfo getClassInfo( String aClassId ) {
    ISkClassInfo retValue = findClassInfo( aClassId );
    if( retValue == null ) {
      throw new TsItemNotFoundRtException( "No class '%s'", aClassId ); //$NON-NLS-1$
    }
    return retValue;
  }

  @Override
  public IStridablesList<ISkClassInfo> listClasses() {
    StridablesList<ISkClassInfo> retValue = new StridablesList<>();
    for( IDtoClassInfo dto : api.backend().listClasses() ) {
      retValue.add( new SkClassInfo( this, dto ) );
    }
    return retValue;
  }

  @Override
  public void removeClass( String aClassId ) {
    getClassInfo( aClassId );
    if( aClassId.equals( SkMemBackend.ROOT_CLASS_ID ) ) {
      throw new TsIllegalArgumentRtException( "The root class can not be removed" ); //$NON-NLS-1$
    }
    for( IDtoClassInfo c : api.backend().listClasses() ) {
      if( c.parentId().equals( aClassId ) ) {
        throw new TsIllegalArgumentRtException( "Class %s has the subclass %s", aClassId, c.id() ); //$NON-NLS-1$
      }
    }
    for( ObjRecord o : api.backend().listObjs() ) {
      if( o.skid().classId().equals( aClassId ) ) {
        api.backend().removeObj( o.skid() );
      }
    }
    api.backend().removeClass( aClassId );
  }

  @Override
  public boolean isAssignableFrom( String aAncestorId, String aClassId ) {
    TsNullArgumentRtException.checkNulls( aAncestorId, aClassId );
    for( IDtoClassInfo c : lineage( aClassId ) ) {
      if( c.id().equals( aAncestorId ) ) {
        return true;
      }
    }
    return false;
  }

}
