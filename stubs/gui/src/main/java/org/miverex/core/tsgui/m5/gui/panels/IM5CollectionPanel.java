// Stand-in for the unavailable GUI framework: the editor of a collection of entities.
package org.miverex.core.tsgui.m5.gui.panels;

import org.miverex.core.tsgui.panels.lazy.ILazyControl;

/**
 * Collection panel.
 *
 * @param <T> - entity type
 */
public interface IM5CollectionPanel<T>
    extends ILazyControl {

  /**
   * Reads the items again from the items provider.
   */
  void refresh();

  /**
   * @return T - the selected item or <code>null</code>
   */
  T selectedItem();

  /**
   * Selects the item.
   *
   * @param aItem T - the item or <code>null</code> to clear the selection
   */
  void setSelectedItem( T aItem );
}
