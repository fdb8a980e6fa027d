// Stand-in for the unavailable GUI framework: a board layout with one tab per control.
package org.miverex.core.tsgui.panels.vecboard;

/**
 * Tab layout.
 */
public interface IVecTabLayout
    extends IVecBoardLayout {
  // nop
}
