/*
 * Supplies the project's main server implementation by extending the base initial implementation
 * and filling in its project hooks. The static block runs once when the class loads, before any
 * instance exists. It registers the EAvCompareOp keeper and initializes the alarm, RRI and Sitrol
 * library utilities. The constructor hands the server id, node id and a module built from the hard
 * constants to the base class. Backend addon creators are those of an internal S5UskatServer plus
 * a data-quality creator. History-data sequence lookups go to S5HistdataSequencesUtils10, and both
 * project option sets are empty.
 */
package ru.miverex.skt.sitrol.server;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.math.EAvCompareOp;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.utils.valobj.TsValobjUtils;
import org.miverex.skf.alarms.lib.impl.SkfAlarmUtils;
import org.miverex.skf.dq.s5.addons.S5BaDataQualityCreator;
import org.miverex.skf.rri.lib.impl.SkfRriUtils;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.backend.supports.histdata.impl.sequences.S5HistdataSequencesUtils10;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;
import org.miverex.uskat.s5.server.startup.IS5InitialImplementation;
import org.miverex.uskat.s5.server.startup.S5InitialImplementation;
import org.miverex.uskat.s5.server.startup.S5UskatServer;

import ru.miverex.skt.sitrol.lib.SitrolLibUtils;

/**
 * Initialization of the main server.
 */
@SuppressWarnings( "restriction" )
public class SitrolMainServer
    extends S5InitialImplementation {

  /**
   * Held only so doProjectSpecificBaCreators can reuse its baCreators() list; being transient, it
   * is left out of Java serialization of this object.
   */
  private final transient IS5InitialImplementation uskatServer = new S5UskatServer();

  static {
    // The keeper is registered under the simple class name of EAvCompareOp as its key; as a static
    // step it is done once per class load.
    TsValobjUtils.registerKeeper( EAvCompareOp.class.getSimpleName(), EAvCompareOp.KEEPER );
    SkfAlarmUtils.initialize();
    SkfRriUtils.initialize();

    SitrolLibUtils.initialize();
  }

  /**
   * Constructor.
   */
  public SitrolMainServer() {
    // createSitrolModule is static because it is called before the instance exists. The node id
    // defaults to the server id, so a single node needs only uskat.server.id.
    super( ISitrolServerHardConstants.SERVER_ID, ISitrolServerHardConstants.SERVER_NODE_ID, createSitrolModule() );
  }

  // ------------------------------------------------------------------------------------
  // S5InitialImplementation
  //
  /**
   * {@inheritDoc}
   */
  @Override
  protected IOptionSet doProjectSpecificParams() {
    // The server adds no parameters of its own: each call returns a new, empty option set.
    return new OptionSet();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IStridablesList<IS5BackendAddonCreator> doProjectSpecificBaCreators() {
    // Builds a new list seeded with the internal USkat server's creators, so the standard addons
    // stay in place, then appends the data-quality creator after them.
    StridablesList<IS5BackendAddonCreator> retValue = new StridablesList<>( uskatServer.baCreators() );
    retValue.addAll( //
        new S5BaDataQualityCreator() //

    );
    return retValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IOptionSet doProjectSpecificCreateClassParams( String aClassId ) {
    // The class id is not consulted; every class gets the same empty option set.
    return new OptionSet();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IS5SequenceImplementation doFindHistDataImplementation( Gwid aGwid, EAtomicType aType, boolean aSync ) {
    // Picks the sequence implementation for the given Gwid, atomic type and sync flag by handing
    // all three straight to the utility class.
    return S5HistdataSequencesUtils10.findHistDataImplementation( aGwid, aType, aSync );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IList<IS5SequenceImplementation> doGetHistDataImplementations() {
    // Copies the utility's implementations into a fresh editable list, so each call returns its
    // own list.
    IListEdit<IS5SequenceImplementation> retValue = new ElemArrayList<>();
    retValue.addAll( S5HistdataSequencesUtils10.getHistDataImplementations() );
    return retValue;
  }

  // ------------------------------------------------------------------------------------
  // Внутренние методы
  //
  private static S5Module createSitrolModule() {
    // Module identity comes from system properties read in ISitrolServerHardConstants, each with a
    // default: for example, with no uskat.server.name property set, the module name is "sitrol
    // server".
    return new S5Module( ISitrolServerHardConstants.SERVER_ID, ISitrolServerHardConstants.SERVER_NAME,
        ISitrolServerHardConstants.SERVER_DESCR, ISitrolServerHardConstants.SERVER_VERSION );
  }
}
