// Stand-in for the unavailable GUI framework: base lifecycle manager; checks with the can* methods, then lets the
// subclass do the work.
package org.miverex.core.tsgui.m5.model.impl;

import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.model.IM5ItemsProvider;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Base of lifecycle managers.
 *
 * @param <T> - entity type
 * @param <M> - master type
 */
public abstract class M5LifecycleManager<T, M>
    implements IM5LifecycleManager<T> {

  private final IM5Model<T>         model;
  private final M                   master;
  private final IM5ItemsProvider<T> itemsProvider = this::doListEntities;

  /**
   * Constructor.
   *
   * @param aModel {@link IM5Model} - the model
   * @param aMaster M - the master
   */
  protected M5LifecycleManager( IM5Model<T> aModel, M aMaster ) {
    TsNullArgumentRtException.checkNulls( aModel, aMaster );
    model = aModel;
    master = aMaster;
  }

  @Override
  public IM5Model<T> model() {
    return model;
  }

  @Override
  public M master() {
    return master;
  }

  @Override
  public IM5ItemsProvider<T> itemsProvider() {
    return itemsProvider;
  }

  @Override
  public ValidationResult canCreate( IM5Bunch<T> aValues ) {
    TsNullArgumentRtException.checkNull( aValues );
    return doBeforeCreate( aValues );
  }

  @Override
  public T create( IM5Bunch<T> aValues ) {
    check( canCreate( aValues ) );
    return doCreate( aValues );
  }

  @Override
  public ValidationResult canEdit( IM5Bunch<T> aValues ) {
    TsNullArgumentRtException.checkNull( aValues );
    return doBeforeEdit( aValues );
  }

  @Override
  public T edit( IM5Bunch<T> aValues ) {
    check( canEdit( aValues ) );
    return doEdit( aValues );
  }

  @Override
  public ValidationResult canRemove( T aEntity ) {
    TsNullArgumentRtException.checkNull( aEntity );
    return doBeforeRemove( aEntity );
  }

  @Override
  public void remove( T aEntity ) {
    check( canRemove( aEntity ) );
    doRemove( aEntity );
  }

  private static void check( ValidationResult aResult ) {
    if( aResult.isError() ) {
      throw new TsIllegalArgumentRtException( "%s", aResult.message() ); //$NON-NLS-1$
    }
  }

  /**
   * Checks the values of a new entity; allows everything here.
   *
   * @param aValues {@link IM5Bunch} - the values
   * @return {@link ValidationResult} - the check result
   */
  protected ValidationResult doBeforeCreate( IM5Bunch<T> aValues ) {
    return ValidationResult.SUCCESS;
  }

  /**
   * Checks the new values of an entity; allows everything here.
   *
   * @param aValues {@link IM5Bunch} - the values
   * @return {@link ValidationResult} - the check result
   */
  protected ValidationResult doBeforeEdit( IM5Bunch<T> aValues ) {
    return ValidationResult.SUCCESS;
  }

  /**
   * Checks the removal of an entity; allows everything here.
   *
   * @param aEntity T - the entity
   * @return {@link ValidationResult} - the check result
   */
  protected ValidationResult doBeforeRemove( T aEntity ) {
    return ValidationResult.SUCCESS;
  }

  /**
   * @return {@link IList} - the existing entities
   */
  protected abstract IList<T> doListEntities();

  /**
   * Creates the entity after a successful check.
   *
   * @param aValues {@link IM5Bunch} - the values
   * @return T - the created entity
   */
  protected abstract T doCreate( IM5Bunch<T> aValues );

  /**
   * Changes the entity after a successful check.
   *
   * @param aValues {@link IM5Bunch} - the values
   * @return T - the changed entity
   */
  protected abstract T doEdit( IM5Bunch<T> aValues );

  /**
   * Removes the entity after a successful check.
   *
   * @param aEntity T - the entity
   */
  protected abstract void doRemove( T aEntity );
}
