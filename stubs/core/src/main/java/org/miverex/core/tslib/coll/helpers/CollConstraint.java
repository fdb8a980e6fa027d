// Stand-in for the unavailable framework: limits on the number of elements in a collection (e.g. linked objects).
package org.miverex.core.tslib.coll.helpers;

/**
 * Constraint on a collection: maximal (or exact) count, emptiness and duplicates.
 */
public class CollConstraint {

  /**
   * No constraint.
   */
  public static final CollConstraint NONE = new CollConstraint( 0, false, false, false );

  private final int     maxCount;
  private final boolean exactCount;
  private final boolean emptyProhibited;
  private final boolean duplicatesProhibited;

  /**
   * Constructor.
   *
   * @param aMaxCount int - maximal number of elements, 0 = no limit
   * @param aIsExactCount boolean - the count must be exactly aMaxCount
   * @param aIsEmptyProhibited boolean - the collection may not be empty
   * @param aIsDuplicatesProhibited boolean - equal elements are not allowed
   */
  public CollConstraint( int aMaxCount, boolean aIsExactCount, boolean aIsEmptyProhibited,
      boolean aIsDuplicatesProhibited ) {
    maxCount = aMaxCount;
    exactCount = aIsExactCount;
    emptyProhibited = aIsEmptyProhibited;
    duplicatesProhibited = aIsDuplicatesProhibited;
  }

  /**
   * @return int - the maximal count (0 = no limit)
   */
  public int maxCount() {
    return maxCount;
  }

  /**
   * @return boolean - the count must be exactly {@link #maxCount()}
   */
  public boolean isExactCount() {
    return exactCount;
  }

  /**
   * @return boolean - an empty collection is not allowed
   */
  public boolean isEmptyProhibited() {
    return emptyProhibited;
  }

  /**
   * @return boolean - duplicate elements are not allowed
   */
  public boolean isDuplicatesProhibited() {
    return duplicatesProhibited;
  }

  @Override
  public String toString() {
    return String.format( "(%d, %b, %b, %b)", maxCount, exactCount, emptyProhibited, duplicatesProhibited ); //$NON-NLS-1$
  }
}
