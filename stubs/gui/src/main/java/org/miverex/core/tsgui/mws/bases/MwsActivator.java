// Stand-in for the unavailable GUI framework: base of the bundle activators; there is no OSGi here, the SkIDE
// stand-in creates the activators named in the bundles' manifests.
package org.miverex.core.tsgui.mws.bases;

import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Bundle activator base.
 */
public class MwsActivator {

  private final String pluginId;

  /**
   * Constructor.
   *
   * @param aPluginId String - the plugin (bundle symbolic name) ID
   */
  public MwsActivator( String aPluginId ) {
    TsNullArgumentRtException.checkNull( aPluginId );
    pluginId = aPluginId;
  }

  /**
   * @return String - the plugin ID
   */
  public String pluginId() {
    return pluginId;
  }

  /**
   * Rejects a second activator: the subclass passes its singleton field before setting it.
   *
   * @param aInstance Object - the singleton field value
   * @throws TsIllegalStateRtException aInstance is not <code>null</code>
   */
  protected void checkInstance( Object aInstance ) {
    if( aInstance != null ) {
      throw new TsIllegalStateRtException( "Activator of plugin %s is already created", pluginId ); //$NON-NLS-1$
    }
  }
}
