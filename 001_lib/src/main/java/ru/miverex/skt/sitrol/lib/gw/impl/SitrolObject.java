/*
 * Base type for the object classes in this package. Its class description extends the generic
 * "SkObject" class and adds one string attribute, the local name, which defaults to the empty
 * string. Each subclass's CLASS_INFO names ISitrolObject.CLASS_ID as its parent, so each inherits
 * that attribute.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.SkObject;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;

/**
 * Implementation base for all Sitrol-specific classes.
 */
public class SitrolObject
    extends SkObject
    implements ISitrolObject {

  /**
   * Marked as a source-code-defined class through the same two opset flags that each subclass
   * sets. It has no live data, links, rivets or commands, so subclasses add all of those
   * themselves.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolObject.CLASS_ID,
      "SkObject",
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_SITROL_OBJECT_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_SITROL_OBJECT_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // attrs
      DtoAttrInfo.create2( ATRID_LOCAL_NAME, IAvMetaConstants.DT_STRING, //
          // opset for attr
          "ts.Name", "Local name", //
          "ts.Description", "Local name is metro-specific optional identifying name, not localizable", //
          "ts.DefaultValue", AvUtils.AV_STR_EMPTY //
      ) );

  /**
   * Protected so that only subclasses construct it. The base class declares no CREATOR of its own.
   */
  protected SitrolObject( Skid aObjectSkid ) {
    super( aObjectSkid );
  }

}
