// Stand-in for the unavailable framework: context; references not set here are looked up in the parent.
package org.miverex.core.tslib.bricks.ctx.impl;

import java.util.HashMap;
import java.util.Map;

import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.ctx.ITsContext;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Context with its own options (a copy of the parent's at creation) and references by name or by type (falling
 * back to the parent).
 */
public class TsContext
    implements ITsContext {

  private final ITsContextRo        parent;
  private final IOptionSetEdit      params;
  private final Map<String, Object> refs = new HashMap<>();

  /**
   * Root context.
   */
  public TsContext() {
    parent = null;
    params = new OptionSet();
  }

  /**
   * Child context.
   *
   * @param aParent {@link ITsContextRo} - the parent
   */
  public TsContext( ITsContextRo aParent ) {
    parent = TsNullArgumentRtException.checkNull( aParent );
    params = new OptionSet( aParent.params() );
  }

  @Override
  public IOptionSetEdit params() {
    return params;
  }

  @Override
  public Object findRef( String aRefId ) {
    Object ref = refs.get( aRefId );
    return (ref == null && parent != null) ? parent.findRef( aRefId ) : ref;
  }

  @Override
  public <T> T get( Class<T> aClass ) {
    Object ref = findRef( aClass.getName() );
    if( ref == null ) {
      throw new TsItemNotFoundRtException( "No %s in context", aClass.getName() ); //$NON-NLS-1$
    }
    return aClass.cast( ref );
  }

  @Override
  public <T> void put( Class<T> aClass, T aRef ) {
    putRef( aClass.getName(), aRef );
  }

  @Override
  public void putRef( String aRefId, Object aRef ) {
    TsNullArgumentRtException.checkNulls( aRefId, aRef );
    refs.put( aRefId, aRef );
  }
}
