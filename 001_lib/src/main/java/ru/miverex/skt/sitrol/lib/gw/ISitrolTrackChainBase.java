package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolTrackChainBase#CLASS_ID}.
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
 * <li><code><b>rvtModeRegion</b></code> = {@link ISitrolModeRegion} - corresponding mode region.</li>
 * </ul>
 *
 */
public interface ISitrolTrackChainBase
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".TrackChainBase";

  /**
   * Data ID: indicates that this chain is busy.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_BUSY = "rtdIsBusy";

  /**
   * Data ID: the minimum time in milliseconds the track chain will be busy given the current train speed limit.
   * <p>
   * Type = {@link EAtomicType#INTEGER}
   */
  public static final String RTDID_BUSY_TIME = "rtdBusyTime";

  /*
   * Rivets.
   */
  /**
   * Rivet: the track chain mode region that is defined if AB (Automatic Blocking) is provided on this track chains.
   * <p>
   * For the AB-controlled switches rivet always exsists.
   */
  public static final String RVTID_MODE_REGION = "rvtModeRegion";

  /**
   * Returns the mode region that is defined if AB (Automatic Blocking) is provided on this track chains.
   *
   * @return {@link ISitrolModeRegion} - mode region that is defined if AB is provided on this track chain or
   *         <code>null</code>
   */
  default ISitrolModeRegion modeRegion() {
    // The result is null where the chain has no Automatic Blocking. For AB-controlled switches the
    // rivet always exists. The region's isAutoBlock() then tells whether the chain is currently in
    // AB or RA.
    return getSingleRivet( RVTID_MODE_REGION );
  }

  /**
   * Return the track chain end points as a list.
   * <p>
   * For track chains containing of more than one track there can be more than two end points. The order of the end
   * points is not defined! For example, when station track chain has arrival and departure tracks, there will be six
   * end points: 2 for arrival, 2 for departure and two common end points.
   *
   * @return {@link IList}&lt;{@link ISitrolLocationPoint}&gt; - the track chain end points, empty list by default
   */
  default IList<ISitrolLocationPoint> endPoints() {
    // This empty default applies to the base class itself. SitrolTrackChainBase is registered
    // without a creator, and ISitrolTrackChain and ISitrolSwitchChain override this method with
    // their own end points.
    return IList.EMPTY;
  }

  /**
   * Indicates that this track chain is busy.
   *
   * @return {@link IAtomicValue} - atom whether this track chain is busy
   */
  IAtomicValue isBusy();

  /**
   * Returns the minimum time in milliseconds the track chain will be busy given the current train speed limit.
   *
   * @return {@link IAtomicValue} - minimum time in milliseconds the track chain will be busy
   */
  IAtomicValue busyTime();

}
