// Stand-in for the unavailable SkIDE host: base of the unit panels; the icon manager and the HDPI service come from
// the context's Eclipse context (made there when missing).
package org.miverex.skide.core.api.impl;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.graphics.icons.ITsIconManager;
import org.miverex.core.tsgui.graphics.icons.impl.TsIconManager;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.utils.hdpi.ITsHdpiService;
import org.miverex.core.tsgui.utils.hdpi.TsHdpiService;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skide.core.api.ISkideUnit;

/**
 * Unit panel base.
 */
public abstract class AbstractSkideUnitPanel
    implements ILazyControl {

  private final ITsGuiContext tsContext;
  private final ISkideUnit    unit;
  private Control             control = null;

  /**
   * Constructor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aUnit {@link ISkideUnit} - the unit
   */
  protected AbstractSkideUnitPanel( ITsGuiContext aContext, ISkideUnit aUnit ) {
    TsNullArgumentRtException.checkNulls( aContext, aUnit );
    tsContext = aContext;
    unit = aUnit;
  }

  /**
   * @return {@link ITsGuiContext} - the context
   */
  public ITsGuiContext tsContext() {
    return tsContext;
  }

  /**
   * @return {@link ISkideUnit} - the unit
   */
  public ISkideUnit unit() {
    return unit;
  }

  /**
   * @return {@link ITsHdpiService} - the HDPI service of the context
   */
  public ITsHdpiService hdpiService() {
    ITsHdpiService s = tsContext.eclipseContext().get( ITsHdpiService.class );
    if( s == null ) {
      s = new TsHdpiService( Display.getCurrent() );
      tsContext.eclipseContext().set( ITsHdpiService.class, s );
    }
    return s;
  }

  /**
   * @return {@link ITsIconManager} - the icon manager of the context
   */
  public ITsIconManager iconManager() {
    ITsIconManager m = tsContext.eclipseContext().get( ITsIconManager.class );
    if( m == null ) {
      m = new TsIconManager( Display.getCurrent() );
      tsContext.eclipseContext().set( ITsIconManager.class, m );
    }
    return m;
  }

  @Override
  public final Control createControl( Composite aParent ) {
    control = doCreateControl( aParent );
    return control;
  }

  @Override
  public Control getControl() {
    return control;
  }

  /**
   * Creates the panel's control.
   *
   * @param aParent {@link Composite} - the parent
   * @return {@link Control} - the control
   */
  protected abstract Control doCreateControl( Composite aParent );
}
