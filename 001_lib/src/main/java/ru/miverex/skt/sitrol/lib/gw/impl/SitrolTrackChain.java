/*
 * Declares the plain track chain class. Its description adds one rivet holding both end location
 * points, on top of what the track chain base class declares. Instances are made through CREATOR,
 * and no methods are added.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * {@link ISitrolTrackChain} implementation
 */
public class SitrolTrackChain
    extends SitrolTrackChainBase
    implements ISitrolTrackChain {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolTrackChain> CREATOR = SitrolTrackChain::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    String cid = ISitrolTrackChain.CLASS_ID;
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_TC_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_TC_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // The end points rivet has count 2, one per end, whereas the switch chain uses separate
    // count-1 rivets for base, plus and minus.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // RIVETs
        // end points
        DtoRivetInfo.create2( //
            RVTID_END_POINTS, //
            ISitrolLocationPoint.CLASS_ID, 2, //
            "ts.Name", "End points", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "Locations of the end points of the track chain" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // RTDATAs
        // CMDs
    };

    // Parent is the track chain base class, which carries the mode region rivet and busy rtdata
    // shared with switch chains.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolTrackChainBase.CLASS_ID, ci, cpiArray );
  }

  /**
   * Constructor
   * 
   * @param aSkid Skid - track chain identifier
   */
  private SitrolTrackChain( Skid aSkid ) {
    // Hands the skid to SitrolTrackChainBase; the constructor is private, so only CREATOR calls
    // it.
    super( aSkid );
  }
}
