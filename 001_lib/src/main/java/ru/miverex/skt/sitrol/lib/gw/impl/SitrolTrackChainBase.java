/*
 * Declares the common base of both track chain classes. Its description adds a mode region rivet
 * and two rtdata, a busy flag and the time of the last busy/free change, which its getters read.
 * It has no CREATOR and a protected constructor, so instances come from subclasses such as
 * SitrolTrackChain and SitrolSwitchChain, whose descriptions name this class as parent. Reads go
 * through readRtdataIfOpen from SitrolObject, with a null result turned into IAtomicValue.NULL.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolModeRegion;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * {@link ISitrolTrackChainBase} implementation
 */
public class SitrolTrackChainBase
    extends SitrolObject
    implements ISitrolTrackChainBase {

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    String cid = ISitrolTrackChainBase.CLASS_ID;
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_BASIC_TC_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_BASIC_TC_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // The mode region rivet has count 1 and targets ISitrolModeRegion; a chain's AB or ATS-ASR
    // mode comes from the region it belongs to. Busy is a boolean and busy time is a timestamp,
    // kept as separate rtdata, so busyTime() reports the last change whatever the current busy
    // value.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // RIVETs
        // mode region
        DtoRivetInfo.create2( //
            RVTID_MODE_REGION, //
            ISitrolModeRegion.CLASS_ID, 1, //
            "ts.Name", "Mode region", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", //$NON-NLS-1$
                "Detrmines the track chain mode (AB / ATS-ASR) via incuding in the mode region" //$NON-NLS-1$
        ),
        // RTDATAs
        // is busy
        DtoRtdataInfo.create2( //
            RTDID_IS_BUSY, //
            IAvMetaConstants.DDEF_TS_BOOL, //
            true, true, false, 1000,
            "ts.Name", "Is busy", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "Determines if track chain is busy (occupied by the train)" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // busy time
        DtoRtdataInfo.create2( //
            RTDID_BUSY_TIME, //
            IAvMetaConstants.DT_TIMESTAMP, //
            true, true, false, 1000,
            "ts.Name", "Time busy/free", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "Time of last change busy/free of track chain" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // CMDs
    };

    // The base chain hangs directly under ISitrolObject; subclasses then name this class as their
    // own parent.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolObject.CLASS_ID, ci, cpiArray );
  }

  /**
   * Constructor
   * 
   * @param aSkid Skid - track chain identifier
   */
  protected SitrolTrackChainBase( Skid aSkid ) {
    // Protected so only subclasses construct it; the skid goes straight to SitrolObject.
    super( aSkid );
  }

  // ------------------------------------------------------------------------------------
  // ISitrolTrackChainBase
  //

  @Override
  public IAtomicValue isBusy() {
    // A null read becomes IAtomicValue.NULL; a stored true or false is returned unchanged.
    IAtomicValue av = readRtdataIfOpen( RTDID_IS_BUSY );
    return av != null ? av : IAtomicValue.NULL;
  }

  @Override
  public IAtomicValue busyTime() {
    // Returns the timestamp atomic value of the last busy/free change, or IAtomicValue.NULL when
    // readRtdataIfOpen gives null.
    IAtomicValue av = readRtdataIfOpen( RTDID_BUSY_TIME );
    return av != null ? av : IAtomicValue.NULL;
  }

}
