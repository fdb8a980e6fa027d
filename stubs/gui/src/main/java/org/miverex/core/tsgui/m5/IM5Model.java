// Stand-in for the unavailable GUI framework: an M5 model (entity class, fields, lifecycle and panels).
package org.miverex.core.tsgui.m5;

import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.m5.model.IM5PanelCreator;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;

/**
 * M5 model of entities of one type.
 *
 * @param <T> - entity type
 */
public interface IM5Model<T>
    extends IStridable {

  /**
   * @return {@link Class} - the entity class
   */
  Class<T> entityClass();

  /**
   * @return {@link IStridablesList} - the fields in display order
   */
  IStridablesList<IM5FieldDef<T, ?>> fieldDefs();

  /**
   * Creates a lifecycle manager working on the master object.
   *
   * @param aMaster Object - the master (for example the connection)
   * @return {@link IM5LifecycleManager} - the manager
   */
  IM5LifecycleManager<T> getLifecycleManager( Object aMaster );

  /**
   * @return {@link IM5PanelCreator} - the creator of the model's panels
   */
  IM5PanelCreator<T> panelCreator();
}
