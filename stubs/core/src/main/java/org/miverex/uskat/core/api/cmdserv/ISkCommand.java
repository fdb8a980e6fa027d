// Stand-in for the unavailable framework: a command sent through the command service.
package org.miverex.uskat.core.api.cmdserv;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * A sent command.
 */
public interface ISkCommand {

  /**
   * Returns the unique ID of this command instance.
   *
   * @return String - the instance ID
   */
  String instanceId();

  /**
   * Returns the command Gwid (class, object strid and command ID).
   *
   * @return {@link Gwid} - the command Gwid
   */
  Gwid cmdGwid();

  /**
   * Returns the author of the command.
   *
   * @return {@link Skid} - the author
   */
  Skid authorSkid();

  /**
   * Returns the command arguments.
   *
   * @return {@link IOptionSet} - the argument values
   */
  IOptionSet argValues();

  /**
   * Returns the time the command was sent.
   *
   * @return long - the time (milliseconds since epoch)
   */
  long timestamp();

  /**
   * Returns the command state.
   *
   * @return {@link ESkCommandState} - the state
   */
  ESkCommandState state();

  /**
   * Returns the text that explains the state, empty when there is nothing to explain.
   *
   * @return String - the state message
   */
  String stateMessage();

}
