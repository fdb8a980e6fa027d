// Stand-in for the unavailable framework: makes the Java instance of an object of a class.
package org.miverex.uskat.core.api.objserv;

import org.miverex.core.tslib.gw.skid.Skid;

/**
 * Object instance creator, registered per class in the object service.
 *
 * @param <T> - the object type
 */
@FunctionalInterface
public interface ISkObjectCreator<T extends ISkObject> {

  /**
   * Creates the instance.
   *
   * @param aSkid {@link Skid} - the object ID
   * @return &lt;T&gt; - the instance
   */
  T createObject( Skid aSkid );

}
