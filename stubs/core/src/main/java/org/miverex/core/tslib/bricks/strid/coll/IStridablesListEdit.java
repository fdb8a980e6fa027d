// Stand-in for the unavailable framework: editable list of stridables.
package org.miverex.core.tslib.bricks.strid.coll;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.coll.IListEdit;

/**
 * Editable list of stridables; adding an element replaces the one with the same id.
 *
 * @param <E> - element type
 */
public interface IStridablesListEdit<E extends IStridable>
    extends IStridablesList<E>, IListEdit<E> {
  // nop
}
