/*
 * Defines the fixed set of display modes for equipment state, each carrying a string id, a display
 * name and a description exposed through the IStridable accessors. Lookups go two ways: getById
 * goes through a list that asList builds once and caches in a static field, while findByName and
 * getByName scan values() directly. KEEPER is built over the enum class and paired with KEEPER_ID,
 * and VetrolUtils.initialize registers it under that id alongside the other Vetrol keepers.
 */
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
 * Способ визуального отображения режима работы оборудования
 *
 */
public enum EHardwareVisualMode
    implements IStridable {

  /**
   * Each constant passes its id, display name and description in that order; declaration order is
   * also the order callers see from asList and the order the name scan tries.
   */
  REPAIR("repair", "\u0432 \u0440\u0435\u043c\u043e\u043d\u0442\u0435",
      "\u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u043e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u0432 \u0440\u0435\u043c\u043e\u043d\u0442\u0435"), //
  /**
   * Alarm, warning and channel-error modes come in pairs, one ending in WORKING and one in
   * RESERVE, with ids ending in Working and Reserve to match.
   */
  ALARM_WORKING( "alarmWorking",
      "\u0430\u0432\u0430\u0440\u0438\u0438 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0432 \u0437\u043e\u043d\u0435 \u0430\u0432\u0430\u0440\u0438\u0438 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430" ), //
  ALARM_RESERVE( "alarmReserve",
      "\u0430\u0432\u0430\u0440\u0438\u0438 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0432 \u0437\u043e\u043d\u0435 \u0430\u0432\u0430\u0440\u0438\u0438 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432" ), //
  WARNING_WORKING( "warnWorking",
      "\u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u044f \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0432 \u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0434\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u0437\u043e\u043d\u0435  \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430" ), //
  WARNING_RESERVE( "warnReserve",
      "\u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u044f \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0432 \u043f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0434\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u0437\u043e\u043d\u0435  \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432" ), //
  CHANNEL_ERR_WORKING( "channelErrWorking",
      "\u043e\u0448\u0438\u0431\u043a\u0430\u043c\u0438 \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0441 \u043e\u0448\u0438\u0431\u043a\u0430\u043c\u0438 \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0430\u0431\u043e\u0442\u0430" ), //
  CHANNEL_ERR_RESERVE( "channelErrReserve",
      "\u043e\u0448\u0438\u0431\u043a\u0430\u043c\u0438 \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432",
      "\u0435\u0441\u0442\u044c \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u0441 \u043e\u0448\u0438\u0431\u043a\u0430\u043c\u0438 \u0432 \u043a\u0430\u043d\u0430\u043b\u0435 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0438\u044f \u0432 \u0440\u0435\u0436\u0438\u043c\u0435 \u0420\u0435\u0437\u0435\u0440\u0432" ), //
  /**
   * The id of RESERVE is "norm", not "reserve", so getById("norm") returns RESERVE while
   * getById("reserve") finds nothing and throws.
   */
  RESERVE( "norm", "\u0432 \u0440\u0435\u0437\u0435\u0440\u0432\u0435",
      "\u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u043e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u0432 \u0440\u0435\u0437\u0435\u0440\u0432\u0435" ), //
  WORKING( "working", "\u0432 \u0440\u0430\u0431\u043e\u0442\u0435",
      "\u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438\u0447\u0435\u0441\u043a\u043e\u0435 \u043e\u0431\u043e\u0440\u0443\u0434\u043e\u0432\u0430\u043d\u0438\u0435 \u0432 \u0440\u0430\u0431\u043e\u0447\u0435\u043c \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0438" );//
  ;

  /**
   * The {@link IEntityKeeper} keeper ID.
   */
  public static final String KEEPER_ID = "EHardwareVisualMode";

  /**
   * Keeper of {@link EHardwareVisualMode} entity.
   */
  public static final IEntityKeeper<EHardwareVisualMode> KEEPER =
      new StridableEnumKeeper<>( EHardwareVisualMode.class );

  /**
   * Cache for asList, null until the first call; it is typed as an editable list but is only
   * handed out as the read-only IStridablesList.
   */
  private static IStridablesListEdit<EHardwareVisualMode> list = null;

  /**
   * Set once at construction; id is the key getById looks up, and name is what findByName compares
   * against.
   */
  private final String id;
  private final String name;
  private final String description;

  private EHardwareVisualMode( final String aId, final String aName, final String aDescription ) {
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
   * Возвращает списко всех вариантов значения {@link EHardwareVisualMode}
   * 
   * @return {@link IStridablesList}&lt;{@link EHardwareVisualMode}&gt; - список
   */
  public static IStridablesList<EHardwareVisualMode> asList() {
    // Built lazily on the first call from values(), which yields the constants in declaration
    // order; later calls return the same cached instance.
    if( list == null ) {
      list = new StridablesList<>( values() );
    }
    return list;
  }

  /**
   * Возвращает вариант значения {@link EHardwareVisualMode} по идентификатору
   * 
   * @param aId String - идентификатор искомого варианта значения
   * @return {@link EHardwareVisualMode} - результат поиска
   * @throws TsItemNotFoundRtException нет варианта с данным ИД
   */
  public static EHardwareVisualMode getById( final String aId ) {
    // Key lookup in the cached list; an unknown id raises TsItemNotFoundRtException rather than
    // returning null, as the doc comment states.
    return asList().getByKey( aId );
  }

  /**
   * Возвращает вариант значения {@link EHardwareVisualMode} по имени
   * 
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EHardwareVisualMode} - результат поиска или null, если не найден
   * @throws TsNullArgumentRtException аргумент = null
   */
  public static EHardwareVisualMode findByName( final String aName ) {
    // Rejecting null up front makes a null name an error; without this check the loop would
    // compare false against every constant and return null.
    TsNullArgumentRtException.checkNull( aName );
    for( EHardwareVisualMode item : values() ) {
      // Exact, case-sensitive match on the display name, not the id; the first constant in
      // declaration order that matches is returned.
      if( item.name.equals( aName ) ) {
        return item;
      }
    }
    return null;
  }

  /**
   * Возвращает вариант значения {@link EHardwareVisualMode} по имени
   * 
   * @param aName String - отображаемое имя искомого варианта значения
   * @return {@link EHardwareVisualMode} - результат поиска
   * @throws TsNullArgumentRtException аргумент = null
   * @throws TsItemNotFoundRtException нет варианта с данным именем
   */
  public static EHardwareVisualMode getByName( final String aName ) {
    // Turns the null from findByName into TsItemNotFoundRtException, so callers get either a
    // constant or an exception; a null argument still fails earlier, inside findByName.
    return TsItemNotFoundRtException.checkNull( findByName( aName ) );
  }

}
