// Stand-in for the unavailable GUI framework: board layout placing lazy controls at the top and in the center.
package org.miverex.core.tsgui.panels.vecboard.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.panels.vecboard.IVecBoardLayout;
import org.miverex.core.tsgui.utils.layout.BorderLayout;
import org.miverex.core.tsgui.utils.layout.EBorderLayoutPlacement;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Border layout of a board.
 */
public class VecBorderLayout
    implements IVecBoardLayout {

  private record Item( ILazyControl control, EBorderLayoutPlacement placement ) {
  }

  private final List<Item> items = new ArrayList<>();

  /**
   * Adds a control.
   *
   * @param aControl {@link ILazyControl} - the control
   * @param aPlacement {@link EBorderLayoutPlacement} - where it goes
   */
  public void addControl( ILazyControl aControl, EBorderLayoutPlacement aPlacement ) {
    TsNullArgumentRtException.checkNulls( aControl, aPlacement );
    items.add( new Item( aControl, aPlacement ) );
  }

  @Override
  public void fillBoard( Composite aBoard ) {
    aBoard.setLayout( new BorderLayout() );
    for( Item i : items ) {
      i.control().createControl( aBoard ).setLayoutData( i.placement().layoutData() );
    }
  }
}
