package ru.miverex.skt.vetrol.lib;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.std.StridableEnumKeeper;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Способ визуального отображения режима работы канала
 *
 */
public enum EChannelVisualMode
    implements IStridable {

  /**
   * Each constant passes id, display name and description, in that order. getById matches the id
   * and findByName matches the display name.
   */
  BLOCKED( "blocked", "\u0437\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u043e",
      "\u043a\u0430\u043d\u0430\u043b \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u0437\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d" ), //
  CHANNEL_ERR( "channelErr", "\u043e\u0448\u0438\u0431\u043a\u0438 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f",
      "\u043e\u0448\u0438\u0431\u043a\u0430 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430" ), //
  ALARM( "alarm", "\u0430\u0432\u0430\u0440\u0438\u044f",
      "\u0430\u0432\u0430\u0440\u0438\u044f \u043d\u0430 \u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u043c \u043e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0438" ), //
  WARNING( "warning", "\u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435",
      "\u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435 \u043d\u0430 \u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u043c \u043e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0438" ), //
  NORMAL( "normal", "\u0432 \u0440\u0430\u0431\u043e\u0442\u0435",
      "\u043a\u0430\u043d\u0430\u043b \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u043d\u043e\u0440\u043c\u0430\u043b\u044c\u043d\u043e\u043c \u0440\u0435\u0436\u0438\u043c\u0435" );//
  ;

  /**
   * The {@link IEntityKeeper} keeper ID.
   */
  public static final String KEEPER_ID = "EChannelVisualMode";

  /**
   * Keeper of {@link EChannelVisualMode} entity.
   */
  public static final IEntityKeeper<EChannelVisualMode> KEEPER =
      new StridableEnumKeeper<>( EChannelVisualMode.class );

  /**
   * asList fills this on its first call, and every later lookup reuses it.
   */
  private static IStridablesListEdit<EChannelVisualMode> list = null;

  private final String id;
  private final String name;
  private final String description;

  private EChannelVisualMode( final String aId, final String aName, final String aDescription ) {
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
   * Возвращает списко всех вариантов значения {@link EChannelVisualMode}
   * 
   * @return {@link IStridablesList}&lt;{@link EChannelVisualMode}&gt; - список
   */
  public static IStridablesList<EChannelVisualMode> asList() {
    // The list is built once from values(), so its order is the order the constants are declared
    // in.
    if( list == null ) {
      list = new StridablesList<>( values() );
    }
    return list;
  }

  /**
   * Возвращает вариант значения {@link EChannelVisualMode} по идентификатору
   * 
   * @param aId String - идентификатор искомого варианта значения
   * @return {@link EChannelVisualMode} - результат поиска
   * @throws TsItemNotFoundRtException нет варианта с данным ИД
   */
  public static EChannelVisualMode getById( final String aId ) {
    // The lookup uses the id strings above, not the constant names. An unknown id throws
    // TsItemNotFoundRtException.
    return asList().getByKey( aId );
  }

  /**
   * Возвращает вариант значения {@link EChannelVisualMode} по имени
   * 
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EChannelVisualMode} - результат поиска или null, если не найден
   * @throws TsNullArgumentRtException аргумент = null
   */
  public static EChannelVisualMode findByName( final String aName ) {
    // A null name is rejected here, so a null result from this method always means that no name
    // matched.
    TsNullArgumentRtException.checkNull( aName );
    // The scan runs in declaration order and compares with String.equals, so the match is exact
    // and case-sensitive. If two names were ever equal, the first one declared would win.
    for( EChannelVisualMode item : values() ) {
      if( item.name.equals( aName ) ) {
        return item;
      }
    }
    return null;
  }

  /**
   * Возвращает вариант значения {@link EChannelVisualMode} по имени
   * 
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EChannelVisualMode} - результат поиска
   * @throws TsNullArgumentRtException аргумент = null
   * @throws TsItemNotFoundRtException нет варианта с данным именем
   */
  public static EChannelVisualMode getByName( final String aName ) {
    // The null "not found" result of findByName becomes TsItemNotFoundRtException here, so this
    // method never returns null.
    return TsItemNotFoundRtException.checkNull( findByName( aName ) );
  }

}
