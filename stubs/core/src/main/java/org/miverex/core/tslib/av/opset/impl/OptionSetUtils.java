// Stand-in for the unavailable framework: builds option sets from alternating id/value arguments.
package org.miverex.core.tslib.av.opset.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;

/**
 * Option set helpers.
 */
public class OptionSetUtils {

  private OptionSetUtils() {
    // no instances
  }

  /**
   * Creates an option set from pairs "id, value". The id is a String or an {@link IStridable} (e.g. an option
   * definition, whose id is used). The value is an {@link IAtomicValue}, or a String, Boolean, Integer,
   * Long, Float or Double turned into the atomic value of that type, or any other object as a value object.
   *
   * @param aIdValuePairs Object[] - the pairs
   * @return {@link IOptionSetEdit} - new option set
   * @throws TsIllegalArgumentRtException odd number of arguments or an id of other type
   */
  public static IOptionSetEdit createOpSet( Object... aIdValuePairs ) {
    TsIllegalArgumentRtException.checkTrue( aIdValuePairs.length % 2 != 0 );
    IOptionSetEdit ops = new OptionSet();
    for( int i = 0; i < aIdValuePairs.length; i += 2 ) {
      Object key = aIdValuePairs[i];
      String id;
      if( key instanceof String s ) {
        id = s;
      }
      else if( key instanceof IStridable s ) {
        id = s.id();
      }
      else {
        throw new TsIllegalArgumentRtException( "Option id expected at %d: %s", Integer.valueOf( i ), key ); //$NON-NLS-1$
      }
      ops.setValue( id, toAv( aIdValuePairs[i + 1] ) );
    }
    return ops;
  }

  private static IAtomicValue toAv( Object aValue ) {
    if( aValue == null ) {
      return IAtomicValue.NULL;
    }
    if( aValue instanceof IAtomicValue av ) {
      return av;
    }
    if( aValue instanceof String s ) {
      return AvUtils.avStr( s );
    }
    if( aValue instanceof Boolean b ) {
      return AvUtils.avBool( b.booleanValue() );
    }
    if( aValue instanceof Integer || aValue instanceof Long ) {
      return AvUtils.avInt( ((Number)aValue).longValue() );
    }
    if( aValue instanceof Float || aValue instanceof Double ) {
      return AvUtils.avFloat( ((Number)aValue).doubleValue() );
    }
    return AvUtils.avValobj( aValue );
  }
}
