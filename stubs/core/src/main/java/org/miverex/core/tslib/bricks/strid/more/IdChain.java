// Stand-in for the unavailable framework: a chain of ids used as a compound key.
package org.miverex.core.tslib.bricks.strid.more;

import java.util.Arrays;

import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Chain of ids with value equality; printed as the ids joined by '/'.
 */
public final class IdChain {

  private final String[] ids;

  /**
   * Constructor.
   *
   * @param aIds String[] - the ids, at least one
   */
  public IdChain( String... aIds ) {
    TsNullArgumentRtException.checkNulls( (Object[])aIds );
    TsIllegalArgumentRtException.checkTrue( aIds.length == 0 );
    ids = aIds.clone();
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof IdChain other && Arrays.equals( ids, other.ids );
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode( ids );
  }

  @Override
  public String toString() {
    return String.join( "/", ids ); //$NON-NLS-1$
  }
}
