// Stand-in for the unavailable framework: an atomic value (boolean, number, string, timestamp or value object).
package org.miverex.core.tslib.av;

import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;

/**
 * Immutable atomic value. Values of the same type and content are equal.
 */
public interface IAtomicValue {

  /**
   * The only unassigned value: {@link #isAssigned()} is <code>false</code>, {@link #asString()} is "",
   * {@link #asValobj()} is <code>null</code>, the other accessors throw.
   */
  IAtomicValue NULL = new IAtomicValue() {

    @Override
    public EAtomicType atomicType() {
      return EAtomicType.NONE;
    }

    @Override
    public boolean isAssigned() {
      return false;
    }

    @Override
    public boolean asBool() {
      throw unassigned();
    }

    @Override
    public int asInt() {
      throw unassigned();
    }

    @Override
    public long asLong() {
      throw unassigned();
    }

    @Override
    public float asFloat() {
      throw unassigned();
    }

    @Override
    public String asString() {
      return ""; //$NON-NLS-1$
    }

    @Override
    public <T> T asValobj() {
      return null;
    }

    private TsIllegalStateRtException unassigned() {
      return new TsIllegalStateRtException( "Value is not assigned" ); //$NON-NLS-1$
    }

    @Override
    public String toString() {
      return "NULL"; //$NON-NLS-1$
    }
  };

  /**
   * @return {@link EAtomicType} - the value type
   */
  EAtomicType atomicType();

  /**
   * @return boolean - <code>false</code> only for {@link #NULL}
   */
  boolean isAssigned();

  /**
   * @return boolean - the boolean value
   */
  boolean asBool();

  /**
   * @return int - the numeric value as int
   */
  int asInt();

  /**
   * @return long - the numeric value (or timestamp) as long
   */
  long asLong();

  /**
   * @return float - the numeric value as float
   */
  float asFloat();

  /**
   * @return String - the value as text
   */
  String asString();

  /**
   * @param <T> - expected class of the value object
   * @return T - the value object
   */
  <T> T asValobj();
}
