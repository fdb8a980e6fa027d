// Stand-in for the unavailable GUI framework: a domain, the set of M5 models by ID.
package org.miverex.core.tsgui.m5;

/**
 * M5 domain: models by ID.
 */
public interface IM5Domain {

  /**
   * @return String - the domain ID
   */
  String id();

  /**
   * Finds the model.
   *
   * @param aModelId String - the model ID
   * @return {@link IM5Model} - the model or <code>null</code>
   */
  IM5Model<?> findModel( String aModelId );

  /**
   * Returns the model.
   *
   * @param <T> - entity type
   * @param aModelId String - the model ID
   * @param aEntityClass {@link Class} - the entity class
   * @return {@link IM5Model} - the model
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such model
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException the model has another entity class
   */
  <T> IM5Model<T> getModel( String aModelId, Class<T> aEntityClass );

  /**
   * Puts the model in the domain, in place of a model with the same ID if there is one.
   *
   * @param aModel {@link IM5Model} - the model
   */
  void replaceModel( IM5Model<?> aModel );
}
