// Stand-in for the unavailable GUI framework: creates, edits, removes and lists the entities of a model.
package org.miverex.core.tsgui.m5.model;

import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tslib.bricks.validator.ValidationResult;

/**
 * Lifecycle manager of the entities of a model, working on a master object.
 *
 * @param <T> - entity type
 */
public interface IM5LifecycleManager<T> {

  /**
   * @return {@link IM5Model} - the model
   */
  IM5Model<T> model();

  /**
   * @return Object - the master (for example the connection)
   */
  Object master();

  /**
   * @return {@link IM5ItemsProvider} - the provider of the existing entities
   */
  IM5ItemsProvider<T> itemsProvider();

  /**
   * @param aValues {@link IM5Bunch} - the values of the new entity
   * @return {@link ValidationResult} - whether the entity may be created
   */
  ValidationResult canCreate( IM5Bunch<T> aValues );

  /**
   * Creates the entity.
   *
   * @param aValues {@link IM5Bunch} - the values of the new entity
   * @return T - the created entity
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException {@link #canCreate(IM5Bunch)} gives an
   *           error
   */
  T create( IM5Bunch<T> aValues );

  /**
   * @param aValues {@link IM5Bunch} - the new values, {@link IM5Bunch#originalEntity()} is the edited entity
   * @return {@link ValidationResult} - whether the entity may be changed so
   */
  ValidationResult canEdit( IM5Bunch<T> aValues );

  /**
   * Changes the entity.
   *
   * @param aValues {@link IM5Bunch} - the new values, {@link IM5Bunch#originalEntity()} is the edited entity
   * @return T - the changed entity
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException {@link #canEdit(IM5Bunch)} gives an
   *           error
   */
  T edit( IM5Bunch<T> aValues );

  /**
   * @param aEntity T - the entity
   * @return {@link ValidationResult} - whether the entity may be removed
   */
  ValidationResult canRemove( T aEntity );

  /**
   * Removes the entity.
   *
   * @param aEntity T - the entity
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException {@link #canRemove(Object)} gives an
   *           error
   */
  void remove( T aEntity );
}
