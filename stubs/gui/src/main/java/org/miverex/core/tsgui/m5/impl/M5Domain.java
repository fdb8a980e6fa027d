// Stand-in for the unavailable GUI framework: M5 domain keeping the models in a map.
package org.miverex.core.tsgui.m5.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link IM5Domain} implementation.
 */
public class M5Domain
    implements IM5Domain {

  private final String                      id;
  private final Map<String, IM5Model<?>> models = new LinkedHashMap<>();

  /**
   * Constructor.
   *
   * @param aId String - the domain ID
   */
  public M5Domain( String aId ) {
    TsNullArgumentRtException.checkNull( aId );
    id = aId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public synchronized IM5Model<?> findModel( String aModelId ) {
    return models.get( aModelId );
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public <T> IM5Model<T> getModel( String aModelId, Class<T> aEntityClass ) {
    TsNullArgumentRtException.checkNulls( aModelId, aEntityClass );
    IM5Model<?> model = findModel( aModelId );
    if( model == null ) {
      throw new TsItemNotFoundRtException( "Domain %s has no model %s", id, aModelId ); //$NON-NLS-1$
    }
    if( !aEntityClass.isAssignableFrom( model.entityClass() ) ) {
      throw new TsIllegalArgumentRtException( "Model %s is of %s, not of %s", aModelId, //$NON-NLS-1$
          model.entityClass().getName(), aEntityClass.getName() );
    }
    return (IM5Model<T>)model;
  }

  @Override
  public synchronized void replaceModel( IM5Model<?> aModel ) {
    TsNullArgumentRtException.checkNull( aModel );
    models.put( aModel.id(), aModel );
  }
}
