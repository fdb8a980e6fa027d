// Stand-in for the unavailable framework: a service of the core API.
package org.miverex.uskat.core.api;

import org.miverex.uskat.core.ISkCoreApi;

/**
 * A service of the core API.
 */
public interface ISkService {

  /**
   * Returns the service ID, the key of {@link ISkCoreApi#getService(String)}.
   *
   * @return String - the service ID
   */
  String serviceId();

  /**
   * Returns the core API the service belongs to.
   *
   * @return {@link ISkCoreApi} - the core API
   */
  ISkCoreApi coreApi();

  /**
   * Called periodically by the host while the core API is open.
   */
  void doJob();

}
