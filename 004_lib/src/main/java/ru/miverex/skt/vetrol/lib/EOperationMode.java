package ru.miverex.skt.vetrol.lib;

import static ru.miverex.skt.vetrol.lib.l10n.IVetrolSharedResources.*;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.std.StridableEnumKeeper;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Режим работы оборудования
 *
 */
public enum EOperationMode
    implements IStridable {

  WORKING( "working", STR_WORKING, STR_WORKING_D ), //
  RESERVE( "reserve", STR_RESERVE, STR_RESERVE_D ), //
  REPAIR( "repair", STR_REPAIR, STR_REPAIR_D ), //
  ;

  /**
   * Keeper of {@link EOperationMode} entity.
   */
  public static final IEntityKeeper<EOperationMode> KEEPER = new StridableEnumKeeper<>( EOperationMode.class );

  private static IStridablesListEdit<EOperationMode> list = null;

  private final String id;
  private final String name;
  private final String description;

  private EOperationMode( final String aId, final String aName, final String aDescription ) {
    id = aId;
    name = aName;
    description = aDescription;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return name;
  }

  @Override
  public String description() {
    return description;
  }

  /**
   * Возвращает список всех вариантов значения {@link EOperationMode}
   *
   * @return {@link IStridablesList}&lt;{@link EOperationMode}&gt; - список
   */
  public static IStridablesList<EOperationMode> asList() {
    if( list == null ) {
      list = new StridablesList<>( values() );
    }
    return list;
  }

  /**
   * Возвращает вариант значения {@link EOperationMode} по идентификатору
   *
   * @param aId String - идентификатор искомого варианта значения
   * @return {@link EOperationMode} - результат поиска
   * @throws TsItemNotFoundRtException нет варианта с данным ИД
   */
  public static EOperationMode getById( final String aId ) {
    return asList().getByKey( aId );
  }

  /**
   * Возвращает вариант значения {@link EOperationMode} по имени
   *
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EOperationMode} - результат поиска или null, если не найден
   * @throws TsNullArgumentRtException аргумент = null
   */
  public static EOperationMode findByName( final String aName ) {
    TsNullArgumentRtException.checkNull( aName );
    for( EOperationMode item : values() ) {
      if( item.name.equals( aName ) ) {
        return item;
      }
    }
    return null;
  }

  /**
   * Возвращает вариант значения {@link EOperationMode} по имени
   *
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EOperationMode} - результат поиска
   * @throws TsNullArgumentRtException аргумент = null
   * @throws TsItemNotFoundRtException нет варианта с данным именем
   */
  public static EOperationMode getByName( final String aName ) {
    return TsItemNotFoundRtException.checkNull( findByName( aName ) );
  }

}
