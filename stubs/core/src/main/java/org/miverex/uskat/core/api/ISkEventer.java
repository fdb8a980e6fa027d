// Stand-in for the unavailable framework: listener registration of a service.
package org.miverex.uskat.core.api;

/**
 * Keeps listeners of a service.
 *
 * @param <L> - the listener type
 */
public interface ISkEventer<L> {

  /**
   * Adds the listener; adding it again is ignored.
   *
   * @param aListener &lt;L&gt; - the listener
   */
  void addListener( L aListener );

  /**
   * Removes the listener; an absent one is ignored.
   *
   * @param aListener &lt;L&gt; - the listener
   */
  void removeListener( L aListener );

}
