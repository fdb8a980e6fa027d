// Stand-in for the unavailable framework: thrown when a looked-up item does not exist.
package org.miverex.core.tslib.utils.errors;

/**
 * The requested item was not found.
 */
public class TsItemNotFoundRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   */
  public TsItemNotFoundRtException( String aFmt, Object... aArgs ) {
    super( aFmt, aArgs );
  }

  /**
   * Throws if the found item is null.
   *
   * @param <T> - item type
   * @param aItem T - the item
   * @return T - the item
   */
  public static <T> T checkNull( T aItem ) {
    if( aItem == null ) {
      throw new TsItemNotFoundRtException( "Item not found" ); //$NON-NLS-1$
    }
    return aItem;
  }
}
