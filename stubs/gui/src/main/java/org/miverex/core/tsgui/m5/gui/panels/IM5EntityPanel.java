// Stand-in for the unavailable GUI framework: the editor of one entity's field values.
package org.miverex.core.tsgui.m5.gui.panels;

import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5BunchEdit;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;

/**
 * Entity panel.
 *
 * @param <T> - entity type
 */
public interface IM5EntityPanel<T>
    extends ILazyControl {

  /**
   * @return {@link IM5Model} - the model
   */
  IM5Model<T> model();

  /**
   * @return {@link IM5LifecycleManager} - the lifecycle manager
   */
  IM5LifecycleManager<T> lifecycleManager();

  /**
   * Shows the values in the editors.
   *
   * @param aValues {@link IM5Bunch} - the values
   */
  void setValues( IM5Bunch<T> aValues );

  /**
   * Returns the values as edited.
   *
   * @return {@link IM5BunchEdit} - the values
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException an edited text is not a valid value
   */
  IM5BunchEdit<T> getValues();
}
