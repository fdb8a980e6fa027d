package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolSubwayLine#CLASS_ID}.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Links:</b><br>
 * <ul>
 * <li><code><b>lnkPaths</b></code> - holds all paths corresponding to the line.</li>
 * </ul>
 *
 *
 */
public interface ISitrolSubwayLine
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".SubwayLine";

  /**
   * Link: all paths of the line.
   */
  public static final String LNKID_PATHS = "lnkPaths";

  /**
   * Returns all {@link ISitrolSubwayPath} objects corresponding to this line.
   *
   * @return {@link IList}&lt;{@link ISitrolSubwayPath}&gt; - all {@link ISitrolSubwayPath} corresponding to this line
   */
  default IList<ISitrolSubwayPath> paths() {
    // Stations are not linked here. Each one points to its line through ISitrolStation.RVTID_LINE,
    // so listing a line's stations means reversing that rivet.
    return getLinkObjs( LNKID_PATHS );
  }

}
