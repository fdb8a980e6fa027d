package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;

/**
 * Train
 */
public interface ISitrolTrain
    extends ISitrolObject {

  /**
   * The class ID
   */
  String CLASS_ID = "sitrol.Train"; //$NON-NLS-1$

  /**
   * Train start time
   */
  String ATRID_START_TIME = "atrStartTime"; //$NON-NLS-1$

  /**
   * Train end time
   */
  String ATRID_END_TIME = "atrEndTime"; //$NON-NLS-1$

  /**
   * Train head track chain id
   */
  String RTDID_HEAD_TC = "rtdHeadTrackChain"; //$NON-NLS-1$

  /**
   * Train tail track chain id
   */
  String RTDID_TAIL_TC = "rtdTailTrackChain"; //$NON-NLS-1$

  /**
   * Train middle track chains id
   */
  String RTDID_MIDDLE_TCS = "rtdMiddleTrackChains"; //$NON-NLS-1$

  /**
   * Returns the train head track chain.
   *
   * @return Skid - ID of train head track chain
   */
  Skid headTcId();

  /**
   * Returns the train tail track chain.
   *
   * @return Skid - ID of train tail track chain
   */
  Skid tailTcId();

  /**
   * Returns the train middle track chains.
   *
   * @return ISkidList - IDs of train middle track chains
   */
  ISkidList middleTcIds();

}
