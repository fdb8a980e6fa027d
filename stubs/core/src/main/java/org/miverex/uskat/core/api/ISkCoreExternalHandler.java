// Stand-in for the unavailable framework: a handler run for each core API created after its registration.
package org.miverex.uskat.core.api;

import org.miverex.uskat.core.ISkCoreApi;

/**
 * Handler called once for each newly opened core API, after its services are created.
 */
@FunctionalInterface
public interface ISkCoreExternalHandler {

  /**
   * Called when the core API is ready.
   *
   * @param aCoreApi {@link ISkCoreApi} - the new core API
   */
  void processSkCoreApi( ISkCoreApi aCoreApi );

}
