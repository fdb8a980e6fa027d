package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolPlannedTrafficSchedule#CLASS_ID}.
 * <p>
 *
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 */
public interface ISitrolPlannedTrafficSchedule
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".PlannedTrafficSchedule";

}
