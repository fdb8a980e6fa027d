package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;

/**
 * {@link ISitrolTrain} implementation.
 */
public class SitrolTrain
    extends SitrolObject
    implements ISitrolTrain {

  /**
   * {@link IDtoClassInfo} instance
   */
  static public final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolTrain.CLASS_ID, ISitrolObject.CLASS_ID, //
      OptionSetUtils.createOpSet( //
          "ts.Name", ISitrolLibSharedResources.STR_TRAIN_NAME, //
          "ts.Description", ISitrolLibSharedResources.STR_TRAIN_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ), //
      // properties
      new IDtoClassPropInfoBase[] { //
          // atrStartTime
          DtoAttrInfo.create2( //
              ATRID_START_TIME, //
              IAvMetaConstants.DT_TIMESTAMP, //
              "ts.Name", "Start time", //
              "ts.Description", "Time when the train appears on the known track chains", //
              "ts.DefaultValue", IAtomicValue.NULL //
          ), //
          // atrEndTime
          DtoAttrInfo.create2( //
              ATRID_END_TIME, //
              IAvMetaConstants.DT_TIMESTAMP, //
              "ts.Name", "End time", //
              "ts.Description", "Time when the train leaves the known track chains", //
              "ts.DefaultValue", IAtomicValue.NULL //
          ), //
          // rtdHeadTrackChain
          DtoRtdataInfo.create2( //
              RTDID_HEAD_TC, //
              IAvMetaConstants.DT_SKID, //
              true, true, false, 1000, //
              "ts.Name", "Head", //
              "ts.Description", "The Skid of the track chain occupied by the train head wagon", //
              "ts.DefaultValue", AvUtils.avValobj( Skid.NONE ) //
          ), //
          // rtdTailTrackChain
          DtoRtdataInfo.create2( //
              RTDID_TAIL_TC, //
              IAvMetaConstants.DT_SKID, //
              true, true, false, 1000, //
              "ts.Name", "Tail", //
              "ts.Description", "The Skid of the track chain occupied by the train tail wagon", //
              "ts.DefaultValue", AvUtils.avValobj( Skid.NONE ) //
          ), //
          // rtdMiddleTrackChains
          DtoRtdataInfo.create2( //
              RTDID_MIDDLE_TCS, //
              IAvMetaConstants.DT_SKID_LIST, //
              true, true, false, 1000, //
              "ts.Name", "Middle", //
              "ts.Description", "The Skid list of track chains occupied by the train between head and tail wagons", //
              "ts.DefaultValue", AvUtils.avValobj( ISkidList.EMPTY ) //
          ) //
      } //
  );

  /**
   * Class instance creator singleton
   */
  public static final ISkObjectCreator<SitrolTrain> CREATOR = SitrolTrain::new;

  /**
   * Constructor.
   *
   * @param aSkid Skid - SitrolObject identifier
   */
  private SitrolTrain( final Skid aSkid ) {
    // The constructor is private, so only code in this class, such as the CREATOR method
    // reference, can make instances.
    super( aSkid );
  }

  @Override
  public Skid headTcId() {
    IAtomicValue av = readRtdataIfOpen( RTDID_HEAD_TC );
    // A null or unassigned read yields Skid.NONE, the same value declared as the default of
    // rtdHeadTrackChain. Any other value is cast to Skid, which relies on the DT_SKID type declared for the data.
    return av != null && av != IAtomicValue.NULL ? av.asValobj() : Skid.NONE;
  }

  @Override
  public Skid tailTcId() {
    IAtomicValue av = readRtdataIfOpen( RTDID_TAIL_TC );
    // Mirrors headTcId: a null or unassigned read gives Skid.NONE, the declared default of rtdTailTrackChain.
    return av != null && av != IAtomicValue.NULL ? av.asValobj() : Skid.NONE;
  }

  @Override
  public ISkidList middleTcIds() {
    IAtomicValue av = readRtdataIfOpen( RTDID_MIDDLE_TCS );
    // As for head and tail, both null and IAtomicValue.NULL map to ISkidList.EMPTY, the declared
    // default. The list holds only the chains between head and tail, so a two-chain train yields
    // an empty list.
    return av != null && av != IAtomicValue.NULL ? av.asValobj() : ISkidList.EMPTY;
  }

}
