// Stand-in for the unavailable framework: a way of storing value history. Only listed and chosen, never run.
package org.miverex.uskat.s5.server.sequences;

import org.miverex.core.tslib.av.EAtomicType;

/**
 * History storage implementation.
 */
public interface IS5SequenceImplementation {

  /**
   * @return String - implementation ID
   */
  String id();

  /**
   * @return boolean - for data synchronised with the time scale
   */
  boolean isSync();

  /**
   * @param aType {@link EAtomicType} - value type
   * @return boolean - <code>true</code> if values of the type are stored
   */
  boolean isSupported( EAtomicType aType );

}
