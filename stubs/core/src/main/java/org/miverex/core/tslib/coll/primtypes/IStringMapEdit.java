// Stand-in for the unavailable framework: editable map with string keys.
package org.miverex.core.tslib.coll.primtypes;

import org.miverex.core.tslib.coll.IMapEdit;

/**
 * Editable map with {@link String} keys.
 *
 * @param <E> - value type
 */
public interface IStringMapEdit<E>
    extends IStringMap<E>, IMapEdit<String, E> {
  // nop
}
