package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolStationRoutePart#CLASS_ID}.
 * <p>
 * Represents part of the route for its correct formation. When some part of the route is on the track chain then this
 * chain is locked until the route is activated. The latter means that the track the train is moving along is "ready",
 * there is no switch in the wrong position for example.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Links:</b><br>
 * <ul>
 * <li><code><b>lnkTrackChains</b></code> - holds all lower-level track chains objects of the corresponding route.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtStationRoute</b></code> - highwer-level station route object of the corresponding routes.</li>
 * </ul>
 *
 * <b>Data:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolStationRoutePart#RTDID_IS_SET}</b></code> - route part is properly set on hardware.</li>
 * </ul>
 *
 */
public interface ISitrolStationRoutePart
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".StationRoutePart";

  /**
   * Links: the lower level track chain objects of the corresponding part of the route.
   */
  public static final String LNKID_TRACK_CHAINS = "lnkTrackChains";

  /**
   * Data ID: route part is properly set on hardware.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_SET = "rtdIsSet";

  /*
   * Rivets.
   */
  /**
   * Rivet: the higher-level station route object of the corresponding routes.
   */
  public static final String RVTID_STATION_ROUTE = "rvtStationRoute";

  /**
   * Returns lower level track chain objects of the corresponding part of the route.
   *
   * @return IList&lt;{@link ISitrolTrackChainBase}&gt; - list of corresponding track chain base class objects
   */
  default IList<ISitrolTrackChainBase> trackChains() {
    // The chains are typed as the base class, so plain track chains and switch chains can both
    // appear. Code that needs the switch checks for ISitrolSwitchChain and calls switchObj().
    return getLinkObjs( LNKID_TRACK_CHAINS );
  }

  /**
   * Returns higher level station route object of the corresponding routes.
   *
   * @return {@link ISitrolStationRoute} - station route
   */
  default ISitrolStationRoute stationRoute() {
    // The part points up to its route by rivet, and the route has no link down to its parts. The
    // parts of a route are found by reversing this rivet, as ISitrolSubwayPath.stations() does for
    // path entries.
    return getSingleRivet( RVTID_STATION_ROUTE );
  }

  /**
   * Returns the atom that indicates whether the route part is set properly.
   * <p>
   * True if all switches are set as need and nobody is in the chain. The switch ma be not on in the needed state! That
   * means we can not check the switches for some route part. Usually this is a problem of the station.
   *
   * @return {@link IAtomicValue} - true if the route part is properly set
   */
  IAtomicValue isSet();

}
