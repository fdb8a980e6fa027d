package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolAutoRun#CLASS_ID}.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * </ul>
 *
 * <b>Links:</b><br>
 * <ul>
 * <li><code><b>lnkStationRoutes</b></code> - holds all {@link ISitrolStationRoute} objects corresponding to the object.</li>
 * </ul>
 *
 */
public interface ISitrolAutoRun
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".AutoRun";

  /**
   * Link: the station routes.
   */
  public static final String LNKID_STATION_ROUTES = "lnkStationRoutes";

  /**
   * Data ID: the On state.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_ON = "rtdOn";

  /*
   * Commands IDs.
   */
  public static final String CMDID_ON_OFF = "cmdOnOff";
  /*
   * Commands parameter IDs.
   */
  public static final String CMDARGID_ON_STATE = "cmdargOnState";

  /**
   * Returns all {@link ISitrolStationRoute} objects corresponding to this object.
   *
   * @return {@link IList}&lt;{@link ISitrolStationRoute}&gt; - all {@link ISitrolStationRoute} corresponding to this
   *         object
   */
  default IList<ISitrolStationRoute> stationRoutes() {
    // Objects reached through LNKID_STATION_ROUTES are returned as ISitrolStationRoute, so this
    // link must only hold station route objects. Its command and argument IDs match those of
    // ISitrolStationRoute; the object's class, not the ID, tells which command is meant.
    return getLinkObjs( LNKID_STATION_ROUTES );
  }

  /**
   * Returns the On state.
   *
   * @return {@link IAtomicValue} connected to the status level real-time data.
   */
  IAtomicValue isOn();

  /**
   * Sets the On on this AutoRun on or off.
   *
   * @param aDestStrid {@link String} - strid of the auto run the command is sent to
   * @param aOnState boolean - switch on or off command, if <code>true</code> - client wants to switch it on
   * @return {@link ISkCommand} - command NOT started on server
   */
  ISkCommand cmdOnOff( String aDestStrid, boolean aOnState );

}
