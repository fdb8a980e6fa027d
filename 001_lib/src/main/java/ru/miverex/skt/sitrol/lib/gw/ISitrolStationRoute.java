package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.uskat.core.api.cmdserv.ISkCommand;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolStationRoute#CLASS_ID}.
 * <p>
 * The station route represents the unbroken chain of the track chains and switches. Each station has its own set of the
 * routes from the aribual track entry to departure track. When home signal (or traffic light) is on the trains goes
 * from the start of the route to the end. Switches are also set to the corresponding position.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtTrafficLight</b></code> = {@link ISitrolTrafficLight} - station route start that starts the route. Actually the starter part belongs to the route.</li>
 * </ul>
 *
 * <b>Command:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolStationRoute#CMDID_ON_OFF}</b></code> - switch on route and corresponding signal or traffic light, direction will be displayed.</li>
 * </ul>
 *
 *
 */
public interface ISitrolStationRoute
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".StationRoute";

  /**
   * Rivet: station route start that starts the route.
   */
  public static final String RVTID_TRAFFIC_LIGHT = "rvtTrafficLight";

  /*
   * Commands IDs.
   */
  public static final String CMDID_ON_OFF = "cmdOnOff";
  /*
   * Commands parameter IDs.
   */
  public static final String CMDARGID_ON_STATE = "cmdargOnState";

  /**
   * Returns station route start that starts the route.
   * <p>
   * Actually the starter part belongs to the route.
   *
   * @return {@link ISitrolTrafficLight} - corresponding traffic light
   */
  default ISitrolTrafficLight trafficLight() {
    // A station route is started by this traffic light rivet. Route parts point up to the route
    // through ISitrolStationRoutePart.RVTID_STATION_ROUTE, and an auto-run reaches routes through
    // its link. The route holds neither of these, so both are found from the other side.
    return getSingleRivet( RVTID_TRAFFIC_LIGHT );
  }

  /**
   * Performs the switching of the corresponding route.
   *
   * @param aDestStrid {@link String} - strid of the station route the command is sent to
   * @param aOnState boolean - a command to the lower level to establish this state
   * @return {@link ISkCommand} - started command instance
   */
  ISkCommand cmdOnOff( String aDestStrid, boolean aOnState );

}
