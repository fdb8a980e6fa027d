// Stand-in for the unavailable framework: the command service.
package org.miverex.uskat.core.api.cmdserv;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.ISkService;

/**
 * Command service.
 */
public interface ISkCommandService
    extends ISkService {

  /**
   * Sends the command. A command for a missing object or one its class does not declare comes back
   * {@link ESkCommandState#FAILED}.
   *
   * @param aCmdGwid {@link Gwid} - the command Gwid
   * @param aAuthor {@link Skid} - the author
   * @param aArgs {@link IOptionSet} - the arguments
   * @return {@link ISkCommand} - the sent command
   */
  ISkCommand sendCommand( Gwid aCmdGwid, Skid aAuthor, IOptionSet aArgs );

  /**
   * Registers an executor that gets the commands sent through any connection of the same server.
   *
   * @param aExecutor {@link ISkCommandExecutor} - the executor
   */
  void registerExecutor( ISkCommandExecutor aExecutor );

  /**
   * Unregisters the executor; an absent one is ignored.
   *
   * @param aExecutor {@link ISkCommandExecutor} - the executor
   */
  void unregisterExecutor( ISkCommandExecutor aExecutor );

}
