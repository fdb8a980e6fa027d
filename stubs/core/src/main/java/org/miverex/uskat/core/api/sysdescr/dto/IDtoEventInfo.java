// Stand-in for the unavailable framework: event declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;

/**
 * Event declaration.
 */
public interface IDtoEventInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return boolean - history flag
   */
  boolean isHist();

  /**
   * @return {@link IStridablesList}&lt;{@link IDataDef}&gt; - the parameters
   */
  IStridablesList<IDataDef> paramDefs();

}
