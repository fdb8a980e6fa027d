// Stand-in for the unavailable GUI framework: field definition reading its value with a function.
package org.miverex.core.tsgui.m5.model.impl;

import java.util.function.Function;

import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IM5FieldDef} implementation.
 *
 * @param <T> - entity type
 * @param <V> - field value type
 */
public class M5FieldDef<T, V>
    implements IM5FieldDef<T, V> {

  private final String                         id;
  private final Class<?>                       valueClass;
  private final Function<? super T, ? extends V> getter;
  private String                               nmName       = ""; //$NON-NLS-1$
  private String                               description  = ""; //$NON-NLS-1$
  private String                               iconId       = null;
  private V                                    defaultValue = null;

  /**
   * Constructor.
   *
   * @param aId String - the field ID
   * @param aValueClass {@link Class} - the value class
   * @param aGetter {@link Function} - reads the value of an entity
   */
  public M5FieldDef( String aId, Class<?> aValueClass, Function<? super T, ? extends V> aGetter ) {
    TsNullArgumentRtException.checkNulls( aId, aValueClass, aGetter );
    id = aId;
    valueClass = aValueClass;
    getter = aGetter;
  }

  /**
   * Sets the name and description.
   *
   * @param aName String - the name
   * @param aDescription String - the description
   * @return {@link M5FieldDef} - this
   */
  public M5FieldDef<T, V> setNameAndDescription( String aName, String aDescription ) {
    TsNullArgumentRtException.checkNulls( aName, aDescription );
    nmName = aName;
    description = aDescription;
    return this;
  }

  /**
   * Sets the icon ID.
   *
   * @param aIconId String - the icon ID or <code>null</code>
   * @return {@link M5FieldDef} - this
   */
  public M5FieldDef<T, V> setIconId( String aIconId ) {
    iconId = aIconId;
    return this;
  }

  /**
   * Sets the value of a new entity.
   *
   * @param aValue V - the default value, may be <code>null</code>
   * @return {@link M5FieldDef} - this
   */
  public M5FieldDef<T, V> setDefaultValue( V aValue ) {
    defaultValue = aValue;
    return this;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return nmName;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String iconId() {
    return iconId;
  }

  @Override
  public Class<?> valueClass() {
    return valueClass;
  }

  @Override
  public V defaultValue() {
    return defaultValue;
  }

  @Override
  public V getFieldValue( T aEntity ) {
    return getter.apply( aEntity );
  }
}
