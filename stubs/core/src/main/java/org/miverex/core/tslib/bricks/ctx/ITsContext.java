// Stand-in for the unavailable framework: editable context of options and named references.
package org.miverex.core.tslib.bricks.ctx;

import org.miverex.core.tslib.av.opset.IOptionSetEdit;

/**
 * Editable context.
 */
public interface ITsContext
    extends ITsContextRo {

  @Override
  IOptionSetEdit params();

  /**
   * Sets a reference.
   *
   * @param aRefId String - the reference name
   * @param aRef Object - the reference
   */
  void putRef( String aRefId, Object aRef );

  /**
   * Sets the reference by its type (under the class name as reference name).
   *
   * @param <T> - the reference type
   * @param aClass {@link Class} - the reference type
   * @param aRef T - the reference
   */
  <T> void put( Class<T> aClass, T aRef );
}
