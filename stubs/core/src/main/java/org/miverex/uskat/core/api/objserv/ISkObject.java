// Stand-in for the unavailable framework: an object of the server seen through one core API.
package org.miverex.uskat.core.api.objserv;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.gw.skid.IMappedSkids;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkCoreApi;

/**
 * An object. Attributes, rivets, links and clobs are read from the server at each call.
 */
public interface ISkObject {

  /**
   * @return {@link Skid} - the object ID
   */
  Skid skid();

  /**
   * @return {@link ISkCoreApi} - the core API that made this instance
   */
  ISkCoreApi coreApi();

  /**
   * @return String - the class ID of the object
   */
  String classId();

  /**
   * @return String - the object strid
   */
  String strid();

  /**
   * @return {@link IOptionSet} - the attribute values
   */
  IOptionSet attrs();

  /**
   * @return {@link IMappedSkids} - rivet ID to the riveted objects
   */
  IMappedSkids rivets();

  /**
   * Returns the reverse rivets: by the class that declares the rivet, rivet ID to the objects whose rivet points at
   * this object.
   *
   * @return {@link IStringMap}&lt;{@link IMappedSkids}&gt; - the reverse rivets
   */
  IStringMap<IMappedSkids> rivetRevs();

  /**
   * Returns the right objects of the link.
   *
   * @param <T> - the object type
   * @param aLinkId String - the link ID
   * @return {@link IList}&lt;T&gt; - the linked objects
   */
  <T extends ISkObject> IList<T> getLinkObjs( String aLinkId );

  /**
   * Returns the first riveted object.
   *
   * @param <T> - the object type
   * @param aRivetId String - the rivet ID
   * @return &lt;T&gt; - the object or <code>null</code> for an empty rivet
   */
  <T extends ISkObject> T getSingleRivet( String aRivetId );

  /**
   * Returns all riveted objects.
   *
   * @param <T> - the object type
   * @param aRivetId String - the rivet ID
   * @return {@link IList}&lt;T&gt; - the objects
   */
  <T extends ISkObject> IList<T> getMultiRivets( String aRivetId );

  /**
   * Returns the objects of the class (and subclasses) whose rivet points at this object.
   *
   * @param <T> - the object type
   * @param aClassId String - the class of the riveting objects
   * @param aRivetId String - the rivet ID
   * @return {@link IList}&lt;T&gt; - the objects
   */
  <T extends ISkObject> IList<T> getRivetRevObjs( String aClassId, String aRivetId );

  /**
   * Returns the objects of the class (and subclasses) whose link points at this object.
   *
   * @param <T> - the object type
   * @param aClassId String - the class of the left objects
   * @param aLinkId String - the link ID
   * @return {@link IList}&lt;T&gt; - the objects
   */
  <T extends ISkObject> IList<T> getLinkRevObjs( String aClassId, String aLinkId );

  /**
   * Returns the clob text.
   *
   * @param aClobId String - the clob ID
   * @return String - the text, empty when never set
   */
  String getClob( String aClobId );

  /**
   * Writes the current data value if this core API has a write channel open for it.
   *
   * @param aRtdataId String - the rtdata ID
   * @param aValue {@link IAtomicValue} - the value
   * @return boolean - <code>true</code> if written, <code>false</code> if no write channel is open
   */
  boolean writeRtdataIfOpen( String aRtdataId, IAtomicValue aValue );

}
