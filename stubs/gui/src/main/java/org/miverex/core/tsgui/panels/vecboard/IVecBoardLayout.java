// Stand-in for the unavailable GUI framework: a layout of a vector board (how it fills its composite).
package org.miverex.core.tsgui.panels.vecboard;

import org.eclipse.swt.widgets.Composite;

/**
 * Layout of a {@link IVecBoard}.
 */
public interface IVecBoardLayout {

  /**
   * Creates the controls of the layout in the board's composite and lays them out.
   *
   * @param aBoard {@link Composite} - the board's composite, empty
   */
  void fillBoard( Composite aBoard );
}
