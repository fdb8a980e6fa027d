package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolTrackChain#CLASS_ID}.
 * <p>
 *
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Data:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolTrackChainBase#RTDID_IS_BUSY}</b></code> = <i>{@link EAtomicType#BOOLEAN}</i> - <code>y</code> - busy track chain, <code>ne</code> - free.</li>
 * <li><code><b>{@link ISitrolTrackChainBase#RTDID_BUSY_TIME}</b></code> = <i>{@link EAtomicType#INTEGER}</i> - the minimum time in milliseconds the track chain will be busy given the current train speed limit.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolTrackChain#RVTID_END_POINTS}</b></code> = {@link ISitrolLocationPoint} - the track chain end points.</li>
 * </ul>
 *
 */
public interface ISitrolTrackChain
    extends ISitrolTrackChainBase {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".TrackChain";

  /**
   * Rivet: the track chain end points
   */
  public static final String RVTID_END_POINTS = "rvtEndPoints";

  /**
   * A multi-rivet holds any number of points in no defined order; a station chain with arrival and
   * departure tracks has six. No minimum count is checked, so an empty list is possible.
   */
  @Override
  default IList<ISitrolLocationPoint> endPoints() {
    return getMultiRivets( RVTID_END_POINTS );
  }

}
