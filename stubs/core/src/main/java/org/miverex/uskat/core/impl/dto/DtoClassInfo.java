// Stand-in for the unavailable framework: editable class declaration and its factories.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.*;

/**
 * Class declaration. The property lists stay editable after construction.
 */
public final class DtoClassInfo
    implements IDtoClassInfo {

  private final String         id;
  private final String         parentId;
  private final IOptionSetEdit params;

  private final StridablesList<IDtoAttrInfo>   attrInfos   = new StridablesList<>();
  private final StridablesList<IDtoRtdataInfo> rtdataInfos = new StridablesList<>();
  private final StridablesList<IDtoLinkInfo>   linkInfos   = new StridablesList<>();
  private final StridablesList<IDtoRivetInfo>  rivetInfos  = new StridablesList<>();
  private final StridablesList<IDtoClobInfo>   clobInfos   = new StridablesList<>();
  private final StridablesList<IDtoCmdInfo>    cmdInfos    = new StridablesList<>();
  private final StridablesList<IDtoEventInfo>  eventInfos  = new StridablesList<>();

  /**
   * Constructor of a class with no properties yet.
   *
   * @param aId String - class ID
   * @param aParentId String - parent class ID (empty only for the root class)
   * @param aParams {@link IOptionSet} - class options (copied)
   */
  public DtoClassInfo( String aId, String aParentId, IOptionSet aParams ) {
    TsNullArgumentRtException.checkNulls( aId, aParentId, aParams );
    id = aId;
    parentId = aParentId;
    params = new OptionSet( aParams );
  }

  /**
   * Copy constructor.
   *
   * @param aSource {@link IDtoClassInfo} - the source
   */
  public DtoClassInfo( IDtoClassInfo aSource ) {
    this( aSource.id(), aSource.parentId(), aSource.params() );
    addAllProps( this, aSource );
  }

  /**
   * Creates the class declaration.
   *
   * @param aId String - class ID
   * @param aParentId String - parent class ID
   * @param aParams {@link IOptionSet} - class options
   * @param aProps {@link IDtoClassPropInfoBase}[] - the properties, each put in the list of its kind
   * @return {@link DtoClassInfo} - the declaration
   * @throws TsIllegalArgumentRtException a property of an unknown kind
   */
  public static DtoClassInfo create( String aId, String aParentId, IOptionSet aParams,
      IDtoClassPropInfoBase... aProps ) {
    DtoClassInfo retValue = new DtoClassInfo( aId, aParentId, aParams );
    for( IDtoClassPropInfoBase p : aProps ) {
      retValue.addProp( p );
    }
    return retValue;
  }

  /**
   * Creates the declaration from a class of the system description.
   *
   * @param aClassInfo {@link ISkClassInfo} - the class
   * @param aIncludeInherited boolean - <code>true</code> to add the properties declared by the ancestors too
   * @return {@link DtoClassInfo} - the declaration
   */
  public static DtoClassInfo createFromSk( ISkClassInfo aClassInfo, boolean aIncludeInherited ) {
    TsNullArgumentRtException.checkNull( aClassInfo );
    DtoClassInfo retValue = new DtoClassInfo( aClassInfo.dto() );
    if( aIncludeInherited ) {
      for( ISkClassInfo p = aClassInfo.parent(); p != null; p = p.parent() ) {
        addAllProps( retValue, p.dto() );
      }
    }
    return retValue;
  }

  private static void addAllProps( DtoClassInfo aTarget, IDtoClassInfo aSource ) {
    addMissing( aTarget.attrInfos, aSource.attrInfos() );
    addMissing( aTarget.rtdataInfos, aSource.rtdataInfos() );
    addMissing( aTarget.linkInfos, aSource.linkInfos() );
    addMissing( aTarget.rivetInfos, aSource.rivetInfos() );
    addMissing( aTarget.clobInfos, aSource.clobInfos() );
    addMissing( aTarget.cmdInfos, aSource.cmdInfos() );
    addMissing( aTarget.eventInfos, aSource.eventInfos() );
  }

  private static <E extends IStridable> void addMissing( StridablesList<E> aTarget, IStridablesList<E> aSource ) {
    for( E e : aSource.values() ) {
      if( !aTarget.hasKey( e.id() ) ) {
        aTarget.add( e );
      }
    }
  }

  private void addProp( IDtoClassPropInfoBase aProp ) {
    TsNullArgumentRtException.checkNull( aProp );
    if( aProp instanceof IDtoAttrInfo p ) {
      attrInfos.add( p );
    }
    else if( aProp instanceof IDtoRtdataInfo p ) {
      rtdataInfos.add( p );
    }
    else if( aProp instanceof IDtoLinkInfo p ) {
      linkInfos.add( p );
    }
    else if( aProp instanceof IDtoRivetInfo p ) {
      rivetInfos.add( p );
    }
    else if( aProp instanceof IDtoClobInfo p ) {
      clobInfos.add( p );
    }
    else if( aProp instanceof IDtoCmdInfo p ) {
      cmdInfos.add( p );
    }
    else if( aProp instanceof IDtoEventInfo p ) {
      eventInfos.add( p );
    }
    else {
      throw new TsIllegalArgumentRtException( "Unknown property kind: %s", aProp ); //$NON-NLS-1$
    }
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return DtoAbstractClassPropInfo.paramStr( params, "ts.Name" ); //$NON-NLS-1$
  }

  @Override
  public String description() {
    return DtoAbstractClassPropInfo.paramStr( params, "ts.Description" ); //$NON-NLS-1$
  }

  @Override
  public String parentId() {
    return parentId;
  }

  @Override
  public IOptionSetEdit params() {
    return params;
  }

  @Override
  public IStridablesListEdit<IDtoAttrInfo> attrInfos() {
    return attrInfos;
  }

  @Override
  public IStridablesListEdit<IDtoRtdataInfo> rtdataInfos() {
    return rtdataInfos;
  }

  @Override
  public IStridablesListEdit<IDtoLinkInfo> linkInfos() {
    return linkInfos;
  }

  @Override
  public IStridablesListEdit<IDtoRivetInfo> rivetInfos() {
    return rivetInfos;
  }

  @Override
  public IStridablesListEdit<IDtoClobInfo> clobInfos() {
    return clobInfos;
  }

  @Override
  public IStridablesListEdit<IDtoCmdInfo> cmdInfos() {
    return cmdInfos;
  }

  @Override
  public IStridablesListEdit<IDtoEventInfo> eventInfos() {
    return eventInfos;
  }

  @Override
  public String toString() {
    return id + " : " + parentId; //$NON-NLS-1$
  }

}
