/*
 * Declares the station path entry object type. It ties one main path of a station to the track
 * chain a train uses on arrival along that path and the one it uses on departure. It holds three
 * rivets and has no attributes, live data or commands of its own. A station reaches these objects
 * through its main path entries link.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationPathEntries;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * {@link ISitrolStationPathEntries} implementation.
 */
public class SitrolStationPathEntries
    extends SitrolObject
    implements ISitrolStationPathEntries {

  /**
   * Factory for the object service. The constructor is private, so instances are created only
   * through this reference.
   */
  public static final ISkObjectCreator<SitrolStationPathEntries> CREATOR = SitrolStationPathEntries::new;

  /**
   * Each rivet is declared with count 1, so an entry names one path, one arrival chain and one
   * departure chain. Both chain rivets take ISitrolTrackChainBase.CLASS_ID as their target class,
   * while the path rivet takes ISitrolSubwayPath.CLASS_ID.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolStationPathEntries.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_STATION_PATH_ENTR_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_STATION_PATH_ENTR_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // path
      DtoRivetInfo.create2( RVTID_PATH, ISitrolSubwayPath.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Path", //
          "ts.Description", "The main path of the station " //
      ),
      // arrivalTrackChain
      DtoRivetInfo.create2( RVTID_ARRIVAL_TRACK_CHAIN, ISitrolTrackChainBase.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Arrival TC", //
          "ts.Description", "The track chain of a train arriving at a station along this path" //
      ),
      // departureTrackChain
      DtoRivetInfo.create2( RVTID_DEPARTURE_TRACK_CHAIN, ISitrolTrackChainBase.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Departure TC", //
          "ts.Description", "The track chain of a train departing a station along this path" //
      ) );

  /**
   * Private, so outside code builds entries only through CREATOR.
   */
  private SitrolStationPathEntries( Skid aSkid ) {
    super( aSkid );
  }

}
