// Stand-in for the unavailable GUI framework: GUI context made on an Eclipse context or as child of another one.
package org.miverex.core.tsgui.bricks.ctx.impl;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link ITsGuiContext} implementation.
 */
public class TsGuiContext
    extends TsContext
    implements ITsGuiContext {

  private final IEclipseContext eclipseContext;

  /**
   * Creates a child context: it starts with a copy of the parent's options, finds the parent's references and works
   * on a child of the parent's Eclipse context.
   *
   * @param aParent {@link ITsGuiContext} - the parent
   */
  public TsGuiContext( ITsGuiContext aParent ) {
    super( TsNullArgumentRtException.checkNull( aParent ) );
    eclipseContext = aParent.eclipseContext().createChild();
  }

  /**
   * Creates a context with no options on the Eclipse context.
   *
   * @param aEclipseContext {@link IEclipseContext} - the Eclipse context
   */
  public TsGuiContext( IEclipseContext aEclipseContext ) {
    TsNullArgumentRtException.checkNull( aEclipseContext );
    eclipseContext = aEclipseContext;
  }

  @Override
  public IEclipseContext eclipseContext() {
    return eclipseContext;
  }
}
