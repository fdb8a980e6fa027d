/*
 * Describes the system class for a traffic signal and gives read access to its live state.
 * CLASS_INFO derives the class from the ISitrolObject class and declares two properties: the
 * boolean real-time datum RTDID_ON, and the rivet RVTID_KIND, which points to an item of the
 * traffic signal kind refbook with a count of 1. CREATOR builds instances from a Skid through the
 * constructor, and isOn reads the ON datum through the inherited readRtdataIfOpen.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.skf.refbooks.lib.ISkRefbookService;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficSignal;

/**
 * "sitrol.TrafficSignal" class implementation.
 */
public class SitrolTrafficSignal
    extends SitrolObject
    implements ISitrolTrafficSignal {

  /**
   * {@link IDtoClassInfo} instance
   */
  static public final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolTrafficSignal.CLASS_ID, ISitrolObject.CLASS_ID, //
      OptionSetUtils.createOpSet( //
          "ts.Name", ISitrolLibSharedResources.STR_TRAFFIC_SIGNAL_NAME, //
          "ts.Description", ISitrolLibSharedResources.STR_TRAFFIC_SIGNAL_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ), //
      // properties
      new IDtoClassPropInfoBase[] { //
          // rtdOn
          DtoRtdataInfo.create2( //
              RTDID_ON, //
              IAvMetaConstants.DDEF_TS_BOOL, //
              true, true, false, 1000, //
              "ts.Name", "ON state", //
              "ts.Description", "True/false - this traffic signal in ON/OFF" //
          ), //

          // rvtKind
          DtoRivetInfo.create2( //
              RVTID_KIND, //
              ISkRefbookService.ITEM_CLASS_ID_PREFIX + ISitrolGwHardConstants.REFBKID_SITROL_TRAFFIC_SIGNAL_KIND, 1, //
              "ts.Name", "Kind", //
              "ts.Description", "The kind (meaning) of the signal" //
          ) //
      } //
  );

  /**
   * Class instance creator singleton
   */
  public static final ISkObjectCreator<SitrolTrafficSignal> CREATOR = SitrolTrafficSignal::new;

  /**
   * Constructor.
   *
   * @param aSkid Skid - SitrolObject identifier
   */
  protected SitrolTrafficSignal( final Skid aSkid ) {
    // SitrolObject keeps the Skid. The constructor is protected, so subclasses can reuse it, and
    // CREATOR reaches it as a method reference.
    super( aSkid );
  }

  @Override
  public IAtomicValue isOn() {
    // readRtdataIfOpen may return null, for example when the datum is not available for reading.
    IAtomicValue av = readRtdataIfOpen( RTDID_ON );
    // A null read becomes IAtomicValue.NULL, so callers always get a non-null value and must check
    // for NULL before reading a boolean. Unlike the train getters, an IAtomicValue.NULL result
    // passes through unchanged, because no default is declared for rtdOn.
    return av != null ? av : IAtomicValue.NULL;
  }

}
