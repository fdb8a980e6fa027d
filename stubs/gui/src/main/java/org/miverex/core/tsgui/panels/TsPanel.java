// Stand-in for the unavailable GUI framework: an SWT composite that knows its GUI context.
package org.miverex.core.tsgui.panels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Composite bound to a {@link ITsGuiContext}.
 */
public class TsPanel
    extends Composite {

  private final ITsGuiContext tsContext;

  /**
   * Constructor.
   *
   * @param aParent {@link Composite} - the parent
   * @param aContext {@link ITsGuiContext} - the context
   */
  public TsPanel( Composite aParent, ITsGuiContext aContext ) {
    super( aParent, SWT.NONE );
    TsNullArgumentRtException.checkNull( aContext );
    tsContext = aContext;
  }

  /**
   * @return {@link ITsGuiContext} - the context
   */
  public ITsGuiContext tsContext() {
    return tsContext;
  }
}
