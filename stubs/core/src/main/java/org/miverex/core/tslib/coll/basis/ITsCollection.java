// Stand-in for the unavailable framework: read-only collection of elements.
package org.miverex.core.tslib.coll.basis;

/**
 * Read-only collection.
 *
 * @param <E> - element type
 */
public interface ITsCollection<E>
    extends Iterable<E> {

  /**
   * @return int - number of elements
   */
  int size();

  /**
   * @return boolean - <code>true</code> if there are no elements
   */
  boolean isEmpty();

  /**
   * Tells if the collection has an element equal to the argument.
   *
   * @param aElem E - the element
   * @return boolean - <code>true</code> if found
   */
  boolean hasElem( E aElem );
}
