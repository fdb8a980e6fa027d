/*
 * Declares the sitrol.AutoRun class for the object service and implements its objects. CLASS_INFO
 * names ISitrolObject.CLASS_ID as the parent and takes its localized texts from
 * ISitrolLibSharedResources. It declares a boolean ON-state RTdata, a link to station routes, and
 * an on/off command with one mandatory boolean argument. CREATOR lets the service build instances
 * from a Skid. isOn reads the declared RTdata, and cmdOnOff builds and sends the declared command
 * with this object as author.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.impl.StridUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolAutoRun;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationRoute;

/**
 * Automatic actions.
 */
public class SitrolAutoRun
    extends SitrolObject
    implements ISitrolAutoRun {

  /**
   * The creator instance.
   */
  public static final ISkObjectCreator<SitrolAutoRun> CREATOR = SitrolAutoRun::new;

  /**
   * Class info: "Automatic actions"
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolAutoRun.CLASS_ID, //
      ISitrolObject.CLASS_ID, //
      OptionSetUtils.createOpSet( TSID_NAME, ISitrolLibSharedResources.STR_AUTORUN_NAME, //
          TSID_DESCRIPTION, ISitrolLibSharedResources.STR_AUTORUN_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AV_TRUE //
      ), //
      DtoRtdataInfo.create2( RTDID_ON, IAvMetaConstants.DDEF_TS_BOOL, true, true, false, 1000,
          TSID_NAME, "ON state", TSID_DESCRIPTION, "True/false - auto action state is ON/OFF" ), //
      DtoLinkInfo.create2( LNKID_STATION_ROUTES, new StringArrayList( ISitrolStationRoute.CLASS_ID ), //
          CollConstraint.NONE, //
          TSID_NAME, "Station routes", TSID_DESCRIPTION, "Station routes to which auto action is applied" //
      ), //
      DtoCmdInfo.create2( CMDID_ON_OFF, OptionSetUtils.createOpSet( //
          TSID_NAME, ISitrolLibSharedResources.STR_AUTORUN_CMD_ON_NAME, //
          TSID_DESCRIPTION, ISitrolLibSharedResources.STR_AUTORUN_CMD_ON_DESCR //
      ), DataDef.create( CMDARGID_ON_STATE, EAtomicType.BOOLEAN, //
          TSID_NAME, "ON state", TSID_DESCRIPTION, "true - to trun ON, false to turn autorun action OFF", //
          TSID_IS_MANDATORY, AV_TRUE //
      ) ) //
  );

  /**
   * Class creator method.
   *
   * @param aSkid {@link Skid} - object identifier
   */
  private SitrolAutoRun( Skid aSkid ) {
    // This constructor is private, so instances come only through the CREATOR method reference
    // that the object service calls.
    super( aSkid );
  }

  // ------------------------------------------------------------------------------------
  // ISitrolAutoRun
  //

  @Override
  public IAtomicValue isOn() {
    // When the read gives null, the method returns IAtomicValue.NULL instead. Callers therefore
    // always get a non-null value and must check for NULL, not null.
    IAtomicValue av = readRtdataIfOpen( RTDID_ON );
    return (av != null) ? av : IAtomicValue.NULL;
  }

  @Override
  public ISkCommand cmdOnOff( String aDestStrid, boolean aOnState ) {
    // The destination id is checked before it becomes part of the command Gwid, so a malformed id
    // does not reach the command service.
    StridUtils.checkValidIdPath( aDestStrid );
    // The argument id and boolean type match the mandatory CMDARGID_ON_STATE definition in
    // CLASS_INFO. For example, cmdOnOff(id, true) sends avBool(true) to turn the action ON.
    IOptionSet args = OptionSetUtils.createOpSet( CMDARGID_ON_STATE, AvUtils.avBool( aOnState ) );
    // The command goes to the sitrol.AutoRun object named by aDestStrid, the class that declares it.
    Gwid cmdGwid = Gwid.createCmd( ISitrolAutoRun.CLASS_ID, aDestStrid, CMDID_ON_OFF );
    // skid() makes this object the command's author. The returned ISkCommand is what the caller
    // keeps to follow the command after it is sent.
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), args );
  }

}
