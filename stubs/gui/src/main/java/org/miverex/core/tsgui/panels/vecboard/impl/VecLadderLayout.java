// Stand-in for the unavailable GUI framework: board layout with one labelled row per control.
package org.miverex.core.tsgui.panels.vecboard.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.panels.vecboard.IVecBoardLayout;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Ladder layout: a label and a control per row.
 */
public class VecLadderLayout
    implements IVecBoardLayout {

  private record Row( String label, String tooltip, ILazyControl control ) {
  }

  private final List<Row> rows = new ArrayList<>();

  /**
   * Adds a row.
   *
   * @param aLabel String - the label
   * @param aTooltip String - the tooltip
   * @param aControl {@link ILazyControl} - the control
   */
  public void addControl( String aLabel, String aTooltip, ILazyControl aControl ) {
    TsNullArgumentRtException.checkNulls( aLabel, aTooltip, aControl );
    rows.add( new Row( aLabel, aTooltip, aControl ) );
  }

  @Override
  public void fillBoard( Composite aBoard ) {
    aBoard.setLayout( new GridLayout( 2, false ) );
    for( Row r : rows ) {
      Label l = new Label( aBoard, SWT.NONE );
      l.setText( r.label() );
      l.setToolTipText( r.tooltip() );
      r.control().createControl( aBoard ).setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false ) );
    }
  }
}
