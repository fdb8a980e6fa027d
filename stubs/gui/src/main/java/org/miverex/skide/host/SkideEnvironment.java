// Stand-in for the unavailable SkIDE host: the environment with the plugins registrator.
package org.miverex.skide.host;

import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skide.core.api.AbstractSkidePlugin;
import org.miverex.skide.core.api.ISkideEnvironment;
import org.miverex.skide.core.api.ISkidePluginsRegistrator;

/**
 * {@link ISkideEnvironment} implementation.
 */
public class SkideEnvironment
    implements ISkideEnvironment, ISkidePluginsRegistrator {

  private final StridablesList<AbstractSkidePlugin> plugins = new StridablesList<>();

  @Override
  public ISkidePluginsRegistrator pluginsRegistrator() {
    return this;
  }

  @Override
  public void registerPlugin( AbstractSkidePlugin aPlugin ) {
    TsNullArgumentRtException.checkNull( aPlugin );
    AbstractSkidePlugin old = plugins.findByKey( aPlugin.id() );
    if( old == aPlugin ) {
      return;
    }
    if( old != null ) {
      throw new TsIllegalArgumentRtException( "Another plugin %s is already registered", aPlugin.id() ); //$NON-NLS-1$
    }
    plugins.add( aPlugin );
  }

  @Override
  public IStridablesList<AbstractSkidePlugin> listPlugins() {
    return plugins;
  }
}
