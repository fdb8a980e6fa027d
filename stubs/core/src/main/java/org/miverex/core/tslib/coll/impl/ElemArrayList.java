// Stand-in for the unavailable framework: editable list backed by an array list.
package org.miverex.core.tslib.coll.impl;

import java.util.ArrayList;

/**
 * Editable list backed by an {@link ArrayList}.
 *
 * @param <E> - element type
 */
public class ElemArrayList<E>
    extends AbstractElemList<E> {

  /**
   * Empty list that allows duplicates.
   */
  public ElemArrayList() {
    this( true );
  }

  /**
   * Empty list.
   *
   * @param aAllowDuplicates boolean - <code>false</code>: adding an element already present is ignored
   */
  public ElemArrayList( boolean aAllowDuplicates ) {
    super( new ArrayList<>(), aAllowDuplicates );
  }

  /**
   * Empty list with the initial capacity.
   *
   * @param aCapacity int - the capacity
   */
  public ElemArrayList( int aCapacity ) {
    super( new ArrayList<>( aCapacity ), true );
  }

  /**
   * List of the elements.
   *
   * @param aElems E[] - the elements
   */
  @SafeVarargs
  public ElemArrayList( E... aElems ) {
    this( true );
    addAll( aElems );
  }

  /**
   * Copy of the elements.
   *
   * @param aElems {@link Iterable} - the elements
   */
  public ElemArrayList( Iterable<? extends E> aElems ) {
    this( true );
    for( E e : aElems ) {
      add( e );
    }
  }
}
