package ru.miverex.skt.sitrol.lib;

/**
 * Some defined constants.
 */
public interface ISitrolLibConstants {

  /**
   * Library global ID.
   */
  public static final String SITROL_FULL_ID = "ru.miverex.sitrol";

  /**
   * Library short ID, used as prefix of the other IDs.
   */
  public static final String SITROL_ID = "sitrol";

  /**
   * Subsystem ID.
   */
  public static final String SITROL_ACT_ID = SITROL_ID + ".act";

  /**
   * Panel ID.
   */
  public static final String SITROL_M5_ID = SITROL_ID + ".m5";

}
