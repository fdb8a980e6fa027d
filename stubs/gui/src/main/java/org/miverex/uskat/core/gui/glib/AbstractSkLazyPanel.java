// Stand-in for the unavailable GUI framework: base of panels bound to a connection; the connection and its M5
// domain are there from the constructor on, the SWT controls are made in createControl.
package org.miverex.uskat.core.gui.glib;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.core.tsgui.panels.TsPanel;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.utils.layout.BorderLayout;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.uskat.core.gui.km5.KM5Utils;

/**
 * Lazy panel on a connection taken from the context's {@link ISkConnectionSupplier}.
 */
public abstract class AbstractSkLazyPanel
    implements ILazyControl {

  private final ITsGuiContext tsContext;
  private final ISkConnection skConn;
  private final IM5Domain     m5;
  private Control             control = null;

  /**
   * Constructor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aSuppliedConnectionId {@link IdChain} - the connection ID or <code>null</code> for the default connection
   * @throws TsIllegalStateRtException the context has no connection supplier
   */
  protected AbstractSkLazyPanel( ITsGuiContext aContext, IdChain aSuppliedConnectionId ) {
    TsNullArgumentRtException.checkNull( aContext );
    tsContext = aContext;
    ISkConnectionSupplier supplier = aContext.eclipseContext().get( ISkConnectionSupplier.class );
    if( supplier == null ) {
      throw new TsIllegalStateRtException( "No connection supplier in the context" ); //$NON-NLS-1$
    }
    skConn = aSuppliedConnectionId == null ? supplier.defConn() : supplier.allConns().getByKey( aSuppliedConnectionId );
    m5 = KM5Utils.getConnectionDomain( skConn );
  }

  /**
   * @return {@link ITsGuiContext} - the context
   */
  protected ITsGuiContext tsContext() {
    return tsContext;
  }

  /**
   * @return {@link ISkConnection} - the connection
   */
  protected ISkConnection skConn() {
    return skConn;
  }

  /**
   * @return {@link IM5Domain} - the connection's M5 domain
   */
  protected IM5Domain m5() {
    return m5;
  }

  @Override
  public Control createControl( Composite aParent ) {
    TsPanel panel = new TsPanel( aParent, tsContext );
    panel.setLayout( new BorderLayout() );
    doInitGui( panel );
    control = panel;
    return panel;
  }

  @Override
  public Control getControl() {
    return control;
  }

  /**
   * Creates the panel's controls.
   *
   * @param aParent {@link Composite} - the panel's composite, with a {@link BorderLayout}
   */
  protected abstract void doInitGui( Composite aParent );
}
