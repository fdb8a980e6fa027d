// Stand-in for the unavailable framework: editable list backed by a linked list.
package org.miverex.core.tslib.coll.impl;

import java.util.LinkedList;

/**
 * Editable list backed by a {@link LinkedList}.
 *
 * @param <E> - element type
 */
public class ElemLinkedList<E>
    extends AbstractElemList<E> {

  /**
   * Empty list.
   */
  public ElemLinkedList() {
    super( new LinkedList<>(), true );
  }
}
