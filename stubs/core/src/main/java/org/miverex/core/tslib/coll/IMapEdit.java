// Stand-in for the unavailable framework: editable map.
package org.miverex.core.tslib.coll;

/**
 * Editable map.
 *
 * @param <K> - key type
 * @param <V> - value type
 */
public interface IMapEdit<K, V>
    extends IMap<K, V> {

  /**
   * Puts the value, replacing an existing one with the same key.
   *
   * @param aKey K - the key
   * @param aValue V - the value
   */
  void put( K aKey, V aValue );

  /**
   * Puts all entries of the source map.
   *
   * @param aSource {@link IMap} - the source
   */
  void putAll( IMap<K, ? extends V> aSource );

  /**
   * Removes the entry.
   *
   * @param aKey K - the key
   * @return V - the removed value or <code>null</code> if there was no such key
   */
  V removeByKey( K aKey );

  /**
   * Removes all entries.
   */
  void clear();
}
