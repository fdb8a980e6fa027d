// Stand-in for the unavailable framework: creator of a back-end add-on. Add-ons are only listed, not run.
package org.miverex.uskat.s5.server.backend.addons;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Back-end add-on creator; its ID is the add-on ID.
 */
public interface IS5BackendAddonCreator
    extends IStridable {
  // nop
}
