// Stand-in for the unavailable framework: collection helpers (intersection test, subtraction).
package org.miverex.core.tslib.coll.impl;

import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.basis.ITsCollection;

/**
 * Collection helpers.
 */
public class TsCollectionsUtils {

  private TsCollectionsUtils() {
    // no instances
  }

  /**
   * Tells if the collections have at least one equal element.
   *
   * @param <E> - element type
   * @param aColl1 {@link ITsCollection} - first collection
   * @param aColl2 {@link ITsCollection} - second collection
   * @return boolean - <code>true</code> if they share an element
   */
  public static <E> boolean intersects( ITsCollection<E> aColl1, ITsCollection<E> aColl2 ) {
    for( E e : aColl1 ) {
      if( aColl2.hasElem( e ) ) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes from the editable list every element found in the second collection; order is kept.
   *
   * @param <E> - element type
   * @param <T> - the list type
   * @param aColl T - the list to edit
   * @param aSubtrahend {@link ITsCollection} - elements to remove
   * @return T - the edited list (the first argument)
   */
  public static <E, T extends IListEdit<E>> T subtract( T aColl, ITsCollection<E> aSubtrahend ) {
    for( E e : new ElemArrayList<>( aColl ) ) {
      if( aSubtrahend.hasElem( e ) ) {
        while( aColl.remove( e ) ) {
          // removes all equal elements
        }
      }
    }
    return aColl;
  }
}
