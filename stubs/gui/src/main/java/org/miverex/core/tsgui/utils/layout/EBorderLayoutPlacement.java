// Stand-in for the unavailable GUI framework: where a control goes in a border layout.
package org.miverex.core.tsgui.utils.layout;

/**
 * Placement of a control in a {@link BorderLayout}.
 */
public enum EBorderLayoutPlacement {

  /**
   * At the top.
   */
  NORTH( BorderLayout.NORTH ),

  /**
   * In the center.
   */
  CENTER( BorderLayout.CENTER );

  private final String layoutData;

  EBorderLayoutPlacement( String aLayoutData ) {
    layoutData = aLayoutData;
  }

  /**
   * @return String - the {@link BorderLayout} layout data of this placement
   */
  public String layoutData() {
    return layoutData;
  }
}
