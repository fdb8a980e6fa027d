/*
 * Configures the vetrol server on top of the S5 initial implementation. The constructor passes the
 * server id, node id and a module built from the hard constants, which are read from system
 * properties with defaults. Backend addon creators are the standard S5UskatServer creators plus
 * data-quality and gateway creators. Project parameters and class-creation parameters are empty
 * option sets. History data sequence lookups are delegated to S5HistdataSequencesUtils10.
 */
package ru.miverex.skt.vetrol.server;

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
import org.miverex.skf.bridge.s5.addons.S5BaGatewayCreator;
import org.miverex.skf.dq.s5.addons.S5BaDataQualityCreator;
import org.miverex.skf.rri.lib.impl.SkfRriUtils;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.backend.supports.histdata.impl.sequences.S5HistdataSequencesUtils10;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;
import org.miverex.uskat.s5.server.startup.IS5InitialImplementation;
import org.miverex.uskat.s5.server.startup.S5InitialImplementation;
import org.miverex.uskat.s5.server.startup.S5UskatServer;

/**
 * The vetrol server.
 * <p>
 * Имя класса - "стандартное" для проекта.
 *
 */
public class VetrolLocalServer
    extends S5InitialImplementation {

  /**
   * This field only supplies the standard backend addon creators. It is created with each instance
   * and marked transient, so serialization skips it.
   */
  private final transient IS5InitialImplementation uskatServer = new S5UskatServer();

  static {
    // The static block runs once, when the class is loaded and before any constructor runs. It
    // registers EAvCompareOp.KEEPER under the name "EAvCompareOp" and initializes the alarm and
    // RRI utilities.
    TsValobjUtils.registerKeeper( "EAvCompareOp", EAvCompareOp.KEEPER );
    // Для использования алармов
    SkfAlarmUtils.initialize();
    SkfRriUtils.initialize();
  }

  /**
   * Constructor.
   */
  public VetrolLocalServer() {
    // The node id falls back to the server id when its property is unset, so both can be the same
    // string.
    super( IVetrolServerHardConstants.SERVER_ID, IVetrolServerHardConstants.SERVER_NODE_ID,
        new S5Module( IVetrolServerHardConstants.SERVER_ID, IVetrolServerHardConstants.SERVER_NAME,
            IVetrolServerHardConstants.SERVER_DESCR, IVetrolServerHardConstants.SERVER_VERSION ) );
  }

  /**
   * Returns a new empty option set on each call, so the project adds no environment variables.
   */
  @Override
  protected IOptionSet doProjectSpecificParams() {
    // Проектно-зависимые переменные сред (доступные в том числе бэкендам и модулям сервера)

    return new OptionSet();
  }

  @Override
  protected IStridablesList<IS5BackendAddonCreator> doProjectSpecificBaCreators() {
    // Seeds a new list with uskatServer's creators, so the result holds them first and the
    // data-quality and gateway creators after them.
    StridablesList<IS5BackendAddonCreator> retValue = new StridablesList<>( uskatServer.baCreators() );
    retValue.addAll( //
        new S5BaDataQualityCreator(), //
        new S5BaGatewayCreator() //
    );
    return retValue;
  }

  /**
   * aClassId is ignored, and every backend class gets the same empty arguments.
   */
  @Override
  protected IOptionSet doProjectSpecificCreateClassParams( String aClassId ) {
    // Проектно-зависимые аргументы создания бэкенда (видны в том числе только самому бэкенду)
    return new OptionSet();
  }

  @Override
  protected IS5SequenceImplementation doFindHistDataImplementation( Gwid aGwid, EAtomicType aType,
      boolean aSync ) {
    // Chooses the storage for a given gwid, atomic type and sync flag entirely through the library
    // helper.
    return S5HistdataSequencesUtils10.findHistDataImplementation( aGwid, aType, aSync );
  }

  @Override
  protected IList<IS5SequenceImplementation> doGetHistDataImplementations() {
    // Collects the helper's implementations into a new editable list, which is the one returned.
    IListEdit<IS5SequenceImplementation> retValue = new ElemArrayList<>();
    retValue.addAll( S5HistdataSequencesUtils10.getHistDataImplementations() );
    return retValue;
  }
}
