// Stand-in for the unavailable framework: generator of unique identifiers.
package org.miverex.core.tslib.bricks.strid.idgen;

/**
 * Generates identifiers.
 */
public interface IStridGenerator {

  /**
   * @return String - a new unique identifier (a valid ID path)
   */
  String nextId();
}
