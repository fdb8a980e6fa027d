// Stand-in for the unavailable framework: thrown by switch defaults that meet an unexpected constant.
package org.miverex.core.tslib.utils.errors;

/**
 * A switch met a value it does not handle.
 */
public class TsNotAllEnumsUsedRtException
    extends TsRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public TsNotAllEnumsUsedRtException() {
    super( "Unhandled enum constant" ); //$NON-NLS-1$
  }
}
