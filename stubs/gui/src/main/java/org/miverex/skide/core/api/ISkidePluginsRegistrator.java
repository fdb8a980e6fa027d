// Stand-in for the unavailable SkIDE host: where addons register their SkIDE plugins.
package org.miverex.skide.core.api;

import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;

/**
 * Plugins registrator.
 */
public interface ISkidePluginsRegistrator {

  /**
   * Registers the plugin; registering the same instance again is ignored.
   *
   * @param aPlugin {@link AbstractSkidePlugin} - the plugin
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException another plugin with this ID is registered
   */
  void registerPlugin( AbstractSkidePlugin aPlugin );

  /**
   * @return {@link IStridablesList} - the registered plugins in registration order
   */
  IStridablesList<AbstractSkidePlugin> listPlugins();
}
