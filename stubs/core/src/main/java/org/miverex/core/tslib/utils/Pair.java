// Stand-in for the unavailable framework: an immutable pair of two values.
package org.miverex.core.tslib.utils;

import java.util.Objects;

/**
 * Immutable pair.
 *
 * @param <L> - left value type
 * @param <R> - right value type
 */
public class Pair<L, R> {

  private final L left;
  private final R right;

  /**
   * Constructor.
   *
   * @param aLeft L - left value, may be null
   * @param aRight R - right value, may be null
   */
  public Pair( L aLeft, R aRight ) {
    left = aLeft;
    right = aRight;
  }

  /**
   * @return L - left value
   */
  public L left() {
    return left;
  }

  /**
   * @return R - right value
   */
  public R right() {
    return right;
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof Pair<?, ?> p && Objects.equals( left, p.left ) && Objects.equals( right, p.right );
  }

  @Override
  public int hashCode() {
    return Objects.hash( left, right );
  }

  @Override
  public String toString() {
    return "(" + left + ", " + right + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
}
