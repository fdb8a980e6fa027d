// Stand-in for the unavailable framework: editable map with string keys, keeping insertion order.
package org.miverex.core.tslib.coll.primtypes.impl;

import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;

/**
 * Editable map with {@link String} keys in insertion order.
 *
 * @param <E> - value type
 */
public class StringMap<E>
    extends ElemMap<String, E>
    implements IStringMapEdit<E> {

  /**
   * Empty map.
   */
  public StringMap() {
    // nop
  }
}
