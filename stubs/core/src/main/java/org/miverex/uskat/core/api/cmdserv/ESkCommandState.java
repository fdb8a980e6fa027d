// Stand-in for the unavailable framework: states of a sent command.
package org.miverex.uskat.core.api.cmdserv;

/**
 * State of a sent command.
 */
public enum ESkCommandState {

  /**
   * Handed to at least one executor.
   */
  EXECUTING,

  /**
   * Valid, but no executor is registered.
   */
  UNHANDLED,

  /**
   * Rejected: no such object or the class declares no such command.
   */
  FAILED

}
