// Stand-in for the unavailable framework: attribute declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.metainfo.IDataType;

/**
 * Attribute declaration.
 */
public interface IDtoAttrInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return {@link IDataType} - the value type
   */
  IDataType dataType();

}
