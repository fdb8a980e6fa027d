// Stand-in for the unavailable GUI framework: the field values of one entity, by field ID.
package org.miverex.core.tsgui.m5;

/**
 * Field values of an entity.
 *
 * @param <T> - entity type
 */
public interface IM5Bunch<T> {

  /**
   * @return {@link IM5Model} - the model
   */
  IM5Model<T> model();

  /**
   * @return T - the entity the values were read from or <code>null</code> for a new entity
   */
  T originalEntity();

  /**
   * Returns the field value.
   *
   * @param <V> - the value type
   * @param aFieldId String - the field ID
   * @return V - the value, may be <code>null</code>
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such field
   */
  <V> V get( String aFieldId );
}
