// Stand-in for the unavailable GUI framework: a control whose SWT widgets are made only on request.
package org.miverex.core.tsgui.panels.lazy;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A control built lazily: the object exists first, its SWT widgets are created by {@link #createControl(Composite)}.
 */
public interface ILazyControl {

  /**
   * Creates the SWT widgets.
   *
   * @param aParent {@link Composite} - the parent
   * @return {@link Control} - the created control
   */
  Control createControl( Composite aParent );

  /**
   * @return {@link Control} - the created control or <code>null</code> before {@link #createControl(Composite)}
   */
  Control getControl();
}
