// Stand-in for the unavailable GUI framework: the source of the entities a collection panel shows.
package org.miverex.core.tsgui.m5.model;

import org.miverex.core.tslib.coll.IList;

/**
 * Items provider.
 *
 * @param <T> - entity type
 */
public interface IM5ItemsProvider<T> {

  /**
   * @return {@link IList} - the current items
   */
  IList<T> listItems();
}
