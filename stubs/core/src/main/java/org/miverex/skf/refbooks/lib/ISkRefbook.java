// Stand-in for the unavailable framework: a refbook; its items are the objects of its item class.
package org.miverex.skf.refbooks.lib;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Refbook.
 */
public interface ISkRefbook
    extends IStridable {

  /**
   * @return String - the item class ID ({@link ISkRefbookService#ITEM_CLASS_ID_PREFIX} + refbook ID)
   */
  String itemClassId();

}
