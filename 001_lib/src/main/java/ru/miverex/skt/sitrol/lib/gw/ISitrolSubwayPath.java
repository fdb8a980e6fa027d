package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemLinkedList;

import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolSubwayPath#CLASS_ID}.
 * <p>
 * Subway path is the whole path between two neighbor stations. In the path the concrete train works with mileposts. The
 * path has direction, the direction is the direction from {@link #startChain()} to {@link #endChain()}. The path
 * has its start milestone and end milestone (usually does not coincide with milestones of stations). The direction
 * of milestones always coincides with direction of the path.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * <li><code><b>{@link ISitrolSubwayPath#ATRID_TYPE}</b></code> = <i>{@link EAtomicType#VALOBJ}</i>, {@link ESitrolPathType} - the type of the path.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtStartChain</b></code> = {@link ISitrolTrackChainBase} - the start track chain of the path.</li>
 * <li><code><b>rvtEndChain</b></code> = {@link ISitrolTrackChainBase} - the end track chain of the path.</li>
 * <li><code><b>rvtZeroMilestone</b></code> = {@link ISitrolMilestone} - the connection between the current path and
 * the zero milestone of the path.</li>
 * </ul>
 *
 */
public interface ISitrolSubwayPath
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".SubwayPath";

  /**
   *
   * Attribute: the type of the path.
   * <p>
   * Type = {@link EAtomicType#VALOBJ}, {@link ESitrolPathType}
   */
  public static final String ATRID_TYPE = "atrType";

  /**
   * Rivet: the start track chain of the path.
   */
  public static final String RVTID_START_CHAIN = "rvtStartChain";

  /**
   * Rivet: the end track chain of the path.
   */
  public static final String RVTID_END_CHAIN = "rvtEndChain";

  /**
   * Rivet: the connection between the current path and the zero milestone of the path.
   */
  public static final String RVTID_ZERO_MILESTONE = "rvtZeroMilestone";

  /**
   * Returns the type of the path.
   *
   * @return {@link ESitrolPathType} - path type
   */
  default ESitrolPathType pathType() {
    // The value object is stored by the keeper registered under "ESitrolPathType" in
    // SitrolLibUtils.initialize(). That call must run before path attributes are read or written.
    return attrs().getValue( ATRID_TYPE ).asValobj();
  }

  /**
   * Returns the start track chain of the path.
   *
   * @return {@link ISitrolTrackChainBase} - start track chain of the path
   */
  default ISitrolTrackChainBase startChain() {
    // The start and end chains fix the path direction, and milestone offsets grow from the start
    // chain toward the end chain.
    return getSingleRivet( RVTID_START_CHAIN );
  }

  /**
   * Returns the end track chain of the path.
   *
   * @return {@link ISitrolTrackChainBase} - end track chain of the path
   */
  default ISitrolTrackChainBase endChain() {
    return getSingleRivet( RVTID_END_CHAIN );
  }

  /**
   * Returns the sole zero milestone of the path.
   *
   * @return {@link ISitrolMilestone} - zero milestone of the path
   */
  default ISitrolMilestone zeroMilestone() {
    // Offsets of every location point riveted to this path are measured from this milestone.
    return getSingleRivet( RVTID_ZERO_MILESTONE );
  }

  /**
   * Returns stations belonging to the current subway path.
   *
   * @return {@link IList}&lt;{@link ISitrolStation}&gt; - all stations belonging to the current subway path
   */
  default IList<ISitrolStation> stations() {
    // Stations are found in two reverse steps: first the path entries riveted to this path, then
    // the station linking each entry. A station with several entries on this path appears once per
    // entry, because duplicates are not removed.
    IList<ISitrolStationPathEntries> pathEntries =
        getRivetRevObjs( ISitrolStationPathEntries.CLASS_ID, ISitrolStationPathEntries.RVTID_PATH );
    // A new list is built on each call. Callers may keep it, but it does not follow later topology
    // changes.
    IListEdit<ISitrolStation> retValue = new ElemLinkedList<>();
    for( ISitrolStationPathEntries pathEntry : pathEntries ) {
      retValue.add( pathEntry.station() );
    }
    return retValue;
  }

}
