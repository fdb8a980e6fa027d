// Stand-in for the unavailable framework: a typed named reference kept in a context.
package org.miverex.uskat.core.impl;

import org.miverex.core.tslib.bricks.ctx.ITsContext;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Definition of a reference in a context.
 *
 * @param <T> - the reference type
 */
public final class SkRefDef<T> {

  private final String   refId;
  private final Class<T> refClass;

  /**
   * Constructor.
   *
   * @param aRefId String - the reference ID
   * @param aRefClass {@link Class} - the reference type
   */
  public SkRefDef( String aRefId, Class<T> aRefClass ) {
    TsNullArgumentRtException.checkNulls( aRefId, aRefClass );
    refId = aRefId;
    refClass = aRefClass;
  }

  /**
   * @return String - the reference ID
   */
  public String refId() {
    return refId;
  }

  /**
   * Puts the reference into the context.
   *
   * @param aContext {@link ITsContext} - the context
   * @param aRef &lt;T&gt; - the reference
   */
  public void setRef( ITsContext aContext, T aRef ) {
    TsNullArgumentRtException.checkNulls( aContext, aRef );
    aContext.putRef( refId, aRef );
  }

  /**
   * Returns the reference from the context.
   *
   * @param aContext {@link ITsContextRo} - the context
   * @param aDefault &lt;T&gt; - returned if there is no reference
   * @return &lt;T&gt; - the reference or aDefault
   * @throws ClassCastException the reference is of another type
   */
  public T getRef( ITsContextRo aContext, T aDefault ) {
    Object ref = aContext.findRef( refId );
    return ref != null ? refClass.cast( ref ) : aDefault;
  }

}
