// Stand-in for the unavailable framework: base of the project's server configuration.
package org.miverex.uskat.s5.server.startup;

import java.io.Serializable;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;

/**
 * Base of a server configuration: the public getters ask the project's do... methods.
 */
public abstract class S5InitialImplementation
    implements IS5InitialImplementation, Serializable {

  private static final long serialVersionUID = 1L;

  private final String   serverId;
  private final String   nodeId;
  private final S5Module module;

  /**
   * Constructor.
   *
   * @param aServerId String - server ID
   * @param aNodeId String - node ID
   * @param aModule {@link S5Module} - the server module
   */
  protected S5InitialImplementation( String aServerId, String aNodeId, S5Module aModule ) {
    TsNullArgumentRtException.checkNulls( aServerId, aNodeId, aModule );
    serverId = aServerId;
    nodeId = aNodeId;
    module = aModule;
  }

  @Override
  public final String serverId() {
    return serverId;
  }

  @Override
  public final String nodeId() {
    return nodeId;
  }

  @Override
  public final S5Module module() {
    return module;
  }

  @Override
  public final IOptionSet params() {
    return doProjectSpecificParams();
  }

  @Override
  public final IStridablesList<IS5BackendAddonCreator> baCreators() {
    return doProjectSpecificBaCreators();
  }

  @Override
  public final IOptionSet createClassParams( String aClassId ) {
    return doProjectSpecificCreateClassParams( aClassId );
  }

  @Override
  public final IS5SequenceImplementation findHistDataImplementation( Gwid aGwid, EAtomicType aType, boolean aSync ) {
    return doFindHistDataImplementation( aGwid, aType, aSync );
  }

  @Override
  public final IList<IS5SequenceImplementation> histDataImplementations() {
    return doGetHistDataImplementations();
  }

  /**
   * @return {@link IOptionSet} - project options of the local core API
   */
  protected abstract IOptionSet doProjectSpecificParams();

  /**
   * @return {@link IStridablesList}&lt;{@link IS5BackendAddonCreator}&gt; - the add-on creators
   */
  protected abstract IStridablesList<IS5BackendAddonCreator> doProjectSpecificBaCreators();

  /**
   * @param aClassId String - class ID
   * @return {@link IOptionSet} - back-end options of the class
   */
  protected abstract IOptionSet doProjectSpecificCreateClassParams( String aClassId );

  /**
   * @param aGwid {@link Gwid} - the data
   * @param aType {@link EAtomicType} - value type
   * @param aSync boolean - synchronised data
   * @return {@link IS5SequenceImplementation} - history storage
   */
  protected abstract IS5SequenceImplementation doFindHistDataImplementation( Gwid aGwid, EAtomicType aType,
      boolean aSync );

  /**
   * @return {@link IList}&lt;{@link IS5SequenceImplementation}&gt; - history storages
   */
  protected abstract IList<IS5SequenceImplementation> doGetHistDataImplementations();

}
