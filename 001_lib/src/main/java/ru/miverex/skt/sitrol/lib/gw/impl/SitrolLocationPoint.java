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
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;

/**
 * Some point on the SubwayPath, properties of it :
 * <p>
 * - offset from the path's zero picket, for example, a station has offset 2400m
 * <p>
 * - the path on which this point is located
 */
public class SitrolLocationPoint
    extends SitrolObject
    implements ISitrolLocationPoint {

  /**
   * The creator instance.
   */
  public static final ISkObjectCreator<SitrolLocationPoint> CREATOR = SitrolLocationPoint::new;

  /**
   * Класс: "Некоторая точка на оси SITROL"
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolLocationPoint.CLASS_ID, //
      ISitrolObject.CLASS_ID, //
      OptionSetUtils.createOpSet( TSID_NAME, ISitrolLibSharedResources.STR_LOCATION_POINT_NAME, //
          TSID_DESCRIPTION, ISitrolLibSharedResources.STR_LOCATION_POINT_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AV_TRUE //
      ), //
      DtoAttrInfo.create2( ATRID_OFFSET, IAvMetaConstants.DT_FLOATING, //
          TSID_NAME, "Offset (m)", TSID_DESCRIPTION, "Offset from the path's zero picket in meters", //
          TSID_DEFAULT_VALUE, IAtomicValue.NULL //
      ), //
      DtoRivetInfo.create2( RVTID_PATH, ISitrolSubwayPath.CLASS_ID, 1, //
          TSID_NAME, "Path", TSID_DESCRIPTION, "The path on which this point is located" //
      ) //
  );

  /**
   * Class instance creator method.
   * <p>
   * Class constructor is protected.
   *
   * @param aSkid {@link Skid} - object identifier
   */
  protected SitrolLocationPoint( Skid aSkid ) {
    // Protected, not private like the other classes here, because SitrolMilestone extends this
    // class and calls this constructor; making it private breaks that subclass. Each point carries
    // one rvtPath rivet (count 1) to a sitrol.SubwayPath. atrOffset defaults to IAtomicValue.NULL,
    // so an unset offset reads as no value rather than 0 m.
    super( aSkid );
  }

}
