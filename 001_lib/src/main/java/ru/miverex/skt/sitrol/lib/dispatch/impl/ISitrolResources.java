/*
 * Log and error message formats for the train monitor and trackchain utilities; each is a
 * String.format pattern whose %s, %d and %b slots the caller fills in order.
 */
package ru.miverex.skt.sitrol.lib.dispatch.impl;

/**
 * {@link SitrolTrainMonitor} resources.
 *
 */
@SuppressWarnings( "nls" )
interface ISitrolResources {

  String MSG_STARTED      = "train monitor started. trackchain count = %d";
  String MSG_DOJOB_STAT   = "doJob(): currdata = %d (%d)";
  String MSG_CURRDATA_RECEVIED = "currdata received. count = %d";
  String MSG_BUSY_TC_TRAIN_IN  = "%s busy: train %s in";
  String MSG_CLEAR_TC_TRAIN_OUT = "%s free: train %s out";
  String MSG_CLEAR_TC_TRAIN_LEFT = "%s free: train %s left";
  String MSG_TRAIN_FILL_TCS      = "%s: head = %s, tail = %s, middle = %s";
  String MSG_TRAIN_WAS_REMOVED   = "%s: the train was removed (in development)";

  String ERR_TRACKCHAIN_NOT_FOUND = "start(...), %s: trackchain is not found";
  /**
   * The first slot names the trackchain and the second names the train created for it.
   */
  String ERR_BUSY_TC_TRAIN_NOT_FOUND   = "%s busy: unknown train in. New train %s created";
  String ERR_CLEAR_TC_TRAIN_NOT_FOUND  = "%s free: unknown train out";
  String ERR_AMBIGUOUS_SELECTION       = "ambiguous trackchains selection: candidate = %s, tc = %s";
  /**
   * The slots take both ID lists and then the four end-shared flags that sortByNewest computes, in
   * that order.
   */
  String ERR_SORT_NEWEST               = "SitrolTcUtils.sortByNewest(...): unexpected usecase: aPrevIds = %s, aNewIds = %s, isNewLastOut = %b, isNewFirstOut = %b, isPrevLast = %b, isPrevFirst = %b";

}
