// Stand-in for the unavailable GUI framework: a vector board, a panel whose content is given by a layout.
package org.miverex.core.tsgui.panels.vecboard;

/**
 * Vector board.
 */
public interface IVecBoard {

  /**
   * Sets the layout; when the board's control exists its content is made again.
   *
   * @param aLayout {@link IVecBoardLayout} - the layout
   */
  void setLayout( IVecBoardLayout aLayout );
}
