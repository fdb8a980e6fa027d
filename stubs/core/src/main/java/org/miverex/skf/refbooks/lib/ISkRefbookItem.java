// Stand-in for the unavailable framework: an item of a refbook (an object of the refbook's item class).
package org.miverex.skf.refbooks.lib;

import org.miverex.uskat.core.api.objserv.ISkObject;

/**
 * Refbook item.
 */
public interface ISkRefbookItem
    extends ISkObject {
  // nop
}
