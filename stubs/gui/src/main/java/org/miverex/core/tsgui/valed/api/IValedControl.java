// Stand-in for the unavailable GUI framework: a value editor control.
package org.miverex.core.tsgui.valed.api;

import org.miverex.core.tsgui.panels.lazy.ILazyControl;

/**
 * Value editor: holds a value, shows it once its control is created, tells when the user changes it.
 *
 * @param <V> - value type
 */
public interface IValedControl<V>
    extends ILazyControl {

  /**
   * Returns the value, as edited when the control exists.
   *
   * @return V - the value, may be <code>null</code>
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException the edited text is not a valid value
   */
  V getValue();

  /**
   * Sets the value.
   *
   * @param aValue V - the value, may be <code>null</code>
   */
  void setValue( V aValue );

  /**
   * Adds a listener called after each change made by the user.
   *
   * @param aListener {@link Runnable} - the listener
   */
  void addValueChangeListener( Runnable aListener );
}
