// Stand-in for the unavailable framework: receives the commands sent through any connection of the server.
package org.miverex.uskat.core.api.cmdserv;

/**
 * Command executor.
 */
@FunctionalInterface
public interface ISkCommandExecutor {

  /**
   * Called for each valid command sent.
   *
   * @param aCmd {@link ISkCommand} - the command
   */
  void executeCommand( ISkCommand aCmd );

}
