// Stand-in for the unavailable framework: an entity with a string id, a name and a description.
package org.miverex.core.tslib.bricks.strid;

/**
 * Entity identified by a string ID.
 */
public interface IStridable {

  /**
   * @return String - the identifier
   */
  String id();

  /**
   * @return String - the short name
   */
  String nmName();

  /**
   * @return String - the description
   */
  String description();
}
