/*
 * Declares the traffic light class, which groups traffic signals and fixes the light's place in
 * the topology. Its description, built once in the static initializer with ISitrolObject as
 * parent, has a link to traffic signal objects and an axis rivet to one location point. No runtime
 * data, commands or methods are added, and instances are made through CREATOR.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficLight;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficSignal;

/**
 * {@link ISitrolTrafficLight} implementation class
 */
public class SitrolTrafficLight
    extends SitrolObject
    implements ISitrolTrafficLight {

  /**
   * The objects creator singleton
   */
  public static final ISkObjectCreator<SitrolTrafficLight> CREATOR = SitrolTrafficLight::new;

  /**
   * The class description
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    // Options, then property array, then the single assignment of the final CLASS_INFO.
    String cid = ISitrolTrafficLight.CLASS_ID;
    IOptionSet ci = OptionSetUtils.createOpSet( //
        "ts.Name", ISitrolLibSharedResources.STR_TRAFFIC_LIGHT_NAME, //$NON-NLS-1$
        "ts.Description", ISitrolLibSharedResources.STR_TRAFFIC_LIGHT_DESCR, //$NON-NLS-1$
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE );
    // The signals link accepts ISitrolTrafficSignal objects under CollConstraint.NONE, so the
    // number of linked signals is not bounded by a fixed count. The axis rivet, by contrast, is
    // declared with count 1.
    IDtoClassPropInfoBase[] cpiArray = {
        // PIDs
        // ATRs
        // LNKs
        // signals
        DtoLinkInfo.create2( //
            LNKID_SIGNALS, //
            new StringArrayList( ISitrolTrafficSignal.CLASS_ID ), //
            CollConstraint.NONE, //
            "ts.Name", "Signals", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "The traffic signals of this traffic lighs" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // RIVETs
        // axis
        DtoRivetInfo.create2( //
            RVTID_AXIS, //
            ISitrolLocationPoint.CLASS_ID, 1, //
            "ts.Name", "Axis", //$NON-NLS-1$ //$NON-NLS-2$
            "ts.Description", "Traffic lights reference point to metro topology" //$NON-NLS-1$ //$NON-NLS-2$
        ),
        // RTDATAs
        // CMDs
    };

    // A direct child of ISitrolObject; the signals are separate objects reached by the link rather
    // than inherited.
    CLASS_INFO = DtoClassInfo.create( cid, ISitrolObject.CLASS_ID, ci, cpiArray );
  }

  /**
   * Constructor
   * 
   * @param aSkid Skid - traffic lights identifier
   */
  private SitrolTrafficLight( Skid aSkid ) {
    // Private; the skid passes to SitrolObject, and CREATOR is the way to build instances.
    super( aSkid );
  }

}
