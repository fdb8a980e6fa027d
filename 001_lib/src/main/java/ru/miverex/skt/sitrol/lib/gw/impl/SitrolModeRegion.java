/*
 * Defines the mode region object type and its class description. The description adds a sequence
 * number attribute, a live boolean value for the blocking mode and one command that switches that
 * mode. CLASS_INFO describes the class to the system, and CREATOR builds instances from a Skid.
 * isAutoBlock reads the current mode from live data. cmdToggleBlockMode builds the command's
 * single argument and sends the command to a region named by its strid.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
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
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolModeRegion;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;

/**
 * {@link ISitrolModeRegion} implementation.
 */
public class SitrolModeRegion
    extends SitrolObject
    implements ISitrolModeRegion {

  /**
   * Factory passed to the object service. The constructor is private, so outside code gets new
   * mode region instances only through this reference.
   */
  public static final ISkObjectCreator<SitrolModeRegion> CREATOR = SitrolModeRegion::new;

  /**
   * atrSeqNo may not go below 0 and defaults to 0.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolModeRegion.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // opset
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_MODE_REGION_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_MODE_REGION_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // attr seqNo
      DtoAttrInfo.create2( ATRID_SEQ_NO, IAvMetaConstants.DT_INTEGER, //
          "ts.Name", "Seq No", //
          "ts.Description", "Section number in the route to determine the sequence", //
          "ts.MinInclusive", AvUtils.AV_0, //
          "ts.DefaultValue", AvUtils.AV_0 //
      ),
      // RTdata
      DtoRtdataInfo.create2( RTDID_IS_AUTO_BLOCK, IAvMetaConstants.DT_BOOLEAN, true, true, false, 1000L, //
          "ts.Name", "Is AB mode", //
          "ts.Description", "The current blocking mode. true - Auto Blocking, false - Automatic Train Signaling with Automatic Speed Regulation." //
      ),
      // command
      DtoCmdInfo.create2( CMDID_TOGGLE_BLOCK_MODE,
          // cmd opset
          OptionSetUtils.createOpSet(
              // NAME
              "ts.Name", ISitrolLibSharedResources.STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_NAME, //
              // DESCRIPTION
              "ts.Description", ISitrolLibSharedResources.STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_DESCR //
          ),
          new IDataDef[] { //
              // DataDef
              DataDef.create( CMDARGID_SWITCH_AB, EAtomicType.BOOLEAN, //
                  // opset for dataDef
                  "ts.Name", "AB / ATS-ASR", //
                  "ts.Description", "True/false - sets the region to AB / ATS-ASR mode", //
                  // by default true/false value can not be instance of NULL
                  "ts.IsMandatory", AvUtils.AV_TRUE //
              ), //
          } //
      ) );

  private SitrolModeRegion( Skid aSkid ) {
    super(aSkid);
  }

  /**
   * Returns the current blocking mode: true for auto blocking and false for the other mode, as the
   * live data carries it. When readRtdataIfOpen gives null, the method returns IAtomicValue.NULL
   * instead. Callers therefore never receive a Java null, but they must test for NULL before
   * reading a boolean from the result.
   */
  @Override
  public IAtomicValue isAutoBlock() {
    IAtomicValue val = readRtdataIfOpen( RTDID_IS_AUTO_BLOCK );
    return (val != null) ? val : IAtomicValue.NULL;
  }

  /**
   * Sends the toggle command to the mode region whose strid is aDestStrid, which need not be this
   * object, and passes this object's own skid along with it. Example: aDestStrid "r1" with
   * aAutoBlock false gives args {CMDARGID_SWITCH_AB: false} and a command gwid for class
   * ISitrolModeRegion.CLASS_ID, object r1, command CMDID_TOGGLE_BLOCK_MODE.
   */
  @Override
  public ISkCommand cmdToggleBlockMode( String aDestStrid, boolean aAutoBlock ) {
    // The strid is checked before the arguments or the gwid are built, so an invalid id path stops
    // here and no command is sent.
    StridUtils.checkValidIdPath( aDestStrid );
    // The only argument is the one CLASS_INFO declares as mandatory, so every command built here
    // carries it. AvUtils.avBool turns the Java boolean into the atomic value the option set
    // stores.
    IOptionSet args = OptionSetUtils.createOpSet( //
        CMDARGID_SWITCH_AB, AvUtils.avBool( aAutoBlock )//
    );
    // The class id is fixed, so this method can only address objects of the mode region class.
    Gwid cmdGwid = Gwid.createCmd( ISitrolModeRegion.CLASS_ID, aDestStrid, CMDID_TOGGLE_BLOCK_MODE );
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), args );
  }

}
