// Stand-in for the unavailable framework: read-only list of stridables, searchable by id.
package org.miverex.core.tslib.bricks.strid.coll;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.coll.IList;

/**
 * Read-only list of stridables with unique ids.
 *
 * @param <E> - element type
 */
public interface IStridablesList<E extends IStridable>
    extends IList<E> {

  /**
   * @return {@link IList} - the ids in list order
   */
  IList<String> keys();

  /**
   * @return {@link IList} - the elements
   */
  IList<E> values();

  /**
   * @param aId String - the id
   * @return boolean - <code>true</code> if there is an element with the id
   */
  boolean hasKey( String aId );

  /**
   * @param aId String - the id
   * @return E - the element or <code>null</code>
   */
  E findByKey( String aId );

  /**
   * @param aId String - the id
   * @return E - the element
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no element with the id
   */
  E getByKey( String aId );
}
