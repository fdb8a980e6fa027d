// Stand-in for the unavailable framework: creates a service for each core API.
package org.miverex.uskat.core.api;

import org.miverex.uskat.core.ISkCoreApi;

/**
 * Creator of a service, registered with SkCoreUtils.registerSkServiceCreator.
 *
 * @param <S> - the service type
 */
@FunctionalInterface
public interface ISkServiceCreator<S extends ISkService> {

  /**
   * Creates the service for the core API.
   *
   * @param aCoreApi {@link ISkCoreApi} - the core API being opened
   * @return &lt;S&gt; - the new service
   */
  S createService( ISkCoreApi aCoreApi );

}
