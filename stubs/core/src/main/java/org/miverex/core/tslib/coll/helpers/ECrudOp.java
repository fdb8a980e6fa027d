// Stand-in for the unavailable framework: kinds of operations on items (create, edit, remove, list).
package org.miverex.core.tslib.coll.helpers;

/**
 * Operation on an item.
 */
public enum ECrudOp {
  /** Item created. */
  CREATE,
  /** Item changed. */
  EDIT,
  /** Item removed. */
  REMOVE,
  /** Many items changed, the whole list should be re-read. */
  LIST
}
