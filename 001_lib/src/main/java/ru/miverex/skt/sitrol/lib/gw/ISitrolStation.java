package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolStation#CLASS_ID}.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Links:</b><br>
 * <ul>
 * <li><code><b>lnkNonMainPaths</b></code> - links to all {@link ISitrolSubwayPath} objects corresponding to the station
 * for non-main paths.</li>
 * <li><code><b>lnkMainPathEntries</b></code> - links to all {@link ISitrolStationPathEntries} objects corresponding to
 * the station for main paths.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtAxis</b></code> = {@link ISitrolLocationPoint} - milestone pointing to the middle point of the
 * station platform between the station entries (if any).</li>
 * <li><code><b>rvtLine</b></code> = {@link ISitrolSubwayLine} - connection of the current station to subway line.</li>
 * </ul>
 *
 *
 */
public interface ISitrolStation
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".Station";

  /**
   * Link: all {@link ISitrolSubwayPath} objects corresponding to the station for non-main paths.
   */
  public static final String LNKID_NON_MAIN_PATHS = "lnkNonMainPaths";

  /**
   * Link: all {@link ISitrolStationPathEntries} objects corresponding to the station for main paths.
   */
  public static final String LNKID_MAIN_PATH_ENTRIES = "lnkMainPathEntries";

  /**
   * Rivet: milestone pointing to the middle point of the station platform between the station entries (if any).
   */
  public static final String RVTID_AXIS = "rvtAxis";

  /**
   * Rivet: connection of the current station to subway line.
   */
  public static final String RVTID_LINE = "rvtLine";

  /**
   * Returns all {@link ISitrolSubwayPath} objects corresponding to the station.
   *
   * @return {@link IList}&lt;{@link ISitrolSubwayPath}&gt; - all {@link ISitrolSubwayPath} corresponding to the station
   */
  default IList<ISitrolSubwayPath> nonMainPaths() {
    // Non-main paths are linked directly, while main paths are reached only through
    // mainPathEntries(). A full list of a station's paths needs both.
    return getLinkObjs( LNKID_NON_MAIN_PATHS );
  }

  /**
   * Returns all {@link ISitrolStationPathEntries} objects corresponding to the station.
   *
   * @return {@link IList}&lt;{@link ISitrolStationPathEntries}&gt; - all {@link ISitrolStationPathEntries}
   *         corresponding to the station
   */
  default IList<ISitrolStationPathEntries> mainPathEntries() {
    // Each entry carries a path with its arrival and departure chains.
    // ISitrolStationPathEntries.station() follows this link backwards, so an entry is meant to be
    // listed by exactly one station.
    return getLinkObjs( LNKID_MAIN_PATH_ENTRIES );
  }

  /**
   * Returns the single connection of the current station (including all its details) to subway line.
   *
   * @return {@link ISitrolSubwayLine} - subway line of the station
   */
  default ISitrolSubwayLine line() {
    // A station holds at most one line rivet. The line itself lists paths, not stations, so the
    // line of a station is known only from this side.
    return getSingleRivet( RVTID_LINE );
  }

  /**
   * Returns milestone pointing to the middle of the station platform between the station entries (if any).
   *
   * @return {@link ISitrolLocationPoint} - the station axis milestone
   */
  default ISitrolLocationPoint axis() {
    // The axis is a location point rather than strictly a milestone. It can be absent when the
    // station has no entries.
    return getSingleRivet( RVTID_AXIS );
  }

}
