package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolSwitchChain#CLASS_ID}.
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
 * <li><code><b>rvtBasePoint</b></code> = {@link ISitrolLocationPoint} - the base point of the switch (the place beyound which there is no way) that is exact milestone.</li>
 * <li><code><b>rvtPlusPoint</b></code> = {@link ISitrolLocationPoint} - point on the plus route.</li>
 * <li><code><b>rvtMinusPoint</b></code> = {@link ISitrolLocationPoint} - point on the minus route.</li>
 * <li><code><b>rvtAxis</b></code> = {@link ISitrolLocationPoint} - reference point on the track chain where train sensors and video camera are.</li>
 * <li><code><b>rvtModeRegion</b></code> = {@link ISitrolModeRegion} - corresponding mode region.</li>
 * </ul>
 *
 */
public interface ISitrolSwitchChain
    extends ISitrolTrackChainBase {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".SwitchChain";

  @SuppressWarnings( "unused" )
  public static final String LNKID_ = "lnk";

  /*
   * Rivets.
   */
  /**
   * Rivet: the base point of the switch (the place beyound which there is no way) that is exact milestone.
   */
  public static final String RVTID_BASE_POINT = "rvtBasePoint";

  /**
   * Rivet: point on the plus route.
   */
  public static final String RVTID_PLUS_POINT = "rvtPlusPoint";

  /**
   * Rivet: point on the minus route.
   */
  public static final String RVTID_MINUS_POINT = "rvtMinusPoint";

  /**
   * Rivet: reference point on the track chain where train sensors and video camera are.
   */
  public static final String RVTID_AXIS = "rvtAxis";

  /**
   * Return the switch's axis reference point on the track chain where train sensors and video camera are.
   *
   * @return {@link ISitrolLocationPoint} - location point or <code>null</code> if there is no such point.
   */
  default ISitrolLocationPoint axis() {
    // The axis is optional and is not one of the end points. A chain without an axis still has
    // valid endPoints().
    return getSingleRivet( RVTID_AXIS );
  }

  /**
   * Unlike the base contract, the order here is fixed: base, plus, then minus.
   */
  @Override
  default IList<ISitrolLocationPoint> endPoints() {
    ISitrolLocationPoint basePoint = basePoint();
    ISitrolLocationPoint plusPoint = plusPoint();
    ISitrolLocationPoint minusPoint = minusPoint();

    // All three rivets must be set, so callers get either exactly three points or none. A partial
    // set is never returned.
    if( basePoint != null && plusPoint != null && minusPoint != null ) {
      return new ElemArrayList<>( basePoint, plusPoint, minusPoint );
    }

    // some of the rivets are not defined - log it and return no points
    LoggerUtils.errorLogger().error( "ISitrolSwitchChain.endPoints(...): skid = %s, base = %s, plus = %s, minus = %s",
        skid(), basePoint, plusPoint, minusPoint );
    // The shared empty list lets callers iterate without null checks. The error log line, with the
    // skid and all three values, is the only trace of the missing rivet.
    return IList.EMPTY;
  }

  default ISitrolLocationPoint basePoint() {
    return getSingleRivet( RVTID_BASE_POINT );
  }

  default ISitrolLocationPoint plusPoint() {
    return getSingleRivet( RVTID_PLUS_POINT );
  }

  default ISitrolLocationPoint minusPoint() {
    return getSingleRivet( RVTID_MINUS_POINT );
  }

  /**
   * This reverses ISitrolSwitch.RVTID_SWITCH_CHAIN. If several switches rivet this chain, only the
   * first one found is returned.
   */
  default ISitrolSwitch switchObj() {
    return this.<ISitrolSwitch>getRivetRevObjs( ISitrolSwitch.CLASS_ID, ISitrolSwitch.RVTID_SWITCH_CHAIN ).first();
  }

}
