/*
 * Declares the call-on signal class, a traffic signal with one extra hold command. Its description
 * takes ISitrolTrafficSignal as parent, so signal properties come from there, and adds the hold
 * command with an empty argument list. cmdHoldSignal checks the destination strid and sends that
 * command with no arguments through the core API's command service.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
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

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficCallOnSignal;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficSignal;

/**
 * {@link ISitrolTrafficCallOnSignal} implementation
 */
public class SitrolTrafficCallOnSignal
    extends SitrolTrafficSignal
    implements ISitrolTrafficCallOnSignal {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolTrafficCallOnSignal> CREATOR = SitrolTrafficCallOnSignal::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    String cid = ISitrolTrafficCallOnSignal.CLASS_ID;
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_CALL_ON_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_CALL_ON_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // The empty IDataDef array declares that the hold command takes no arguments, which matches
    // cmdHoldSignal sending IOptionSet.NULL.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // RIVETs
        // RTDATAs
        // CMDs
        // hold signal
        DtoCmdInfo.create2( //
            CMDID_HOLD_SIGNAL, //
            OptionSetUtils.createOpSet( //
                "ts.Name", ISitrolLibSharedResources.STR_CMD_CALL_ON_NAME, //$NON-NLS-1$
                "ts.Description", ISitrolLibSharedResources.STR_CMD_CALL_ON_DESCR ), //$NON-NLS-1$
            new IDataDef[0] //
        ) };

    // The parent is the traffic signal class, not ISitrolObject, so a call-on signal is a kind of
    // traffic signal.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolTrafficSignal.CLASS_ID, ci, cpiArray );
  }

  /**
   * Constructor
   * 
   * @param aSkid Skid - signal identifier
   */
  private SitrolTrafficCallOnSignal( Skid aSkid ) {
    // Private; instances come only through CREATOR, and the skid passes to SitrolTrafficSignal.
    super( aSkid );
  }

  // ------------------------------------------------------------------------------------
  // ISitrolTrafficCallOnSignal
  //

  @Override
  public ISkCommand cmdHoldSignal( String aDestStrid ) {
    // The destination strid is checked as an id path before the Gwid is built.
    StridUtils.checkValidIdPath( aDestStrid );
    // The Gwid uses the call-on signal class id, under which the hold command is declared above,
    // together with the caller-named aDestStrid.
    Gwid cmdGwid = Gwid.createCmd( ISitrolTrafficCallOnSignal.CLASS_ID, aDestStrid, CMDID_HOLD_SIGNAL );
    // Sends no arguments, matching the empty argument list; this object's skid travels with the
    // command, and the service's ISkCommand is returned.
    return coreApi().cmdService().sendCommand( cmdGwid, skid(), IOptionSet.NULL );
  }
}
