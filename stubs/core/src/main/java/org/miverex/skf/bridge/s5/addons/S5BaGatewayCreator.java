// Stand-in for the unavailable framework: creator of the gateway back-end add-on (listed, not run).
package org.miverex.skf.bridge.s5.addons;

import org.miverex.uskat.s5.server.backend.addons.S5BackendAddonCreator;

/**
 * Gateway add-on creator.
 */
public class S5BaGatewayCreator
    extends S5BackendAddonCreator {

  /**
   * The add-on ID.
   */
  public static final String BACKEND_GATEWAY_ID = "skf.addon.gateway"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  public S5BaGatewayCreator() {
    super( BACKEND_GATEWAY_ID, "Gateway" ); //$NON-NLS-1$
  }

}
