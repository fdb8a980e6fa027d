// Stand-in for the unavailable framework: editable ordered list.
package org.miverex.core.tslib.coll;

import org.miverex.core.tslib.coll.basis.ITsCollection;

/**
 * Editable ordered list.
 *
 * @param <E> - element type
 */
public interface IListEdit<E>
    extends IList<E> {

  /**
   * Appends the element.
   *
   * @param aElem E - the element
   */
  void add( E aElem );

  /**
   * Appends all elements of the collection.
   *
   * @param aColl {@link ITsCollection} - the elements
   */
  void addAll( ITsCollection<? extends E> aColl );

  /**
   * Appends the elements.
   *
   * @param aElems E[] - the elements
   */
  @SuppressWarnings( "unchecked" )
  void addAll( E... aElems );

  /**
   * Inserts the element at the index.
   *
   * @param aIndex int - index from 0 to {@link #size()}
   * @param aElem E - the element
   */
  void insert( int aIndex, E aElem );

  /**
   * Removes the first element equal to the argument; an absent element is ignored.
   *
   * @param aElem E - the element
   * @return boolean - <code>true</code> if an element was removed
   */
  boolean remove( E aElem );

  /**
   * Removes all elements.
   */
  void clear();
}
