// Stand-in for the unavailable framework: class declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;

/**
 * Class declaration: ID, parent, options and the properties declared by this class.
 */
public interface IDtoClassInfo
    extends IStridable {

  /**
   * @return String - the parent class ID, empty for the root class
   */
  String parentId();

  /**
   * @return {@link IOptionSet} - the class options
   */
  IOptionSet params();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoAttrInfo}&gt; - attributes
   */
  IStridablesList<IDtoAttrInfo> attrInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoRtdataInfo}&gt; - real-time data
   */
  IStridablesList<IDtoRtdataInfo> rtdataInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoLinkInfo}&gt; - links
   */
  IStridablesList<IDtoLinkInfo> linkInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoRivetInfo}&gt; - rivets
   */
  IStridablesList<IDtoRivetInfo> rivetInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoClobInfo}&gt; - clobs
   */
  IStridablesList<IDtoClobInfo> clobInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoCmdInfo}&gt; - commands
   */
  IStridablesList<IDtoCmdInfo> cmdInfos();

  /**
   * @return {@link IStridablesList}&lt;{@link IDtoEventInfo}&gt; - events
   */
  IStridablesList<IDtoEventInfo> eventInfos();

}
