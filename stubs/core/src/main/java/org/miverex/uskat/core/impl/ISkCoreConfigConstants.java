// Stand-in for the unavailable framework: what the connection opening arguments may hold.
package org.miverex.uskat.core.impl;

import org.miverex.uskat.core.backend.ISkBackendProvider;

/**
 * Configuration of the core API.
 */
public interface ISkCoreConfigConstants {

  /**
   * The back end provider; without it the connection opens on the shared in-memory server.
   */
  SkRefDef<ISkBackendProvider> REFDEF_BACKEND_PROVIDER =
      new SkRefDef<>( "sk.BackendProvider", ISkBackendProvider.class ); //$NON-NLS-1$

}
