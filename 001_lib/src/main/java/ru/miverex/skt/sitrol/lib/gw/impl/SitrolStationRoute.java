/*
 * Declares the station route object type, which has a rivet to one traffic light and a command
 * that turns a route on or off. cmdOnOff builds the command's single boolean argument. It then
 * sends the command to a route named by its strid, through coreApi().cmdService().
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.impl.StridUtils;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationRoute;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficLight;

/**
 * {@link ISitrolStationRoute} implementation.
 */
public class SitrolStationRoute
    extends SitrolObject
    implements ISitrolStationRoute {

  /**
   * Factory for the object service. The constructor is private, so outside code gets new instances
   * only through this reference.
   */
  public static final ISkObjectCreator<SitrolStationRoute> CREATOR = SitrolStationRoute::new;

  /**
   * The argument is mandatory, so every command must carry it. The rivet holds exactly one
   * "sitrol.TrafficLight".
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolStationRoute.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_STATION_ROUTE_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_STATION_ROUTE_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // rivet trafficLight
      DtoRivetInfo.create2( RVTID_TRAFFIC_LIGHT, ISitrolTrafficLight.CLASS_ID, 1, //
          // name, descr
          "ts.Name", "Path", //
          "ts.Description", "The path on which this point is located" //
      ),
      // command cmdOnOff
      DtoCmdInfo.create2( CMDID_ON_OFF,
          // cmd opset
          OptionSetUtils.createOpSet(
              // NAME
              "ts.Name", ISitrolLibSharedResources.STR_STATION_ROUTE_CMD_TURN_NAME, //
              // DESCRIPTION
              "ts.Description", ISitrolLibSharedResources.STR_STATION_ROUTE_CMD_TURN_DESCR //
          ),
          new IDataDef[] { //
              // DataDef
              DataDef.create( CMDARGID_ON_STATE, EAtomicType.BOOLEAN, //
                  // opset for dataDef
                  "ts.Name", "ON state", //
                  "ts.Description", "true - to trun ON, false to turn station route OFF", //
                  // by default true/false value can not be instance of NULL
                  "ts.IsMandatory", AvUtils.AV_TRUE //
              ), //
          } //
      ) );

  /**
   * Private, so instances come only from CREATOR.
   */
  private SitrolStationRoute( Skid aSkid ) {
    super(aSkid);
  }

  /**
   * Sends the on/off command to the route whose strid is aDestStrid, which need not be this
   * object, and passes this object's own skid with it. The command service returns an ISkCommand,
   * which this method hands back. Example: aDestStrid "route1" with aOnState true gives args
   * {CMDARGID_ON_STATE: true} and a gwid for class ISitrolStationRoute.CLASS_ID, object route1,
   * command CMDID_ON_OFF.
   */
  @Override
  public ISkCommand cmdOnOff( String aDestStrid, boolean aOnState ) {
    // Validation comes first, so an invalid id path never reaches Gwid.createCmd or the command
    // service.
    StridUtils.checkValidIdPath( aDestStrid );
    // AvUtils.avBool wraps the Java boolean as the atomic value the option set holds. Exactly one
    // argument is set, and it matches the single DataDef in CLASS_INFO.
    IOptionSet args = OptionSetUtils.createOpSet( //
        CMDARGID_ON_STATE, AvUtils.avBool( aOnState ) //
    );
    // The class id is fixed, so this method can only address objects of the station route class.
    Gwid cmdGwid = Gwid.createCmd( ISitrolStationRoute.CLASS_ID, aDestStrid, CMDID_ON_OFF );
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), args );
  }
}
