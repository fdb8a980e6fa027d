/*
 * Declares the station route part object type: a piece of a station route made of track chains. It
 * also exposes the part's live set or not-set state. isSet reads that state through
 * readRtdataIfOpen and never returns a Java null. The rest of the type is declared data in
 * CLASS_INFO, with no commands.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationRoute;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationRoutePart;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * {@link ISitrolStationRoutePart} implementation.
 */
public class SitrolStationRoutePart
    extends SitrolObject
    implements ISitrolStationRoutePart {

  /**
   * Factory for the object service. The constructor is private, so instances are created only
   * through this reference.
   */
  public static final ISkObjectCreator<SitrolStationRoutePart> CREATOR = SitrolStationRoutePart::new;

  /**
   * A route part groups any number of track chains (CollConstraint.NONE) and belongs to exactly
   * one "sitrol.StationRoute" through rvtStationRoute. Its live state is the boolean "rtdIsSet",
   * which isSet() reads.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolStationRoutePart.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_STATION_ROUTE_PART_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_STATION_ROUTE_PART_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // lnk trackChains
      DtoLinkInfo.create2( LNKID_TRACK_CHAINS, //
          new StringArrayList( ISitrolTrackChainBase.CLASS_ID ), CollConstraint.NONE, //
          // name, descr
          "ts.Name", "Track chains", //
          "ts.Description", "The track chains making this pat of the route" //
      ),
      // rtd isSet
      DtoRtdataInfo.create2( RTDID_IS_SET, IAvMetaConstants.DDEF_TS_BOOL, true, true, false, 1000L, //
          "ts.Name", "Is set", //
          "ts.Description", "The state of the route part: true - is set, false - not set" //
      ),
      // rivet stationRoute
      DtoRivetInfo.create2( RVTID_STATION_ROUTE, ISitrolStationRoute.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Station route", //
          "ts.Description", "\u0415he station track of which this object is a part" //
      ));

  /**
   * Private, so outside code builds route parts only through CREATOR.
   */
  private SitrolStationRoutePart( Skid aSkid ) {
    super(aSkid);
  }

  /**
   * Returns the current "is set" value as the live data carries it: true when the route part is
   * set, false when it is not. When readRtdataIfOpen gives null, the result is IAtomicValue.NULL.
   * Callers must therefore check for NULL before asking for the boolean, and must not treat NULL
   * as false.
   */
  @Override
  public IAtomicValue isSet() {
    IAtomicValue val = readRtdataIfOpen( RTDID_IS_SET );
    return (val != null) ? val : IAtomicValue.NULL;
  }

}
