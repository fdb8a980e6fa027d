// Stand-in for the unavailable framework: read-only map with string keys.
package org.miverex.core.tslib.coll.primtypes;

import org.miverex.core.tslib.coll.IMap;

/**
 * Read-only map with {@link String} keys.
 *
 * @param <E> - value type
 */
public interface IStringMap<E>
    extends IMap<String, E> {
  // nop
}
