// Stand-in for the unavailable GUI framework: board layout with a tab folder, one tab per control.
package org.miverex.core.tsgui.panels.vecboard.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.panels.vecboard.IVecTabLayout;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IVecTabLayout} implementation. Tab icons are not drawn (the layout has no icon manager).
 */
public class VecTabLayout
    implements IVecTabLayout {

  private record Tab( ILazyControl control, VecTabLayoutData data ) {
  }

  private final boolean   tabsAtBottom;
  private final List<Tab> tabs = new ArrayList<>();

  /**
   * Constructor.
   *
   * @param aTabsAtBottom boolean - <code>true</code> for tabs below the pages, <code>false</code> above
   */
  public VecTabLayout( boolean aTabsAtBottom ) {
    tabsAtBottom = aTabsAtBottom;
  }

  /**
   * Adds a tab.
   *
   * @param aControl {@link ILazyControl} - the page control
   * @param aData {@link VecTabLayoutData} - the tab data
   */
  public void addControl( ILazyControl aControl, VecTabLayoutData aData ) {
    TsNullArgumentRtException.checkNulls( aControl, aData );
    tabs.add( new Tab( aControl, aData ) );
  }

  @Override
  public void fillBoard( Composite aBoard ) {
    aBoard.setLayout( new FillLayout() );
    TabFolder folder = new TabFolder( aBoard, tabsAtBottom ? SWT.BOTTOM : SWT.TOP );
    for( Tab t : tabs ) {
      TabItem item = new TabItem( folder, SWT.NONE );
      item.setText( t.data().label() );
      item.setToolTipText( t.data().tooltip() );
      item.setControl( t.control().createControl( folder ) );
    }
  }
}
