// Stand-in for the unavailable framework: identifier generator "prefix_<random UUID hex>".
package org.miverex.core.tslib.bricks.strid.idgen;

import java.util.UUID;

import org.miverex.core.tslib.bricks.strid.impl.StridUtils;

/**
 * Generates ids as the prefix, '_' and 32 hex digits of a random UUID.
 */
public class UuidStridGenerator
    implements IStridGenerator {

  private final String prefix;

  /**
   * Constructor.
   *
   * @param aState String - state made by {@link #createState(String)}
   */
  public UuidStridGenerator( String aState ) {
    prefix = StridUtils.checkValidIdPath( aState );
  }

  /**
   * Makes the generator state.
   *
   * @param aPrefix String - the id prefix (an ID path)
   * @return String - the state
   */
  public static String createState( String aPrefix ) {
    return StridUtils.checkValidIdPath( aPrefix );
  }

  @Override
  public String nextId() {
    return prefix + '_' + UUID.randomUUID().toString().replace( "-", "" ); //$NON-NLS-1$ //$NON-NLS-2$
  }
}
