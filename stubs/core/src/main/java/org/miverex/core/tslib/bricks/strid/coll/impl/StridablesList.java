// Stand-in for the unavailable framework: editable list of stridables keyed by id.
package org.miverex.core.tslib.bricks.strid.coll.impl;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.basis.ITsCollection;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Editable list of stridables. An element whose id is already present replaces the old one in place.
 *
 * @param <E> - element type
 */
public class StridablesList<E extends IStridable>
    extends ElemArrayList<E>
    implements IStridablesListEdit<E> {

  /**
   * Empty list.
   */
  public StridablesList() {
    // nop
  }

  /**
   * List of the elements.
   *
   * @param aElems E[] - the elements
   */
  @SafeVarargs
  public StridablesList( E... aElems ) {
    addAll( aElems );
  }

  /**
   * Copy of the collection.
   *
   * @param aSource {@link ITsCollection} - the elements
   */
  public StridablesList( ITsCollection<? extends E> aSource ) {
    addAll( aSource );
  }

  @Override
  public void insert( int aIndex, E aElem ) {
    TsNullArgumentRtException.checkNull( aElem );
    int index = indexOfId( aElem.id() );
    if( index >= 0 ) {
      set( index, aElem );
    }
    else {
      super.insert( aIndex, aElem );
    }
  }

  @Override
  public IList<String> keys() {
    ElemArrayList<String> keys = new ElemArrayList<>( size() );
    for( E e : this ) {
      keys.add( e.id() );
    }
    return keys;
  }

  @Override
  public IList<E> values() {
    return this;
  }

  @Override
  public boolean hasKey( String aId ) {
    return indexOfId( aId ) >= 0;
  }

  @Override
  public E findByKey( String aId ) {
    int index = indexOfId( aId );
    return index >= 0 ? get( index ) : null;
  }

  @Override
  public E getByKey( String aId ) {
    E e = findByKey( aId );
    if( e == null ) {
      throw new TsItemNotFoundRtException( "No item with id '%s'", aId ); //$NON-NLS-1$
    }
    return e;
  }

  private int indexOfId( String aId ) {
    for( int i = 0; i < size(); i++ ) {
      if( get( i ).id().equals( aId ) ) {
        return i;
      }
    }
    return -1;
  }
}
