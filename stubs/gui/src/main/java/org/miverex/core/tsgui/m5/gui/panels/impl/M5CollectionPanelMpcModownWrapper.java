// Stand-in for the unavailable GUI framework: collection panel made of a multi-pane component.
package org.miverex.core.tsgui.m5.gui.panels.impl;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.miverex.core.tsgui.m5.gui.mpc.impl.MultiPaneComponentModown;
import org.miverex.core.tsgui.m5.gui.panels.IM5CollectionPanel;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IM5CollectionPanel} over a {@link MultiPaneComponentModown}.
 *
 * @param <T> - entity type
 */
public class M5CollectionPanelMpcModownWrapper<T>
    implements IM5CollectionPanel<T> {

  private final MultiPaneComponentModown<T> mpc;

  /**
   * Constructor.
   *
   * @param aComponent {@link MultiPaneComponentModown} - the component
   * @param aViewer boolean - <code>true</code> for a viewer: the add, edit and remove actions do nothing
   */
  public M5CollectionPanelMpcModownWrapper( MultiPaneComponentModown<T> aComponent, boolean aViewer ) {
    TsNullArgumentRtException.checkNull( aComponent );
    mpc = aComponent;
    mpc.setEditable( !aViewer );
  }

  /**
   * @return {@link MultiPaneComponentModown} - the component
   */
  public MultiPaneComponentModown<T> component() {
    return mpc;
  }

  @Override
  public Control createControl( Composite aParent ) {
    return mpc.createControl( aParent );
  }

  @Override
  public Control getControl() {
    return mpc.getControl();
  }

  @Override
  public void refresh() {
    mpc.refresh();
  }

  @Override
  public T selectedItem() {
    return mpc.selectedItem();
  }

  @Override
  public void setSelectedItem( T aItem ) {
    mpc.setSelectedItem( aItem );
  }
}
