/*
 * Describes the station object type. A station has two links to sets of path objects and two
 * rivets that tie it to one location point and one subway line. The class has no methods of its
 * own, so everything it holds is declared in CLASS_INFO.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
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

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStation;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationPathEntries;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayLine;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;

/**
 * {@link ISitrolStation} implementation.
 */
public class SitrolStation
    extends SitrolObject
    implements ISitrolStation {

  /**
   * Factory for the object service. The constructor is protected rather than private, so
   * subclasses may also extend this class.
   */
  public static final ISkObjectCreator<SitrolStation> CREATOR = SitrolStation::new;

  /**
   * Main paths and non-main paths are kept apart. LNKID_MAIN_PATH_ENTRIES lists only path entry
   * objects, each of which pairs a path with its arrival and departure track chains.
   * LNKID_NON_MAIN_PATHS lists bare subway paths. Both links use CollConstraint.NONE, so either
   * may be empty or hold several objects. Each of the two rivets is declared with count 1.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolStation.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // NAME, DESCRIPTION
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_STATION_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_STATION_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // lnk pathEntries
      DtoLinkInfo.create2( LNKID_MAIN_PATH_ENTRIES, //
          new StringArrayList( ISitrolStationPathEntries.CLASS_ID ), CollConstraint.NONE, //
          // name, descr
          "ts.Name", "Station entries", //
          "ts.Description", "Main paths of a station with entry points" //
      ), DtoLinkInfo.create2( LNKID_NON_MAIN_PATHS, //
          new StringArrayList( ISitrolSubwayPath.CLASS_ID ), CollConstraint.NONE, //
          // name, descr
          "ts.Name", "Station paths", //
          "ts.Description", "Non-main paths of the station" //
      ),
      // rivet axis
      DtoRivetInfo.create2( RVTID_AXIS, ISitrolLocationPoint.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Station axis", //
          "ts.Description", "Station reference point to metro topology" //
      ),
      // rivet line
      DtoRivetInfo.create2( RVTID_LINE, ISitrolSubwayLine.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Line", //
          "ts.Description", "The station beloongs to this line" //
      ));

  protected SitrolStation( Skid aSkid ) {
    super( aSkid );
  }

}
