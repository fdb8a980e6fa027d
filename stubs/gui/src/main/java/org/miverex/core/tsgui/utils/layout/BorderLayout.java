// Stand-in for the unavailable GUI framework: an SWT layout with a north strip and a center area.
package org.miverex.core.tsgui.utils.layout;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Border layout: children with layout data {@link #NORTH} are stacked at the top with their preferred height, all
 * other children (layout data {@link #CENTER} or none) fill the rest of the client area.
 */
public class BorderLayout
    extends Layout {

  /**
   * Layout data of a child placed at the top.
   */
  public static final String NORTH = "North"; //$NON-NLS-1$

  /**
   * Layout data of a child filling the center.
   */
  public static final String CENTER = "Center"; //$NON-NLS-1$

  @Override
  protected Point computeSize( Composite aComposite, int aWHint, int aHHint, boolean aFlushCache ) {
    int w = 0;
    int h = 0;
    for( Control c : aComposite.getChildren() ) {
      Point p = c.computeSize( aWHint, SWT.DEFAULT, aFlushCache );
      w = Math.max( w, p.x );
      h += p.y;
    }
    return new Point( aWHint != SWT.DEFAULT ? aWHint : w, aHHint != SWT.DEFAULT ? aHHint : h );
  }

  @Override
  protected void layout( Composite aComposite, boolean aFlushCache ) {
    Rectangle r = aComposite.getClientArea();
    int y = r.y;
    for( Control c : aComposite.getChildren() ) {
      if( NORTH.equals( c.getLayoutData() ) ) {
        int h = c.computeSize( r.width, SWT.DEFAULT, aFlushCache ).y;
        c.setBounds( r.x, y, r.width, h );
        y += h;
      }
    }
    int centerHeight = Math.max( 0, r.y + r.height - y );
    for( Control c : aComposite.getChildren() ) {
      if( !NORTH.equals( c.getLayoutData() ) ) {
        c.setBounds( r.x, y, r.width, centerHeight );
      }
    }
  }

}
