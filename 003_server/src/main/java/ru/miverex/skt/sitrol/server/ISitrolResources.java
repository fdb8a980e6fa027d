package ru.miverex.skt.sitrol.server;

/**
 * {@link SitrolMainServer} resources.
 */
interface ISitrolResources {

  /**
   * sitrol server
   */
  String STR_N_SERVER_INFO = "sitrol server";

  /**
   * Software for sitrol server
   */
  String STR_D_SERVER_INFO = "Software for sitrol server";

}
