// Stand-in for the unavailable framework: listener told that its source has changed.
package org.miverex.core.tslib.bricks.events.change;

/**
 * Listener of "something changed" events.
 */
@FunctionalInterface
public interface IGenericChangeListener {

  /**
   * Called when the source has changed.
   *
   * @param aSource Object - the event source
   */
  void onGenericChangeEvent( Object aSource );
}
