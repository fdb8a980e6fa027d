/*
 * Declares the planned traffic schedule object type. It adds only a name and a description to its
 * parent: no attributes, links, rivets, live data or commands of its own. It therefore carries
 * only the local name attribute it inherits.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolPlannedTrafficSchedule;

/**
 * {@link ISitrolPlannedTrafficSchedule} implementation.
 */
public class SitrolPlannedTrafficSchedule
    extends SitrolObject
    implements ISitrolPlannedTrafficSchedule {

  /**
   * Factory for the object service. The constructor is private, so instances are created through
   * this reference.
   */
  public static final ISkObjectCreator<SitrolPlannedTrafficSchedule> CREATOR = SitrolPlannedTrafficSchedule::new;

  /**
   * The parent is ISitrolObject.CLASS_ID, and that is where the inherited local name attribute
   * comes from.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolPlannedTrafficSchedule.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_PLANNED_SCHEDULE_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_PLANNED_SCHEDULE_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ) );

  private SitrolPlannedTrafficSchedule( Skid aSkid ) {
    super( aSkid );
  }

}
