package ru.miverex.skt.vetrol.systools.gui.km5;

import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_DESCRIPTION;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_NAME;
import static ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants.*;
import static ru.miverex.skt.vetrol.systools.gui.km5.IVtResources.*;

import java.util.function.Function;

import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.m5.model.impl.M5FieldDef;
import org.miverex.core.tsgui.m5.model.impl.M5LifecycleManager;
import org.miverex.core.tsgui.m5.model.impl.M5Model;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.ISkSysdescr;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

/**
 * M5-модель описания класса {@link IDtoClassInfo}: заголовок (ИД, имя, родитель, описание) и списки свойств.
 */
public class SdedDtoClassInfoM5Model
    extends M5Model<IDtoClassInfo> {

  /**
   * ИД модели.
   */
  public static final String MODEL_ID = "sk.sded.DtoClassInfo"; //$NON-NLS-1$

  /**
   * Поле: ИД класса.
   */
  public final IM5FieldDef<IDtoClassInfo, IAtomicValue> CLASS_ID =
      strField( "id", STR_N_CLASS_ID, STR_D_CLASS_ID, IDtoClassInfo::id ); //$NON-NLS-1$

  /**
   * Поле: имя класса.
   */
  public final IM5FieldDef<IDtoClassInfo, IAtomicValue> NAME =
      strField( "name", STR_N_CLASS_NAME, STR_D_CLASS_NAME, IDtoClassInfo::nmName ); //$NON-NLS-1$

  /**
   * Поле: ИД родительского класса (его ИД "parentId" задаёт панель при создании класса).
   */
  public final IM5FieldDef<IDtoClassInfo, IAtomicValue> PARENT_ID =
      strField( "parentId", STR_N_PARENT_ID, STR_D_PARENT_ID, IDtoClassInfo::parentId ); //$NON-NLS-1$

  /**
   * Поле: описание класса.
   */
  public final IM5FieldDef<IDtoClassInfo, IAtomicValue> DESCRIPTION = strField( "description", //$NON-NLS-1$
      STR_N_CLASS_DESCRIPTION, STR_D_CLASS_DESCRIPTION, IDtoClassInfo::description );

  /**
   * Списки свойств класса (только просмотр).
   */
  public final IM5FieldDef<IDtoClassInfo, ?> ATTR_INFOS = listField( "attrInfos", //$NON-NLS-1$
      STR_N_DTO_ATTR_INFOS, STR_D_DTO_ATTR_INFOS, ICONID_SDED_CLASS_ATTR, IDtoClassInfo::attrInfos );
  public final IM5FieldDef<IDtoClassInfo, ?> RTDATA_INFOS = listField( "rtdataInfos", //$NON-NLS-1$
      STR_N_DTO_RTDATA_INFOS, STR_D_DTO_RTDATA_INFOS, ICONID_SDED_CLASS_DATA, IDtoClassInfo::rtdataInfos );
  public final IM5FieldDef<IDtoClassInfo, ?> LINK_INFOS = listField( "linkInfos", //$NON-NLS-1$
      STR_N_DTO_LINK_INFOS, STR_D_DTO_LINK_INFOS, ICONID_SDED_CLASS_LINK, IDtoClassInfo::linkInfos );
  public final IM5FieldDef<IDtoClassInfo, ?> CMD_INFOS = listField( "cmdInfos", //$NON-NLS-1$
      STR_N_DTO_CMD_INFOS, STR_D_DTO_CMD_INFOS, ICONID_SDED_CLASS_CMD, IDtoClassInfo::cmdInfos );
  public final IM5FieldDef<IDtoClassInfo, ?> EVENT_INFOS = listField( "eventInfos", //$NON-NLS-1$
      STR_N_DTO_EVENT_INFOS, STR_D_DTO_EVENT_INFOS, ICONID_SDED_CLASS_EVENT, IDtoClassInfo::eventInfos );
  public final IM5FieldDef<IDtoClassInfo, ?> RIVET_INFOS = listField( "rivetInfos", //$NON-NLS-1$
      STR_N_DTO_RIVET_INFOS, STR_D_DTO_RIVET_INFOS, null, IDtoClassInfo::rivetInfos );

  /**
   * Конструктор.
   *
   * @param aConn {@link ISkConnection} - связь, для которой создана модель
   */
  public SdedDtoClassInfoM5Model( ISkConnection aConn ) {
    super( MODEL_ID, IDtoClassInfo.class );
    TsNullArgumentRtException.checkNull( aConn );
    setNameAndDescription( STR_N_M5M_CLASS, STR_D_M5M_CLASS );
    addFieldDefs( CLASS_ID, NAME, PARENT_ID, DESCRIPTION, ATTR_INFOS, RTDATA_INFOS, LINK_INFOS, CMD_INFOS,
        EVENT_INFOS, RIVET_INFOS );
    setPanelCreator( new SdedDtoClassInfoM5ModelPanelCreator( this ) );
  }

  private static M5FieldDef<IDtoClassInfo, IAtomicValue> strField( String aId, String aName, String aDescr,
      Function<IDtoClassInfo, String> aGetter ) {
    return new M5FieldDef<IDtoClassInfo, IAtomicValue>( aId, IAtomicValue.class, e -> avStr( aGetter.apply( e ) ) )
        .setNameAndDescription( aName, aDescr ).setDefaultValue( AV_STR_EMPTY );
  }

  private static <E extends IStridable> M5FieldDef<IDtoClassInfo, IStridablesList<E>> listField( String aId,
      String aName, String aDescr, String aIconId, Function<IDtoClassInfo, IStridablesList<E>> aGetter ) {
    return new M5FieldDef<IDtoClassInfo, IStridablesList<E>>( aId, IStridablesList.class, aGetter )
        .setNameAndDescription( aName, aDescr ).setIconId( aIconId );
  }

  @Override
  protected IM5LifecycleManager<IDtoClassInfo> doCreateLifecycleManager( Object aMaster ) {
    return new LifecycleManager( this, ISkConnection.class.cast( aMaster ) );
  }

  /**
   * Менеджер ЖЦ: классы системного описания связи.
   */
  static class LifecycleManager
      extends M5LifecycleManager<IDtoClassInfo, ISkConnection> {

    LifecycleManager( SdedDtoClassInfoM5Model aModel, ISkConnection aConn ) {
      super( aModel, aConn );
    }

    private ISkSysdescr sysdescr() {
      return master().coreApi().sysdescr();
    }

    private static String str( IM5Bunch<IDtoClassInfo> aValues, String aFieldId ) {
      IAtomicValue av = aValues.get( aFieldId );
      return av == null ? "" : av.asString().trim(); //$NON-NLS-1$
    }

    private ValidationResult checkIds( IM5Bunch<IDtoClassInfo> aValues ) {
      String id = str( aValues, "id" ); //$NON-NLS-1$
      String parentId = str( aValues, "parentId" ); //$NON-NLS-1$
      if( id.isEmpty() || parentId.isEmpty() ) {
        return ValidationResult.error( FMT_CANT_USE_EMPTY_IDS, id, parentId );
      }
      return ValidationResult.SUCCESS;
    }

    // The root class has no parent: it may be neither edited nor removed.
    private static ValidationResult checkNotRoot( IDtoClassInfo aClass ) {
      if( aClass.parentId().isEmpty() ) {
        return ValidationResult.error( FMT_CANT_EDIT_ROOT_CLASS, aClass.id() );
      }
      return ValidationResult.SUCCESS;
    }

    @Override
    protected ValidationResult doBeforeCreate( IM5Bunch<IDtoClassInfo> aValues ) {
      return checkIds( aValues );
    }

    @Override
    protected ValidationResult doBeforeEdit( IM5Bunch<IDtoClassInfo> aValues ) {
      ValidationResult vr = checkNotRoot( aValues.originalEntity() );
      return vr.isError() ? vr : checkIds( aValues );
    }

    @Override
    protected ValidationResult doBeforeRemove( IDtoClassInfo aEntity ) {
      return checkNotRoot( aEntity );
    }

    @Override
    protected IList<IDtoClassInfo> doListEntities() {
      IListEdit<IDtoClassInfo> ll = new ElemArrayList<>();
      for( ISkClassInfo cinf : sysdescr().listClasses() ) {
        ll.add( cinf.dto() );
      }
      return ll;
    }

    // Header fields come from the values; options and properties of an edited class are kept.
    private IDtoClassInfo define( IM5Bunch<IDtoClassInfo> aValues, IDtoClassInfo aOld ) {
      OptionSet params = aOld == null ? new OptionSet() : new OptionSet( aOld.params() );
      params.setStr( TSID_NAME, str( aValues, "name" ) ); //$NON-NLS-1$
      params.setStr( TSID_DESCRIPTION, str( aValues, "description" ) ); //$NON-NLS-1$
      String id = str( aValues, "id" ); //$NON-NLS-1$
      DtoClassInfo dto = new DtoClassInfo( id, str( aValues, "parentId" ), params ); //$NON-NLS-1$
      if( aOld != null ) {
        dto.attrInfos().addAll( aOld.attrInfos() );
        dto.rtdataInfos().addAll( aOld.rtdataInfos() );
        dto.linkInfos().addAll( aOld.linkInfos() );
        dto.rivetInfos().addAll( aOld.rivetInfos() );
        dto.clobInfos().addAll( aOld.clobInfos() );
        dto.cmdInfos().addAll( aOld.cmdInfos() );
        dto.eventInfos().addAll( aOld.eventInfos() );
      }
      return sysdescr().defineClass( dto ).dto();
    }

    @Override
    protected IDtoClassInfo doCreate( IM5Bunch<IDtoClassInfo> aValues ) {
      return define( aValues, null );
    }

    @Override
    protected IDtoClassInfo doEdit( IM5Bunch<IDtoClassInfo> aValues ) {
      IDtoClassInfo old = aValues.originalEntity();
      IDtoClassInfo dto = define( aValues, old );
      // A changed ID defines a new class, so the class under the old ID goes.
      if( !dto.id().equals( old.id() ) ) {
        sysdescr().removeClass( old.id() );
      }
      return dto;
    }

    @Override
    protected void doRemove( IDtoClassInfo aEntity ) {
      sysdescr().removeClass( aEntity.id() );
    }
  }

}
