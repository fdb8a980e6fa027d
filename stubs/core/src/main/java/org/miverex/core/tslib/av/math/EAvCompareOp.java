// Stand-in for the unavailable framework: comparison operators of atomic values, with a keeper.
package org.miverex.core.tslib.av.math;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.std.StridableEnumKeeper;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Comparison operator.
 */
@SuppressWarnings( "nls" )
public enum EAvCompareOp
    implements IStridable {

  /** Equal. */
  EQ( "==" ),
  /** Not equal. */
  NE( "!=" ),
  /** Greater. */
  GT( ">" ),
  /** Greater or equal. */
  GE( ">=" ),
  /** Less. */
  LT( "<" ),
  /** Less or equal. */
  LE( "<=" );

  /**
   * Keeper: the text is the id.
   */
  public static final IEntityKeeper<EAvCompareOp> KEEPER = new StridableEnumKeeper<>( EAvCompareOp.class );

  private final String sign;

  EAvCompareOp( String aSign ) {
    sign = aSign;
  }

  @Override
  public String id() {
    return name();
  }

  @Override
  public String nmName() {
    return sign;
  }

  @Override
  public String description() {
    return sign;
  }
}
