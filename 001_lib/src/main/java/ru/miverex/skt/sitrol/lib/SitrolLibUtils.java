/*
 * Prepares the library for use: initialize() first sets up the refbook and SAD libraries, then
 * registers value-object keepers, the SitrolService creator and a core API handler. The handler
 * runs when a core API is created and defines the traffic signal kind refbook in it.
 */
package ru.miverex.skt.sitrol.lib;

import org.miverex.core.tslib.utils.valobj.TsValobjUtils;
import org.miverex.skf.refbooks.lib.ISkRefbookService;
import org.miverex.skf.refbooks.lib.impl.SkfRefbookUtils;
import org.miverex.skf.sad.lib.SkfSadLibUtils;
import org.miverex.uskat.core.api.ISkCoreExternalHandler;
import org.miverex.uskat.core.impl.SkCoreUtils;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfigs;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants;
import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;
import ru.miverex.skt.sitrol.lib.service.SitrolService;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfigs;

/**
 * Static helper methods.
 */
public class SitrolLibUtils {

  // defines the library refbooks when the core API is created
  private static final ISkCoreExternalHandler coreRegistrationHandler = aCoreApi -> {
    // The cast assumes that the service registered under SERVICE_ID in this core is an
    // ISkRefbookService.
    ISkRefbookService rbServ = (ISkRefbookService) aCoreApi.getService( ISkRefbookService.SERVICE_ID );
    // The refbook info is built in ISitrolGwHardConstants with a name, a description and four
    // empty lists.
    rbServ.defineRefbook( ISitrolGwHardConstants.REFBOOK_TRAFFIC_SIGNAL_KIND );
  };

  /**
   * Performs initialization of the library.
   */
  public static void initialize() {
    // The dependency libraries are initialized before this library registers anything of its own.
    SkfRefbookUtils.initialize();
    SkfSadLibUtils.initialize();

    // register keeper
    TsValobjUtils.registerKeeper( ESitrolPathType.KEEPER_ID, ESitrolPathType.KEEPER );
    // The keeper lets ESitrolPathType values, such as the VALOBJ attribute
    // ISitrolSubwayPath.ATRID_TYPE, be stored and restored by keeper ID.
    TsValobjUtils.registerKeeper( SitrolTrainMonitorConfigs.KEEPER_ID, SitrolTrainMonitorConfigs.KEEPER );
    TsValobjUtils.registerKeeper( SitrolTrainWorkerConfigs.KEEPER_ID, SitrolTrainWorkerConfigs.KEEPER );

    // register service creator
    SkCoreUtils.registerSkServiceCreator( SitrolService.CREATOR );

    // register core API handler
    SkCoreUtils.registerCoreApiHandler( coreRegistrationHandler );

  }

  /**
   * No descendants.
   */
  private SitrolLibUtils() {
    // nop
  }

}
