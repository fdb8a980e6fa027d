// Stand-in for the unavailable framework: link declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.IStringList;

/**
 * Link declaration.
 */
public interface IDtoLinkInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return {@link IStringList} - the classes of the right objects
   */
  IStringList rightClassIds();

  /**
   * @return {@link CollConstraint} - the limits on the right objects
   */
  CollConstraint linkConstraint();

}
