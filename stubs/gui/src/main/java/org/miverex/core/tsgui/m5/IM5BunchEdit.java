// Stand-in for the unavailable GUI framework: editable field values of one entity.
package org.miverex.core.tsgui.m5;

/**
 * Editable field values.
 *
 * @param <T> - entity type
 */
public interface IM5BunchEdit<T>
    extends IM5Bunch<T> {

  /**
   * Sets the field value.
   *
   * @param aFieldId String - the field ID
   * @param aValue Object - the value
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such field
   */
  void set( String aFieldId, Object aValue );
}
