// Stand-in for the unavailable SkIDE host: the SkIDE environment (an application-context service).
package org.miverex.skide.core.api;

/**
 * SkIDE environment.
 */
public interface ISkideEnvironment {

  /**
   * @return {@link ISkidePluginsRegistrator} - the plugins registrator
   */
  ISkidePluginsRegistrator pluginsRegistrator();
}
