// Stand-in for the unavailable framework: read-only ordered list.
package org.miverex.core.tslib.coll;

import org.miverex.core.tslib.coll.basis.ITsCollection;
import org.miverex.core.tslib.coll.impl.ElemArrayList;

/**
 * Read-only ordered list.
 *
 * @param <E> - element type
 */
public interface IList<E>
    extends ITsCollection<E> {

  /**
   * Shared empty list.
   */
  @SuppressWarnings( "rawtypes" )
  IList EMPTY = new ElemArrayList<>();

  /**
   * Returns the element at the index.
   *
   * @param aIndex int - the index
   * @return E - the element
   * @throws IndexOutOfBoundsException bad index
   */
  E get( int aIndex );

  /**
   * @return E - the first element or <code>null</code> if the list is empty
   */
  E first();

  /**
   * @return E - the last element or <code>null</code> if the list is empty
   */
  E last();
}
