// Stand-in for the unavailable GUI framework: M5 model holding its fields, its panel creator and the way it makes
// lifecycle managers.
package org.miverex.core.tsgui.m5.model.impl;

import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.m5.model.IM5PanelCreator;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IM5Model} implementation. A subclass adds its fields, may set its panel creator and makes its lifecycle
 * managers in {@link #doCreateLifecycleManager(Object)}.
 *
 * @param <T> - entity type
 */
public class M5Model<T>
    implements IM5Model<T> {

  private final String                             id;
  private final Class<T>                           entityClass;
  private final StridablesList<IM5FieldDef<T, ?>> fieldDefs    = new StridablesList<>();
  private String                                   nmName       = ""; //$NON-NLS-1$
  private String                                   description  = ""; //$NON-NLS-1$
  private M5DefaultPanelCreator<T>                 panelCreator = null;

  /**
   * Constructor.
   *
   * @param aId String - the model ID
   * @param aEntityClass {@link Class} - the entity class
   */
  public M5Model( String aId, Class<T> aEntityClass ) {
    TsNullArgumentRtException.checkNulls( aId, aEntityClass );
    id = aId;
    entityClass = aEntityClass;
  }

  /**
   * Sets the name and description.
   *
   * @param aName String - the name
   * @param aDescription String - the description
   */
  protected void setNameAndDescription( String aName, String aDescription ) {
    TsNullArgumentRtException.checkNulls( aName, aDescription );
    nmName = aName;
    description = aDescription;
  }

  /**
   * Adds fields; a field with the ID of an existing one replaces it.
   *
   * @param aFieldDefs {@link IM5FieldDef}[] - the fields
   */
  @SafeVarargs
  protected final void addFieldDefs( IM5FieldDef<T, ?>... aFieldDefs ) {
    for( IM5FieldDef<T, ?> fd : aFieldDefs ) {
      TsNullArgumentRtException.checkNull( fd );
      fieldDefs.add( fd );
    }
  }

  /**
   * Sets the panel creator and binds it to this model.
   *
   * @param aPanelCreator {@link M5DefaultPanelCreator} - the panel creator
   */
  protected void setPanelCreator( M5DefaultPanelCreator<T> aPanelCreator ) {
    TsNullArgumentRtException.checkNull( aPanelCreator );
    aPanelCreator.bindModel( this );
    panelCreator = aPanelCreator;
  }

  /**
   * Makes a lifecycle manager for the master; a model without one throws.
   *
   * @param aMaster Object - the master
   * @return {@link IM5LifecycleManager} - the lifecycle manager
   */
  protected IM5LifecycleManager<T> doCreateLifecycleManager( Object aMaster ) {
    throw new TsIllegalStateRtException( "Model %s has no lifecycle manager", id ); //$NON-NLS-1$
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
  public Class<T> entityClass() {
    return entityClass;
  }

  @Override
  public IStridablesList<IM5FieldDef<T, ?>> fieldDefs() {
    return fieldDefs;
  }

  @Override
  public IM5LifecycleManager<T> getLifecycleManager( Object aMaster ) {
    TsNullArgumentRtException.checkNull( aMaster );
    return doCreateLifecycleManager( aMaster );
  }

  @Override
  public IM5PanelCreator<T> panelCreator() {
    if( panelCreator == null ) {
      setPanelCreator( new M5DefaultPanelCreator<>() );
    }
    return panelCreator;
  }
}
