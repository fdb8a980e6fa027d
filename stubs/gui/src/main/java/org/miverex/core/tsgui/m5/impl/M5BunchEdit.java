// Stand-in for the unavailable GUI framework: field values of an entity kept in a map, starting from the field
// defaults or from an entity.
package org.miverex.core.tsgui.m5.impl;

import java.util.HashMap;
import java.util.Map;

import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5BunchEdit;
import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IM5BunchEdit} implementation.
 *
 * @param <T> - entity type
 */
public class M5BunchEdit<T>
    implements IM5BunchEdit<T> {

  private final IM5Model<T>         model;
  private final Map<String, Object> values         = new HashMap<>();
  private T                         originalEntity = null;

  /**
   * Creates the values of a new entity: every field has its default value.
   *
   * @param aModel {@link IM5Model} - the model
   */
  public M5BunchEdit( IM5Model<T> aModel ) {
    TsNullArgumentRtException.checkNull( aModel );
    model = aModel;
    for( IM5FieldDef<T, ?> fd : model.fieldDefs().values() ) {
      values.put( fd.id(), fd.defaultValue() );
    }
  }

  /**
   * Takes every field value from the entity, which becomes the original entity.
   *
   * @param aEntity T - the entity
   */
  public void fillFrom( T aEntity ) {
    TsNullArgumentRtException.checkNull( aEntity );
    for( IM5FieldDef<T, ?> fd : model.fieldDefs().values() ) {
      values.put( fd.id(), fd.getFieldValue( aEntity ) );
    }
    originalEntity = aEntity;
  }

  /**
   * Takes every value and the original entity from another bunch of the same model.
   *
   * @param aSource {@link IM5Bunch} - the source
   */
  public void copyFrom( IM5Bunch<T> aSource ) {
    TsNullArgumentRtException.checkNull( aSource );
    for( IM5FieldDef<T, ?> fd : model.fieldDefs().values() ) {
      values.put( fd.id(), aSource.get( fd.id() ) );
    }
    originalEntity = aSource.originalEntity();
  }

  @Override
  public IM5Model<T> model() {
    return model;
  }

  @Override
  public T originalEntity() {
    return originalEntity;
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public <V> V get( String aFieldId ) {
    model.fieldDefs().getByKey( aFieldId );
    return (V)values.get( aFieldId );
  }

  @Override
  public void set( String aFieldId, Object aValue ) {
    model.fieldDefs().getByKey( aFieldId );
    values.put( aFieldId, aValue );
  }

  @Override
  public String toString() {
    return model.id() + values;
  }
}
