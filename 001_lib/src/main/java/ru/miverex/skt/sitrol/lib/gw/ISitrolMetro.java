package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.coll.IList;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolMetro#CLASS_ID}.
 * <p>
 * The M5 topology (whole graph) is the single root object. Any changes affecting topology shall represent corresponding
 * modification of this object.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Links:</b><br>
 * <ul>
 * <li><code><b>lnkLines</b></code> - links to all {@link ISitrolSubwayLine} objects corresponding to M5.</li>
 * </ul>
 *
 *
 */
public interface ISitrolMetro
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".Metro";

  /**
   * Link: all {@link ISitrolSubwayLine} objects corresponding to M5.
   */
  public static final String LNKID_LINES = "lnkLines";

  /**
   * Returns all {@link ISitrolSubwayLine} objects corresponding to M5.
   *
   * @return {@link IList}&lt;{@link ISitrolSubwayLine}&gt; - all {@link ISitrolSubwayLine} corresponding to M5
   */
  default IList<ISitrolSubwayLine> lines() {
    // The metro is the single topology root, and lines are reached only through this link. Adding
    // or removing a line therefore means editing this link on that one object.
    return getLinkObjs( LNKID_LINES );
  }

}
