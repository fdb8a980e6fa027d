// Stand-in for the unavailable framework: command declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;

/**
 * Command declaration.
 */
public interface IDtoCmdInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return {@link IStridablesList}&lt;{@link IDataDef}&gt; - the arguments
   */
  IStridablesList<IDataDef> argDefs();

}
