package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolModeRegion#CLASS_ID}.
 * <p>
 * Automatic bloking (AB) can not be on the some regions (usually near the switches). All AB regions are numbered
 * subsequently by their {@link ISitrolModeRegion#seqNo()}s.
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description <i>(optional)</i>.</li>
 * <li><code><b>{@link ISitrolModeRegion#ATRID_SEQ_NO}</b></code> = <i>{@link EAtomicType#INTEGRAL}</i> - sequence number of the AB state region.</li>
 * </ul>
 *
 * <b>Data:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolModeRegion#RTDID_IS_AUTO_BLOCK}</b></code> = <i>{@link EAtomicType#BOOLEAN}</i> - indicates the AB (true, y) or RA (false, ne) state of the region.</li>
 * </ul>
 *
 * <b>Commands:</b><br>
 * <ul>
 * <li><code><b>{@link ISitrolModeRegion#CMDID_TOGGLE_BLOCK_MODE}</b></code> - setup auto block mode.</li>
 * </ul>
 *
 */
public interface ISitrolModeRegion
    extends ISitrolObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".ModeRegion";

  /**
   * Attribute: the sequence number of the AB state region.
   * <p>
   * Type = {@link EAtomicType#INTEGRAL}
   */
  public static final String ATRID_SEQ_NO = "atrSeqNo";

  /**
   * Data ID: the AB state (AB = <code>true</code>, RA = <code>false</code>).
   * <p>
   * Type = {@link EAtomicType#BOOLEAN}
   */
  public static final String RTDID_IS_AUTO_BLOCK = "rtdIsAutoBlock";

  /*
   * Commands IDs.
   */
  public static final String CMDID_TOGGLE_BLOCK_MODE = "cmdToggleBlockMode";
  /*
   * Commands parameter IDs.
   */
  public static final String CMDARGID_SWITCH_AB = "cmdargSwitch_AB";

  /**
   * Returns the sequence number of the AB state region.
   *
   * @return int - sequence number of the AB state region
   */
  default int seqNo() {
    // asInt() gives the integral attribute as int. The sequence number orders the AB regions, so
    // regions are compared by seqNo(), not by name or skid. Unlike length(), no validity check is
    // made here; every mode region is expected to carry the attribute. In cmdToggleBlockMode, true
    // asks for AB and false for RA.
    return attrs().getValue( ATRID_SEQ_NO ).asInt();
  }

  /**
   * Returns the atom of AB state (AB = <code>true</code>, RA = <code>false</code>) real-time datum
   *
   * @return {@link IAtomicValue} - atom of AB state
   */
  IAtomicValue isAutoBlock();

  /**
   * Switches the auto block mode of the region on or off.
   *
   * @param aDestStrid {@link String} - strid of the mode region the command is sent to
   * @param aAutoBlock boolean - AB switching on the segment mode
   * @return {@link ISkCommand} - started command instance
   */
  ISkCommand cmdToggleBlockMode( String aDestStrid, boolean aAutoBlock );

}
