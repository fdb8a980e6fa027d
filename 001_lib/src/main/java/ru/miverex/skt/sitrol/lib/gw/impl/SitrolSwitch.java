/*
 * Declares the switch object class, reads its runtime state and sends its commands. The static
 * initializer builds a description with one rivet to the switch track chain, three boolean rtdata
 * for plus, minus and reserve kit state, and two commands that each take one boolean argument. The
 * three getters read the matching rtdata through readRtdataIfOpen from SitrolObject and turn a
 * null result into IAtomicValue.NULL. The two command methods check a destination strid, pack the
 * boolean under the argument id the description declares, and send the command through the core
 * API's command service.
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
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;

/**
 * {@link ISitrolSwitch} implementation
 */
public class SitrolSwitch
    extends SitrolObject
    implements ISitrolSwitch {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolSwitch> CREATOR = SitrolSwitch::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    // The argument ids CMDARGID_TO_PLUS and CMDARGID_ON_STATE declared in the array below are the
    // same keys cmdSetPosition and cmdReserveKit put into their option sets. Renaming one side
    // alone would leave the sent argument unmatched by the declared one.
    String cid = ISitrolSwitch.CLASS_ID;
    // Class options hold the localized name and description and two true flags marking a
    // source-defined, system extension class; the switch chain rivet below has count 1 and targets
    // ISitrolSwitchChain.
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_SWITCH_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_SWITCH_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );//
    // Plus and minus are separate rtdata, not one flag and its negation. Both command arguments
    // are mandatory booleans, and the senders always supply them.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // RIVETs
        // switch chain
        DtoRivetInfo.create2( //
            RVTID_SWITCH_CHAIN, //
            ISitrolSwitchChain.CLASS_ID, //
            1, //
            "ts.Name", "Siwtch track chain", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The track chain of this switch" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // RTDATAs
        // is plus
        DtoRtdataInfo.create2( //
            RTDID_IS_PLUS, //
            IAvMetaConstants.DDEF_TS_BOOL, //
            true, true, false, 1000,
            "ts.Name", "Is plus", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The switch is in the plus position" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // is minus
        DtoRtdataInfo.create2( //
            RTDID_IS_MINUS, //
            IAvMetaConstants.DDEF_TS_BOOL, //
            true, true, false, 1000,
            "ts.Name", "Is minus", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The switch is in the minus" + "position" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        ),
        // is reserve kit
        DtoRtdataInfo.create2( //
            RTDID_IS_RESERVE_KIT, //
            IAvMetaConstants.DDEF_TS_BOOL, //
            true, true, false, 1000,
            "ts.Name", "Is reserve kit", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The switch is in the reserve kit state" //$NON-NLS-1$ //$NON-NLS-2$
                                               ),
        // CMDs
        // set position
        DtoCmdInfo.create2( //
            CMDID_SET_POSITION, //
            OptionSetUtils.createOpSet( //
                "ts.Name", ISitrolLibSharedResources.STR_SWITCH_CMD_SET_POSITION_NAME, //$NON-NLS-1$
                "ts.Description", ISitrolLibSharedResources.STR_SWITCH_CMD_SET_POSITION_DESCR ), //$NON-NLS-1$
            //
            new IDataDef[] { DataDef.create(CMDARGID_TO_PLUS, EAtomicType.BOOLEAN, //
                "ts.Name", "To plus", //$NON-NLS-1$ //$NON-NLS-2$
                "ts.Description", //$NON-NLS-1$
                    "True/false - set the switch position to plus/minus", //$NON-NLS-1$
                "ts.IsMandatory", AvUtils.AV_TRUE //$NON-NLS-1$
            ) }
        ),
        // set reserve kit
        DtoCmdInfo.create2( //
            CMDID_RESERVE_KIT, //
            OptionSetUtils.createOpSet( //
                "ts.Name", ISitrolLibSharedResources.STR_SWITCH_CMD_RESERVE_KIT_NAME, //$NON-NLS-1$
                "ts.Description", ISitrolLibSharedResources.STR_SWITCH_CMD_RESERVE_KIT_DESCR ), //$NON-NLS-1$
            //
            new IDataDef[] { DataDef.create(CMDARGID_ON_STATE, EAtomicType.BOOLEAN, //
                "ts.Name", "On state", //$NON-NLS-1$ //$NON-NLS-2$
                "ts.Description", "True/false - sets the switch to ReserveKit/Common state", //$NON-NLS-1$ //$NON-NLS-2$
                "ts.IsMandatory", AvUtils.AV_TRUE //$NON-NLS-1$
            ) }
        ),

    };

    // With ISitrolObject.CLASS_ID as parent, the switch is a plain Sitrol object, not a track
    // chain; its chain is reached through the rivet declared above.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolObject.CLASS_ID, ci, cpiArray );
  }

  /**
   * Private; objects are created through CREATOR.
   */
  private SitrolSwitch( Skid aSkid ) {
    super( aSkid );
  }

  // ------------------------------------------------------------------------------------
  // ISitrolSwitch
  //

  @Override
  public IAtomicValue isPlus() {
    // readRtdataIfOpen can yield null, and the ternary turns that into IAtomicValue.NULL, so
    // callers test for NULL rather than null. Example: a null read returns IAtomicValue.NULL,
    // while a read of true is returned unchanged.
    IAtomicValue av = readRtdataIfOpen( RTDID_IS_PLUS );
    return av != null ? av : IAtomicValue.NULL;
  }

  @Override
  public IAtomicValue isMinus() {
    // Same null-to-NULL rule; this getter reads only the minus rtdata and nothing here checks it
    // against the plus value.
    IAtomicValue av = readRtdataIfOpen( RTDID_IS_MINUS );
    return av != null ? av : IAtomicValue.NULL;
  }

  @Override
  public IAtomicValue isReserveKit() {
    // Reserve kit state with the same null-to-NULL rule.
    IAtomicValue av = readRtdataIfOpen( RTDID_IS_RESERVE_KIT );
    return av != null ? av : IAtomicValue.NULL;
  }

  @Override
  public ISkCommand cmdSetPosition( String aDestStrid, boolean aToPlus ) {
    // The destination is checked as an id path first, ahead of building or sending anything.
    StridUtils.checkValidIdPath( aDestStrid );
    // Example: aToPlus true gives an option set with CMDARGID_TO_PLUS set to true, meaning plus;
    // false means minus, as the declared argument describes.
    IOptionSet args = OptionSetUtils.createOpSet( CMDARGID_TO_PLUS, AvUtils.avBool( aToPlus ) );
    // The Gwid pairs the switch class id with aDestStrid rather than this object's own strid, so
    // the command targets whichever switch the caller names.
    Gwid cmdGwid = Gwid.createCmd( ISitrolSwitch.CLASS_ID, aDestStrid, CMDID_SET_POSITION );
    // This object's own skid travels with the command as the second argument, and the ISkCommand
    // from the command service is returned as is.
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), args );
  }

  @Override
  public ISkCommand cmdReserveKit( String aDestStrid, boolean aOnState ) {
    // Same destination check as cmdSetPosition.
    StridUtils.checkValidIdPath( aDestStrid );
    // Example: aOnState true asks for the ReserveKit state, false for the Common state, per the
    // argument description.
    IOptionSet args = OptionSetUtils.createOpSet( CMDARGID_ON_STATE, AvUtils.avBool( aOnState ) );
    // The target is again the switch named by aDestStrid, under the reserve kit command id.
    Gwid cmdGwid = Gwid.createCmd( ISitrolSwitch.CLASS_ID, aDestStrid, CMDID_RESERVE_KIT );
    // This object's skid goes along with the command; the command service's result is returned
    // directly.
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), args );
  }
}
