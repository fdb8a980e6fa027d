// Stand-in for the unavailable framework: an assigned atomic value, made by AvUtils.
package org.miverex.core.tslib.av.impl;

import java.util.Objects;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;

/**
 * Assigned atomic value: integers and timestamps are kept as {@link Long}, floating values as {@link Double}.
 */
final class AtomicValue
    implements IAtomicValue {

  private final EAtomicType type;
  private final Object      value;

  AtomicValue( EAtomicType aType, Object aValue ) {
    type = aType;
    value = aValue;
  }

  @Override
  public EAtomicType atomicType() {
    return type;
  }

  @Override
  public boolean isAssigned() {
    return true;
  }

  @Override
  public boolean asBool() {
    if( value instanceof Boolean b ) {
      return b.booleanValue();
    }
    throw notA( EAtomicType.BOOLEAN );
  }

  @Override
  public int asInt() {
    return (int)asLong();
  }

  @Override
  public long asLong() {
    if( value instanceof Number n ) {
      return n.longValue();
    }
    throw notA( EAtomicType.INTEGER );
  }

  @Override
  public float asFloat() {
    if( value instanceof Number n ) {
      return n.floatValue();
    }
    throw notA( EAtomicType.FLOATING );
  }

  @Override
  public String asString() {
    return String.valueOf( value );
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public <T> T asValobj() {
    return (T)value;
  }

  private TsIllegalStateRtException notA( EAtomicType aExpected ) {
    return new TsIllegalStateRtException( "Value %s of type %s is not %s", value, type, aExpected ); //$NON-NLS-1$
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof AtomicValue v && v.type == type && Objects.equals( v.value, value );
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + Objects.hashCode( value );
  }

  @Override
  public String toString() {
    return String.valueOf( value );
  }
}
