package ru.miverex.skt.vetrol.lib;

import org.miverex.core.tslib.utils.valobj.TsValobjUtils;

/**
 * Helper for initialization of Vetrol custom types.
 * <p>
 * Just invoked {@link #initialize()} method to register necessary IEntityKeepers.
 *
 */
public class VetrolUtils {

  /**
   * Initializes custom Vetrol value objects
   */
  public static void initialize() {
    // This keeper is registered under a literal string. The other two keepers are registered under
    // their KEEPER_ID constants.
    TsValobjUtils.registerKeeper( "EOperationMode", EOperationMode.KEEPER );
    TsValobjUtils.registerKeeper( EHardwareVisualMode.KEEPER_ID, EHardwareVisualMode.KEEPER );
    TsValobjUtils.registerKeeper( EChannelVisualMode.KEEPER_ID, EChannelVisualMode.KEEPER );
  }

  // Disable object instantiation
  private VetrolUtils() {
  }

}
