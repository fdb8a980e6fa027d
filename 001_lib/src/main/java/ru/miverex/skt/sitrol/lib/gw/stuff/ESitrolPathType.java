package ru.miverex.skt.sitrol.lib.gw.stuff;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.std.StridableEnumKeeper;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

import ru.miverex.skt.sitrol.lib.l10n.ISitrolLibSharedResources;

/**
 * SITROL path kind
 */
public enum ESitrolPathType
    implements IStridable {

  // ==== enum values

  /**
   * Main route to the destination station.
   */
  MAIN( "Main", ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_MAIN,
      ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_MAIN_D ),

  /**
   * A path leading to the station on possible trains stop.
   */
  STATION( "Station", ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_STATION,
      ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_STATION_D ),

  /**
   * Path connecting chains together.
   */
  CONNECT( "Connect", ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_CONNECT,
      ISitrolLibSharedResources.STR_SITROL_PATH_TYPE_CONNECT_D );

  // ==== class constants

  /**
   * The keeper identifier.
   */
  public static final String KEEPER_ID = "ESitrolPathType"; //$NON-NLS-1$

  /**
   * The keeper singleton.
   */
  public static final IEntityKeeper<ESitrolPathType> KEEPER = new StridableEnumKeeper<>( ESitrolPathType.class );

  // ==== fields

  private final String id;
  private final String name;
  private final String description;

  // ==== static methods

  static private IStridablesListEdit<ESitrolPathType> list = null;

  /**
   * Return list of all values as singletone.
   *
   * @return {@link IStridablesList}&lt;{@link ESitrolPathType}&gt; - the list singletone
   */
  public static IStridablesList<ESitrolPathType> asList() {
    // The list is built on the first call from values(), in declaration order, and later calls
    // return that same instance.
    if( list == null ) {
      list = new StridablesList<>( values() );
    }
    return list;
  }

  /**
   * Returns SITROL path kind by its identifier.
   *
   * @param aId String, identifier of SITROL path kind
   * @return {@link ESitrolPathType} - SITROL path kind found
   */
  public static ESitrolPathType getById( final String aId ) {
    // The lookup uses id() ("Main", "Station" or "Connect"), not the localized name. So stored ids
    // stay valid whatever the locale.
    return asList().getByKey( aId );
  }

  /**
   * Finds SITROL path kind by its name.
   *
   * @param aName String, name of identifier of SITROL path kind
   * @return {@link ESitrolPathType} - SITROL path kind found or <code>null</code> no such
   *         name exists in this enumeration
   */
  public static ESitrolPathType findByName( final String aName ) {
    // A null name is rejected up front, so a null result only ever means that no value matched.
    TsNullArgumentRtException.checkNull( aName );
    for( ESitrolPathType item : values() ) {
      // The match is an exact, case-sensitive equals against the localized name from
      // ISitrolLibSharedResources. So the names that resolve depend on the loaded message bundle.
      if( item.name.equals( aName ) ) {
        return item;
      }
    }
    return null;
  }

  /**
   * Finds SITROL path kind by its name.
   *
   * @param aName String, name of identifier of SITROL path kind
   * @return {@link ESitrolPathType} - SITROL path kind found
   * @throws TsItemNotFoundRtException no such SITROL path kind with specified name exists
   */
  public static ESitrolPathType getByName( final String aName ) {
    // Same search as findByName, except that a missing name throws TsItemNotFoundRtException
    // instead of returning null.
    return TsItemNotFoundRtException.checkNull( findByName( aName ) );
  }

  // ==== constructor

  /**
   * Constructor.
   *
   * @param aId String - the identifier
   * @param aName String - the name
   * @param aDescription String - the description
   */
  private ESitrolPathType( final String aId, final String aName, final String aDescription ) {
    // The id is a fixed literal, while the name and description come from localized resources.
    id = aId;
    name = aName;
    description = aDescription;
  }

  // ==== methods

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

}
