package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolLocationPoint#CLASS_ID}.
 * <p>
 * The location point class {@link ISitrolLocationPoint} is not the concrete location point but rather base class for
 * other location points like {@link ISitrolMilestone}. The location points are used to show any place on map.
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
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtPath</b></code> = {@link ISitrolSubwayPath} - the connection between location point and the
 * path.</li>
 * </ul>
 *
 *
 */
public interface ISitrolLocationPoint
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".LocationPoint";

  /**
   * Attribute: the offset of the point (milestone, switch, etc.) in meters from zero milestone of the <code>path</code>
   * based on the train instead.
   * <p>
   * Type = {@link EAtomicType#FLOATING}
   */
  public static final String ATRID_OFFSET = "atrOffset";

  /**
   * Rivet: the connection between location point and the path.
   */
  public static final String RVTID_PATH = "rvtPath";

  /**
   * Returns the offset of the point (milestone, switch, etc.) in meters from zero milestone of the <code>path</code>
   * based on the train instead.
   * <p>
   * The mileposts on subway paths are based on the train. Even when train stopped at milepost while listening to the
   * broadcast message he hears in meters the distance from zero milestone of the path.
   *
   * @return float - offset in meters from zero milestone of the path
   */
  default float offset() {
    // The offset is in meters along the riveted path, counted from that path's zero milestone. Two
    // offsets compare only when subwayPath() returns the same path. Example: points at 120.0 and
    // 450.5 on one path lie 330.5 m apart.
    return attrs().getValue( ATRID_OFFSET ).asFloat();
  }

  /**
   * Returns the single path this milestone or location point belongs to.
   *
   * @return {@link ISitrolSubwayPath} - corresponding subway path or <code>null</code>
   */
  default ISitrolSubwayPath subwayPath() {
    // A location point holds at most one path rivet. The documented result may be null, so callers
    // check before using the path or comparing offsets.
    return getSingleRivet( RVTID_PATH );
  }

}
