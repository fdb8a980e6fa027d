// Stand-in for the unavailable framework: editable map keeping key insertion order.
package org.miverex.core.tslib.coll.impl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.IMapEdit;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Editable map over a {@link LinkedHashMap}; keys must not be null.
 *
 * @param <K> - key type
 * @param <V> - value type
 */
public class ElemMap<K, V>
    implements IMapEdit<K, V> {

  private final Map<K, V> map = new LinkedHashMap<>();

  /**
   * Empty map.
   */
  public ElemMap() {
    // nop
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public IList<K> keys() {
    return new ElemArrayList<>( map.keySet() );
  }

  @Override
  public IList<V> values() {
    return new ElemArrayList<>( map.values() );
  }

  @Override
  public boolean hasKey( K aKey ) {
    return map.containsKey( aKey );
  }

  @Override
  public V findByKey( K aKey ) {
    return map.get( aKey );
  }

  @Override
  public V getByKey( K aKey ) {
    V v = map.get( aKey );
    if( v == null && !map.containsKey( aKey ) ) {
      throw new TsItemNotFoundRtException( "No key %s", aKey ); //$NON-NLS-1$
    }
    return v;
  }

  @Override
  public Iterator<V> iterator() {
    return values().iterator();
  }

  @Override
  public void put( K aKey, V aValue ) {
    map.put( TsNullArgumentRtException.checkNull( aKey ), aValue );
  }

  @Override
  public void putAll( IMap<K, ? extends V> aSource ) {
    for( K k : aSource.keys() ) {
      put( k, aSource.findByKey( k ) );
    }
  }

  @Override
  public V removeByKey( K aKey ) {
    return map.remove( aKey );
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public String toString() {
    return map.toString();
  }
}
