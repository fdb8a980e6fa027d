package ru.miverex.skt.sitrol.lib.service;

/**
 * {@link SitrolService} resources.
 */
@SuppressWarnings( "nls" )
interface ISitrolResources {

  /**
   * Попытка старта при запущенной Sitrol
   */
  String MSG_SITROL_IS_RUNNING = "%s. start(...): SITROL is running";

}
