// Stand-in for the unavailable GUI framework: vector board on an SWT composite.
package org.miverex.core.tsgui.panels.vecboard.impl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.panels.vecboard.IVecBoard;
import org.miverex.core.tsgui.panels.vecboard.IVecBoardLayout;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IVecBoard} implementation; also an {@link ILazyControl}.
 */
public class VecBoard
    implements IVecBoard, ILazyControl {

  private IVecBoardLayout layout  = null;
  private Composite       control = null;

  @Override
  public void setLayout( IVecBoardLayout aLayout ) {
    TsNullArgumentRtException.checkNull( aLayout );
    layout = aLayout;
    if( control != null && !control.isDisposed() ) {
      for( Control c : control.getChildren() ) {
        c.dispose();
      }
      layout.fillBoard( control );
      control.layout( true, true );
    }
  }

  @Override
  public Control createControl( Composite aParent ) {
    control = new Composite( aParent, SWT.NONE );
    if( layout != null ) {
      layout.fillBoard( control );
    }
    return control;
  }

  @Override
  public Control getControl() {
    return control;
  }
}
