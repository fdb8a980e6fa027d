/*
 * Declares the switch track chain class, a track chain whose description adds four location point
 * rivets: base, plus, minus and axis. The static initializer builds that description with the
 * track chain base class as parent, so the busy rtdata and the mode region rivet come from
 * SitrolTrackChainBase rather than being repeated here. Instances are made through CREATOR, and no
 * methods are added beyond those of the base class.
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
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * {@link ISitrolSwitchChain} implementation
 */
public class SitrolSwitchChain
    extends SitrolTrackChainBase
    implements ISitrolSwitchChain {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolSwitchChain> CREATOR = SitrolSwitchChain::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    // Options, then property array, then the one assignment of the final CLASS_INFO.
    String cid = ISitrolSwitchChain.CLASS_ID;
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_SWITCH_TC_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_SWITCH_TC_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // Each of the four rivets targets ISitrolLocationPoint with count 1. Base, plus and minus
    // locate the three points of the switch, while the axis ties the switch to the metro topology.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // RIVETs
        // base
        DtoRivetInfo.create2( //
            RVTID_BASE_POINT, //
            ISitrolLocationPoint.CLASS_ID, //
            1, //
            "ts.Name", "Base location", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The location of the common (base) point of the switch" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // plus
        DtoRivetInfo.create2( //
            RVTID_PLUS_POINT, //
            ISitrolLocationPoint.CLASS_ID, //
            1, //
            "ts.Name", "Plus location", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The location of the plus point of the switch" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // minus
        DtoRivetInfo.create2( //
            RVTID_MINUS_POINT, //
            ISitrolLocationPoint.CLASS_ID, //
            1, //
            "ts.Name", "Minus location", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The location of the minus point of the switch" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // axis
        DtoRivetInfo.create2( //
            RVTID_AXIS, //
            ISitrolLocationPoint.CLASS_ID, //
            1, //
            "ts.Name", "Switch axis", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The location of the switch reference point to metro topology" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // RTDATAs
        // CMDs
    };

    // The parent is ISitrolTrackChainBase.CLASS_ID rather than ISitrolObject, which makes this
    // class a sibling of SitrolTrackChain. That sibling lists its ends as one two-point rivet
    // instead of named points.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolTrackChainBase.CLASS_ID, ci, cpiArray );
  }

  /**
   * Constructor
   * 
   * @param aSkid Skid - switch chain identifier
   */
  private SitrolSwitchChain( Skid aSkid ) {
    // Hands the skid to SitrolTrackChainBase; instances are made only through CREATOR.
    super( aSkid );
  }
}
