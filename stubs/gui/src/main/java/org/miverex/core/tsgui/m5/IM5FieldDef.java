// Stand-in for the unavailable GUI framework: a field of an M5 model (how to read one value of an entity).
package org.miverex.core.tsgui.m5;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Field definition of an M5 model.
 *
 * @param <T> - entity type
 * @param <V> - field value type
 */
public interface IM5FieldDef<T, V>
    extends IStridable {

  /**
   * @return String - the icon ID or <code>null</code>
   */
  String iconId();

  /**
   * Returns the value class: fields of {@link org.miverex.core.tslib.av.IAtomicValue} are edited as text, other
   * fields are shown read-only.
   *
   * @return {@link Class} - the value class
   */
  Class<?> valueClass();

  /**
   * @return V - the value of a new entity, may be <code>null</code>
   */
  V defaultValue();

  /**
   * Reads the field value of the entity.
   *
   * @param aEntity T - the entity
   * @return V - the value
   */
  V getFieldValue( T aEntity );
}
