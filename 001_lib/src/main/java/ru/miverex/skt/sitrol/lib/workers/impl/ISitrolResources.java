/*
 * Holds the log message and error patterns for the train monitor implementation; each is a format
 * string whose %d, %s and %b placeholders must match the arguments passed with it in number, order
 * and type.
 */
package ru.miverex.skt.sitrol.lib.workers.impl;

//NOT_EN_STRINGS_START

/**
 * Ресурсы пакета.
 */
interface ISitrolResources {

  // -----------------------------------------------------------------------
  // Сообщения

  String MSG_STARTED           = "train monitor started. trackchain count = %d";
  /**
   * Takes four integers in order: two for current data, then two for errors.
   */
  String MSG_DOJOB_STAT        = "doJob(): currdata = %d (%d), errors = %d (%d).";
  String MSG_CURRDATA_RECEVIED = "currdata received. count = %d";

  String MSG_BUSY_TC_TRAIN_IN    = "%s busy: train %s in";
  String MSG_CLEAR_TC_TRAIN_OUT  = "%s free: train %s out";
  String MSG_CLEAR_TC_TRAIN_LEFT = "%s free: train %s left";
  /**
   * Takes four string arguments: the subject, then the head, tail and middle values.
   */
  String MSG_TRAIN_FILL_TCS      = "%s: head = %s, tail = %s, middle = %s";
  String MSG_TRAIN_WAS_REMOVED   = "%s: the train was removed (in development)";

  // -----------------------------------------------------------------------
  // Ошибки

  String ERR_TRACKCHAIN_NOT_FOUND       = "start(...), %s: trackchain is not found";
  String ERR_BUSY_TC_TRAIN_NOT_FOUND    = "%s busy: unknown train in. New train %s created";
  String ERR_CLEAR_TC_TRAIN_NOT_FOUND   = "%s free: unknown train out";
  String ERR_AMBIGUOUS_SELECTION        = "ambiguous trackchains selection: candidate = %s, tc = %s";
  /**
   * Takes six arguments: two for %s, then four booleans for %b, in the order shown.
   */
  String ERR_SORT_NEWEST                = //
      "SitrolTcUtils.sortByNewest(...): unexpected usecase: aPrevIds = %s, aNewIds = %s, isNewLastOut = %b, isNewFirstOut = %b, isPrevLast = %b, isPrevFirst = %b";

}
//NOT_EN_STRINGS_END
