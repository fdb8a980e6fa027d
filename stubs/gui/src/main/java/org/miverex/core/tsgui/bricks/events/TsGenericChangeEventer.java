// Stand-in for the unavailable GUI framework: tells generic change listeners that a source has changed.
package org.miverex.core.tsgui.bricks.events;

import java.util.ArrayList;
import java.util.List;

import org.miverex.core.tslib.bricks.events.change.IGenericChangeListener;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Eventer of generic change events.
 */
public class TsGenericChangeEventer {

  private final Object                       source;
  private final List<IGenericChangeListener> listeners = new ArrayList<>();

  /**
   * Constructor.
   *
   * @param aSource Object - the source passed to the listeners
   */
  public TsGenericChangeEventer( Object aSource ) {
    TsNullArgumentRtException.checkNull( aSource );
    source = aSource;
  }

  /**
   * Adds a listener; adding it again is ignored.
   *
   * @param aListener {@link IGenericChangeListener} - the listener
   */
  public void addListener( IGenericChangeListener aListener ) {
    TsNullArgumentRtException.checkNull( aListener );
    if( !listeners.contains( aListener ) ) {
      listeners.add( aListener );
    }
  }

  /**
   * Removes a listener; an absent listener is ignored.
   *
   * @param aListener {@link IGenericChangeListener} - the listener
   */
  public void removeListener( IGenericChangeListener aListener ) {
    listeners.remove( aListener );
  }

  /**
   * Tells every listener that the source has changed.
   */
  public void fireChangeEvent() {
    for( IGenericChangeListener l : new ArrayList<>( listeners ) ) {
      l.onGenericChangeEvent( source );
    }
  }
}
