/*
 * Declares the subway path object class. A static initializer builds the class description once,
 * when the class loads, and CREATOR exposes the private constructor as the way outside code makes
 * instances. The description places the path under the common Sitrol object class. It adds a path
 * type attribute and three rivets: a start track chain, an end track chain and a zero milestone.
 * No behaviour is added beyond what SitrolObject supplies.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolMilestone;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;

/**
 * {@link ISitrolSubwayPath} implementation
 */
public class SitrolSubwayPath
    extends SitrolObject
    implements ISitrolSubwayPath {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolSubwayPath> CREATOR = SitrolSubwayPath::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    // The block runs in a fixed order: class options, then the property array, then the single
    // assignment of the final CLASS_INFO at the end.
    String cid = ISitrolSubwayPath.CLASS_ID;
    // Class-level options hold the localized name and description, plus two flags set to true that
    // mark the class as defined in source code and as a system extension class.
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_SUBWAY_PATH_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_SUBWAY_PATH_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // The type attribute defaults to ESitrolPathType.MAIN, so a path created without a type reads
    // as a main path; the keeper id is what lets the attribute hold the enum value object. Each
    // rivet is declared with count 1. The start and end chain rivets point at the track chain base
    // class, from which both SitrolTrackChain and SitrolSwitchChain descend.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // ATRIBUTE path type
        DtoAttrInfo.create2( //
            ATRID_TYPE, //
            IAvMetaConstants.DT_VALOBJ, //
            "ts.Name", "Type", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The path type determines prupose of the path", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.KeeperId", ESitrolPathType.KEEPER_ID, //$NON-NLS-1$
            "ts.DefaultValue", AvUtils.avValobj( ESitrolPathType.MAIN ) //$NON-NLS-1$
            ),
        // LNKs
        // RIVETs
        // start chain
        DtoRivetInfo.create2( //
            RVTID_START_CHAIN, //
            ISitrolTrackChainBase.CLASS_ID, //
            1, //
            "ts.Name", "Start chain", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The path starting (first) track chain" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // end chain
        DtoRivetInfo.create2( //
            RVTID_END_CHAIN, //
            ISitrolTrackChainBase.CLASS_ID, //
            1, //
            "ts.Name", "Endchain", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The path ending (last) track chain" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // zero milestone
        DtoRivetInfo.create2( //
            RVTID_ZERO_MILESTONE, //
            ISitrolMilestone.CLASS_ID, //
            1, //
            "ts.Name", "zERO MILETONE", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "Zero milestone is the coordinates origin for the location points" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // CMDs
    };

    // Passing ISitrolObject.CLASS_ID as the parent places the path under the common Sitrol object
    // class, next to the properties listed here.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolObject.CLASS_ID, ci, cpiArray );
  }

  /**
   * Private, so instances come only through CREATOR; the skid is handed straight to SitrolObject.
   */
  private SitrolSubwayPath( Skid aSkid ) {
    super( aSkid );
  }
}
