// Stand-in for the unavailable GUI framework: the GUI context, a tslib context plus the Eclipse context.
package org.miverex.core.tsgui.bricks.ctx;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tslib.bricks.ctx.ITsContext;

/**
 * GUI context: options and references of a tslib context, services through the Eclipse context.
 */
public interface ITsGuiContext
    extends ITsContext {

  /**
   * @return {@link IEclipseContext} - the Eclipse context holding the services
   */
  IEclipseContext eclipseContext();
}
