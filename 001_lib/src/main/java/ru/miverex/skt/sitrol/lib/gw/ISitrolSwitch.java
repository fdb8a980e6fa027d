package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolSwitch#CLASS_ID}.
 * <p>
 * Switch associated to track chain {@link #switchChain()}.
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
 * <li><code><b>{@link ISitrolSwitch#RTDID_IS_PLUS}</b></code> = <i>{@link EAtomicType#BOOLEAN}</i> - switch is in plus position.</li>
 * <li><code><b>{@link ISitrolSwitch#RTDID_IS_MINUS}</b></code> = <i>{@link EAtomicType#BOOLEAN}</i> - switch is in minus position.</li>
 * <li><code><b>{@link ISitrolSwitch#RTDID_IS_RESERVE_KIT}</b></code> = <i>{@link EAtomicType#BOOLEAN}</i> - switch is in reserve kit mode.</li>
 * </ul>
 *
 * <b>Rivets:</b><br>
 * <ul>
 * <li><code><b>rvtSwitchChain</b></code> = {@link ISitrolSwitchChain} - corresponding switch chain.</li>
 * </ul>
 *
 * <b>Commands:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolSwitch#CMDID_SET_POSITION}</b></code> - shift the switch to the new state: plus or minus.</li>
 * <li><code><b>{@link ISitrolSwitch#CMDID_RESERVE_KIT}</b></code> - setup reserve kit mode.</li>
 * </ul>
 *
 */
public interface ISitrolSwitch
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".Switch";

  /**
   * Data ID: indicates that switch is in plus position. Opposite to minus.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_PLUS = "rtdIsPlus";

  /**
   * Data ID: indicates that switch is in minus position. Opposite to plus.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_MINUS = "rtdIsMinus";

  /**
   * Data ID: indicates that switch is in reserve kit mode. Always needed to form route. This is always scalar type.
   * Actually the mode has four states:<br>
   * - switch can be moved to plus, setted by electricity.<br>
   * - switch can be moved to minus, setted by electricity.<br>
   * - switch is in reserve kit mode and current state is plus.<br>
   * - switch is in reserve kit mode and current state is minus.<br>
   * Note that the state move to plus, setted by electricity can be tested with expression <code>first && !second</code>
   * and move to minus state is tested with <code>!first && second</code> expression.
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_RESERVE_KIT = "rtdIsReserveKit";

  /**
   * Rivet: the connections between the current switch and the corresponding track chain the switch belongs to.
   * <p>
   */
  public static final String RVTID_SWITCH_CHAIN = "rvtSwitchChain";

  /*
   * Commands IDs.
   */
  public static final String CMDID_SET_POSITION = "cmdSetPosition";

  /*
   * Command parameter IDs.
   */
  public static final String CMDARGID_TO_PLUS = "cmdargToPlus";

  /**
   * This is the reserve kit command. Its argument CMDARGID_ON_STATE has the same ID string as the
   * on/off arguments of ISitrolAutoRun and ISitrolStationRoute. The three classes keep separate
   * command sets because commands are addressed per object.
   */
  public static final String CMDID_RESERVE_KIT = "cmdReserveKit";

  /*
   * Command parameter IDs.
   */
  public static final String CMDARGID_ON_STATE = "cmdargOnState";

  /**
   * Returns the corresponding switch chain.
   *
   * @return {@link ISitrolSwitchChain} - switch chain of the corresponding switch
   */
  default ISitrolSwitchChain switchChain() {
    // The switch points to its chain, and ISitrolSwitchChain.switchObj() reverses this rivet, so
    // one switch per chain is expected. Position is read from both data together, because one
    // false value does not imply the other. For example, isPlus true with isMinus false means
    // plus, false with true means minus, and the reserve kit datum tells whether the position was
    // set by electricity.
    return getSingleRivet( RVTID_SWITCH_CHAIN );
  }

  /**
   * Returns the value of the data ID = {@link ISitrolSwitch#RTDID_IS_PLUS} that indicates that switch is in plus
   * position.
   *
   * @return {@link IAtomicValue} - indicates that switch is in plus position. Opposite to minus
   */
  IAtomicValue isPlus();

  /**
   * Returns the value of the data ID = {@link ISitrolSwitch#RTDID_IS_MINUS} that indicates that switch is in minus
   * position.
   *
   * @return {@link IAtomicValue} - indicates that switch is in minus position. Opposite to plus
   */
  IAtomicValue isMinus();

  /**
   * Returns the value of the data ID = {@link ISitrolSwitch#RTDID_IS_RESERVE_KIT} that indicates that switch is in
   * reserve kit mode, always needed to form route.
   *
   * @return {@link IAtomicValue} - indicates that switch is in reserve kit mode
   */
  IAtomicValue isReserveKit();

  /**
   * Performs the switching of the corresponding switch.
   *
   * @param aDestStrid {@link String} - strid of the switch the command is sent to
   * @param aToPlus boolean - a command to lower level to set the main state of the switch to the plus or minus
   * @return {@link ISkCommand} - started command instance
   */
  ISkCommand cmdSetPosition( String aDestStrid, boolean aToPlus );

  /**
   * Sets the switch to the reserve kit or the common state.
   *
   * @param aDestStrid {@link String} - strid of the switch the command is sent to
   * @param aOnState boolean - a command to the lower level to establish this state
   * @return {@link ISkCommand} - started command instance
   */
  ISkCommand cmdReserveKit( String aDestStrid, boolean aOnState );

}
