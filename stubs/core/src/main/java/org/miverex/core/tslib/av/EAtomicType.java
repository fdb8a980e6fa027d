// Stand-in for the unavailable framework: the kinds of atomic values.
package org.miverex.core.tslib.av;

import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Atomic value type. The id is the constant name.
 */
public enum EAtomicType
    implements IStridable {

  /** No type (only {@link IAtomicValue#NULL}, or a value of any type). */
  NONE,
  /** Boolean. */
  BOOLEAN,
  /** Integer (kept as long). */
  INTEGER,
  /** Floating point (kept as double). */
  FLOATING,
  /** String. */
  STRING,
  /** Timestamp, milliseconds since epoch. */
  TIMESTAMP,
  /** Value object, written and read by the keeper registered for its class. */
  VALOBJ;

  @Override
  public String id() {
    return name();
  }

  @Override
  public String nmName() {
    return name();
  }

  @Override
  public String description() {
    return ""; //$NON-NLS-1$
  }
}
