// Stand-in for the unavailable framework: base class of stridables; equality by class and id.
package org.miverex.core.tslib.bricks.strid.impl;

import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Stridable with a fixed id and empty name and description. Equal to another instance of the same class
 * with the same id.
 */
public class Stridable
    implements IStridable {

  private final String id;

  /**
   * Constructor.
   *
   * @param aId String - the identifier
   */
  public Stridable( String aId ) {
    id = TsNullArgumentRtException.checkNull( aId );
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return ""; //$NON-NLS-1$
  }

  @Override
  public String description() {
    return ""; //$NON-NLS-1$
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj != null && aObj.getClass() == getClass() && id.equals( ((Stridable)aObj).id );
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return id;
  }
}
