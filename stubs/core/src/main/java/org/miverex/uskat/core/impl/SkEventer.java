// Stand-in for the unavailable framework: keeps the listeners of a service.
package org.miverex.uskat.core.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.ISkEventer;

/**
 * Listener list without duplicates.
 *
 * @param <L> - the listener type
 */
final class SkEventer<L>
    implements ISkEventer<L> {

  private final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void addListener( L aListener ) {
    listeners.addIfAbsent( TsNullArgumentRtException.checkNull( aListener ) );
  }

  @Override
  public void removeListener( L aListener ) {
    listeners.remove( aListener );
  }

  List<L> listeners() {
    return listeners;
  }

}
