// Stand-in for the unavailable framework: the object service.
package org.miverex.uskat.core.api.objserv;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.ISkEventer;
import org.miverex.uskat.core.api.ISkService;

/**
 * Object service.
 */
public interface ISkObjectService
    extends ISkService {

  /**
   * Finds the object.
   *
   * @param <T> - the object type
   * @param aSkid {@link Skid} - the object ID
   * @return &lt;T&gt; - the object or <code>null</code> if there is none
   */
  <T extends ISkObject> T find( Skid aSkid );

  /**
   * Returns the object.
   *
   * @param <T> - the object type
   * @param aSkid {@link Skid} - the object ID
   * @return &lt;T&gt; - the object
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such object
   */
  <T extends ISkObject> T get( Skid aSkid );

  /**
   * Lists the IDs of the objects of the class.
   *
   * @param aClassId String - the class ID
   * @param aIncludeSubclasses boolean - <code>true</code> to include the objects of the subclasses
   * @return {@link ISkidList} - the object IDs
   */
  ISkidList listSkids( String aClassId, boolean aIncludeSubclasses );

  /**
   * Lists the objects of the class.
   *
   * @param <T> - the object type
   * @param aClassId String - the class ID
   * @param aIncludeSubclasses boolean - <code>true</code> to include the objects of the subclasses
   * @return {@link IList}&lt;T&gt; - the objects
   */
  <T extends ISkObject> IList<T> listObjs( String aClassId, boolean aIncludeSubclasses );

  /**
   * Creates the object or updates the existing one with the DTO's skid. Attributes not given take
   * their declared default values.
   *
   * @param <T> - the object type
   * @param aDtoObject {@link IDtoObject} - the object data
   * @return &lt;T&gt; - the object
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException the class is not defined
   */
  <T extends ISkObject> T defineObject( IDtoObject aDtoObject );

  /**
   * Removes the object; an absent one is ignored.
   *
   * @param aSkid {@link Skid} - the object ID
   */
  void removeObject( Skid aSkid );

  /**
   * Registers the instance creator for the class and, unless they have their own, its subclasses.
   *
   * @param aClassId String - the class ID
   * @param aCreator {@link ISkObjectCreator} - the creator
   */
  void registerObjectCreator( String aClassId, ISkObjectCreator<?> aCreator );

  /**
   * Returns the listener registration.
   *
   * @return {@link ISkEventer}&lt;{@link ISkObjectServiceListener}&gt; - the eventer
   */
  ISkEventer<ISkObjectServiceListener> eventer();

}
