// Stand-in for the unavailable framework: thread-safe wrapper of an editable string map.
package org.miverex.core.tslib.coll.synch;

import java.util.Iterator;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Wraps a map so that every call is synchronized; iteration goes over a snapshot of the values.
 *
 * @param <E> - value type
 */
public class SynchronizedStringMap<E>
    implements IStringMapEdit<E> {

  private final IStringMapEdit<E> source;

  /**
   * Constructor.
   *
   * @param aSource {@link IStringMapEdit} - the wrapped map
   */
  public SynchronizedStringMap( IStringMapEdit<E> aSource ) {
    source = TsNullArgumentRtException.checkNull( aSource );
  }

  @Override
  public synchronized int size() {
    return source.size();
  }

  @Override
  public synchronized boolean isEmpty() {
    return source.isEmpty();
  }

  @Override
  public synchronized IList<String> keys() {
    return source.keys();
  }

  @Override
  public synchronized IList<E> values() {
    return source.values();
  }

  @Override
  public synchronized boolean hasKey( String aKey ) {
    return source.hasKey( aKey );
  }

  @Override
  public synchronized E findByKey( String aKey ) {
    return source.findByKey( aKey );
  }

  @Override
  public synchronized E getByKey( String aKey ) {
    return source.getByKey( aKey );
  }

  @Override
  public Iterator<E> iterator() {
    return values().iterator();
  }

  @Override
  public synchronized void put( String aKey, E aValue ) {
    source.put( aKey, aValue );
  }

  @Override
  public synchronized void putAll( IMap<String, ? extends E> aSource ) {
    source.putAll( aSource );
  }

  @Override
  public synchronized E removeByKey( String aKey ) {
    return source.removeByKey( aKey );
  }

  @Override
  public synchronized void clear() {
    source.clear();
  }
}
