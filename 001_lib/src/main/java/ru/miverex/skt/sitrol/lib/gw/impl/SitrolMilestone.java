/*
 * Declares the milestone class as a child of the location-point class and implements its objects.
 * CLASS_INFO adds a length attribute that defaults to IAtomicValue.NULL and a single-entry rivet
 * to the previous milestone. The rivet points to the same class, so milestones form a chain
 * running backward along a path, and the length describes the stretch from the previous milestone.
 * The offset attribute and path rivet come from the parent class declared in
 * SitrolLocationPoint.CLASS_INFO.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolMilestone;

/**
 * Milestone on the SubwayPath.
 */
public class SitrolMilestone
    extends SitrolLocationPoint
    implements ISitrolMilestone {

  /**
   * The creator instance.
   */
  public static final ISkObjectCreator<SitrolMilestone> CREATOR = SitrolMilestone::new;

  /**
   * Класс: "Ориентир"
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolMilestone.CLASS_ID, //
      ISitrolLocationPoint.CLASS_ID, //
      OptionSetUtils.createOpSet( TSID_NAME, ISitrolLibSharedResources.STR_MILESTONE_NAME, //
          TSID_DESCRIPTION, ISitrolLibSharedResources.STR_MILESTONE_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AV_TRUE //
      ), //
      DtoAttrInfo.create2( ATRID_LENGTH, IAvMetaConstants.DT_NONE, //
          TSID_NAME, "Length", TSID_DESCRIPTION, "The length is distane between previous and this milestone", //
          TSID_DEFAULT_VALUE, IAtomicValue.NULL //
      ), //
      DtoRivetInfo.create2( RVTID_PREV_MILESTONE, ISitrolMilestone.CLASS_ID, 1, //
          TSID_NAME, "Previous milestone", TSID_DESCRIPTION, "Previous milestone" //
      ) //
  );

  /**
   * Class instance creator method.
   * <p>
   * Class constructor is private.
   *
   * @param aSkid {@link Skid} - object identifier
   */
  private SitrolMilestone( Skid aSkid ) {
    // This private constructor can call the parent's constructor only because SitrolLocationPoint
    // declares it protected. Instances are built solely through CREATOR.
    super( aSkid );
  }

}
