package ru.miverex.skt.sitrol.lib.service;

import org.miverex.uskat.core.api.ISkService;

/**
 * General SITROL service interface.
 */
public interface ISitrolService
    extends ISkService {

  /**
   * The identifier of the service.
   */
  String SERVICE_ID = "sk.service.sysext.sitrol"; // $NON-NLS-1$

}
