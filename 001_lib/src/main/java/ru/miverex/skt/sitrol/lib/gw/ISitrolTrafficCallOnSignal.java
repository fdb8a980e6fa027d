package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.uskat.core.api.cmdserv.ISkCommand;

/**
 * Call ON traffic signal interface.
 *
 * @see ISitrolTrafficSignal
 */
public interface ISitrolTrafficCallOnSignal
    extends ISitrolTrafficSignal {

  /**
   * The class ID
   */
  String CLASS_ID = "sitrol.TrafficCallOnSignal"; //$NON-NLS-1$

  /**
   * The command id "holds appropriate signals".
   */
  String CMDID_HOLD_SIGNAL = "cmdHoldSignal"; //$NON-NLS-1$

  /**
   * Команда "Удержание сигналов" светофоров станции.
   *
   * @param aDestStrid String - the id of the call-on signal that holds the station signals
   * @return {@link ISkCommand} - the command
   */
  ISkCommand cmdHoldSignal( String aDestStrid );
}
