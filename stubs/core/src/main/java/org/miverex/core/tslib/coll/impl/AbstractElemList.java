// Stand-in for the unavailable framework: shared code of the editable lists, over a java.util.List.
package org.miverex.core.tslib.coll.impl;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.basis.ITsCollection;

/**
 * Editable list over a {@link List}; optionally ignores adding an element that is already present.
 *
 * @param <E> - element type
 */
abstract class AbstractElemList<E>
    implements IListEdit<E> {

  private final List<E> list;
  private final boolean allowDuplicates;

  AbstractElemList( List<E> aList, boolean aAllowDuplicates ) {
    list = aList;
    allowDuplicates = aAllowDuplicates;
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public boolean hasElem( E aElem ) {
    return list.contains( aElem );
  }

  @Override
  public Iterator<E> iterator() {
    return Collections.unmodifiableList( list ).iterator();
  }

  @Override
  public E get( int aIndex ) {
    return list.get( aIndex );
  }

  @Override
  public E first() {
    return list.isEmpty() ? null : list.get( 0 );
  }

  @Override
  public E last() {
    return list.isEmpty() ? null : list.get( list.size() - 1 );
  }

  @Override
  public void add( E aElem ) {
    insert( list.size(), aElem );
  }

  @Override
  public void addAll( ITsCollection<? extends E> aColl ) {
    for( E e : aColl ) {
      add( e );
    }
  }

  @SafeVarargs
  @Override
  public final void addAll( E... aElems ) {
    for( E e : aElems ) {
      add( e );
    }
  }

  @Override
  public void insert( int aIndex, E aElem ) {
    if( allowDuplicates || !list.contains( aElem ) ) {
      list.add( aIndex, aElem );
    }
  }

  @Override
  public boolean remove( E aElem ) {
    return list.remove( aElem );
  }

  @Override
  public void clear() {
    list.clear();
  }

  /**
   * Replaces the element at the index (for subclasses that keep elements unique by key).
   *
   * @param aIndex int - the index
   * @param aElem E - the new element
   */
  protected void set( int aIndex, E aElem ) {
    list.set( aIndex, aElem );
  }

  @Override
  public boolean equals( Object aObj ) {
    if( !(aObj instanceof IList<?> other) || other.size() != size() ) {
      return false;
    }
    for( int i = 0; i < size(); i++ ) {
      if( !java.util.Objects.equals( get( i ), other.get( i ) ) ) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return list.hashCode();
  }

  /**
   * Elements separated by ", " (no brackets).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for( E e : list ) {
      if( sb.length() > 0 ) {
        sb.append( ", " ); //$NON-NLS-1$
      }
      sb.append( e );
    }
    return sb.toString();
  }
}
