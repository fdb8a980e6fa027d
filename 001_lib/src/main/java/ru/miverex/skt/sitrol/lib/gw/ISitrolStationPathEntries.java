package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolStationPathEntries#CLASS_ID}.
 * <p>
 * Each path belongs only to two stations (except the paths between the stations with no distance between them). But
 * each station has many paths. As such class connects the path with the station rivet are placed for linking the
 * station to the corresponding track chain objects. Ordinary tracks can be entered from both sides. Special track
 * chains are used when entering from one side (no sense to enter in the depot or to turn the train on the terminal
 * station).
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtPath</b></code> = {@link ISitrolSubwayPath} - the path to which the connections belong.</li>
 * <li><code><b>rvtArrivalTrackChain</b></code> = {@link ISitrolTrackChainBase} - the arrival track chain to the station.</li>
 * <li><code><b>rvtDepartureTrackChain</b></code> = {@link ISitrolTrackChainBase} - the departure track chain from the station.</li>
 * </ul>
 *
 */
public interface ISitrolStationPathEntries
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".StationPathEntries";

  /**
   * Rivet: the path to which the connections belong.
   */
  public static final String RVTID_PATH = "rvtPath";

  /**
   * Rivet: the arrival track chain to the station.
   */
  public static final String RVTID_ARRIVAL_TRACK_CHAIN = "rvtArrivalTrackChain";

  /**
   * Rivet: the departure track chain from the station.
   */
  public static final String RVTID_DEPARTURE_TRACK_CHAIN = "rvtDepartureTrackChain";

  /**
   * Returns the path to which the connections belong.
   *
   * @return {@link ISitrolSubwayPath} - corresponding subway path
   */
  default ISitrolSubwayPath path() {
    // ISitrolSubwayPath.stations() reverses this rivet, so re-riveting an entry to another path
    // moves its station to that path's result.
    return getSingleRivet( RVTID_PATH );
  }

  /**
   * Returns the arrival track chain to the station.
   *
   * @return {@link ISitrolTrackChainBase} - arrival track chain to the station
   */
  default ISitrolTrackChainBase arrivalTrackChain() {
    // A one-sided entry, such as a depot or a terminal turn-back, uses special track chains. Both
    // rivets are typed as the base class so either kind fits.
    return getSingleRivet( RVTID_ARRIVAL_TRACK_CHAIN );
  }

  /**
   * Returns the departure track chain from the station.
   *
   * @return {@link ISitrolTrackChainBase} - departure track chain from the station
   */
  default ISitrolTrackChainBase departureTrackChain() {
    return getSingleRivet( RVTID_DEPARTURE_TRACK_CHAIN );
  }

  /**
   * Returns the station that belongs to the connection.
   *
   * @return {@link ISitrolStation} - station that belongs to the connection
   */
  default ISitrolStation station() {
    // The station is not riveted here; it is found by reversing
    // ISitrolStation.LNKID_MAIN_PATH_ENTRIES. An entry is expected to be linked by exactly one
    // station; if several link it, only the first one found is returned.
    return this.<ISitrolStation>getLinkRevObjs( ISitrolStation.CLASS_ID, ISitrolStation.LNKID_MAIN_PATH_ENTRIES ).first();
  }

}
