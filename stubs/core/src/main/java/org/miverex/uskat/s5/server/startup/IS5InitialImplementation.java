// Stand-in for the unavailable framework: the project's server configuration as the host reads it.
package org.miverex.uskat.s5.server.startup;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;

/**
 * Server implementation (configuration).
 */
public interface IS5InitialImplementation {

  /**
   * @return String - server ID
   */
  String serverId();

  /**
   * @return String - node ID
   */
  String nodeId();

  /**
   * @return {@link S5Module} - the server module
   */
  S5Module module();

  /**
   * @return {@link IOptionSet} - the options the local core API is opened with
   */
  IOptionSet params();

  /**
   * @return {@link IStridablesList}&lt;{@link IS5BackendAddonCreator}&gt; - back-end add-on creators
   */
  IStridablesList<IS5BackendAddonCreator> baCreators();

  /**
   * @param aClassId String - class ID
   * @return {@link IOptionSet} - options the back end gets for the class
   */
  IOptionSet createClassParams( String aClassId );

  /**
   * @param aGwid {@link Gwid} - the data
   * @param aType {@link EAtomicType} - value type
   * @param aSync boolean - synchronised data
   * @return {@link IS5SequenceImplementation} - history storage of the data
   */
  IS5SequenceImplementation findHistDataImplementation( Gwid aGwid, EAtomicType aType, boolean aSync );

  /**
   * @return {@link IList}&lt;{@link IS5SequenceImplementation}&gt; - all history storages
   */
  IList<IS5SequenceImplementation> histDataImplementations();

}
