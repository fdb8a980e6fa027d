// Stand-in for the unavailable framework: refbook declaration (the refbook and the properties of its items).
package org.miverex.skf.refbooks.lib;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClobInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoLinkInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRivetInfo;

/**
 * Refbook declaration.
 */
public interface IDtoRefbookInfo
    extends IStridable {

  /**
   * @return {@link IOptionSet} - refbook options
   */
  IOptionSet params();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoAttrInfo}&gt; - item attributes
   */
  IStridablesList<IDtoAttrInfo> itemAttrInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoClobInfo}&gt; - item clobs
   */
  IStridablesList<IDtoClobInfo> itemClobInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoRivetInfo}&gt; - item rivets
   */
  IStridablesList<IDtoRivetInfo> itemRivetInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoLinkInfo}&gt; - item links
   */
  IStridablesList<IDtoLinkInfo> itemLinkInfos();

}
