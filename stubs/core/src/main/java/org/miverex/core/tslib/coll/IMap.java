// Stand-in for the unavailable framework: read-only map; iterating it gives the values.
package org.miverex.core.tslib.coll;

/**
 * Read-only map. Iteration goes over the values in key insertion order.
 *
 * @param <K> - key type
 * @param <V> - value type
 */
public interface IMap<K, V>
    extends Iterable<V> {

  /**
   * @return int - number of entries
   */
  int size();

  /**
   * @return boolean - <code>true</code> if there are no entries
   */
  boolean isEmpty();

  /**
   * @return {@link IList} - the keys in insertion order
   */
  IList<K> keys();

  /**
   * @return {@link IList} - the values in key insertion order
   */
  IList<V> values();

  /**
   * @param aKey K - the key
   * @return boolean - <code>true</code> if the key is present
   */
  boolean hasKey( K aKey );

  /**
   * @param aKey K - the key
   * @return V - the value or <code>null</code> if there is no such key
   */
  V findByKey( K aKey );

  /**
   * @param aKey K - the key
   * @return V - the value
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such key
   */
  V getByKey( K aKey );
}
