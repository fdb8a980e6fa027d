package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolMilestone#CLASS_ID}.
 * <p>
 * Milestone or milepost is special marked place on line.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name
 * <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description
 * <i>(optional)</i>.</li>
 * <li><code><b>{@link ISitrolLocationPoint#ATRID_OFFSET}</b></code> = <i>{@link EAtomicType#FLOATING}</i> - offset of
 * the point (milestone, switch, etc.) in meters from zero milestone of the <code>path</code> based on the train
 * instead.</li>
 * <li><code><b>{@link ISitrolMilestone#ATRID_LENGTH}</b></code> = <i>{@link EAtomicType#INTEGRAL}</i> - distance from
 * the previous milestone in meters or <code>null</code> if unknown distance.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtPrevMilestone</b></code> = {@link ISitrolMilestone} - the connection between current milestone and
 * the previous milestone.</li>
 * </ul>
 *
 *
 */
public interface ISitrolMilestone
    extends ISitrolLocationPoint {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".Milestone";

  /**
   * Rivet: the connection between current milestone and the previous milestone.
   * <p>
   * Rivet is <code>null</code> for the zero milestones.
   */
  public static final String RVTID_PREV_MILESTONE = "rvtPrevMilestone";

  /**
   * Attribute: distance from the previous milestone in meters or <code>null</code> if unknown distance.
   * <p>
   * Type = {@link EAtomicType#INTEGRAL}
   */
  public static final String ATRID_LENGTH = "atrLength";

  /**
   * Returns the distance from the previous milestone in meters or <code>null</code> if unknown distance.
   * <p>
   * Returns the atom whether in case of false there is no such distance value or the value is unknown.
   *
   * @return {@link IAtomicValue} - the distance from the previous milestone or invalid atom value
   */
  default IAtomicValue length() {
    // Unlike offset(), this returns the raw atom instead of a number, so an unknown distance stays
    // separate from zero. Callers check the atom before taking its value. The length is integral
    // meters, while the offset is a float.
    return attrs().getValue( ATRID_LENGTH );
  }

  /**
   * Returns the previous milestone.
   *
   * @return {@link ISitrolMilestone} - the previous milestone or <code>null</code> for the zero milestone
   */
  default ISitrolMilestone prevMilestone() {
    // Calling prevMilestone() repeatedly walks back toward the zero milestone, whose rivet is
    // empty and yields null. Any loop over this chain stops on null.
    return getSingleRivet( RVTID_PREV_MILESTONE );
  }

}
