// Stand-in for the unavailable framework: read-only context of options and named references.
package org.miverex.core.tslib.bricks.ctx;

import org.miverex.core.tslib.av.opset.IOptionSet;

/**
 * Read-only context: option values and references to objects by name.
 */
public interface ITsContextRo {

  /**
   * @return {@link IOptionSet} - the options
   */
  IOptionSet params();

  /**
   * Finds a reference.
   *
   * @param aRefId String - the reference name
   * @return Object - the reference or <code>null</code>
   */
  Object findRef( String aRefId );

  /**
   * Returns the reference put by {@link ITsContext#put(Class, Object)}.
   *
   * @param <T> - the reference type
   * @param aClass {@link Class} - the reference type
   * @return T - the reference
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such reference
   */
  <T> T get( Class<T> aClass );
}
