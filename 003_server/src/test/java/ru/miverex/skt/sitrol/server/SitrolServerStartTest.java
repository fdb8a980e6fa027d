/*
 * Starts the server host with the project's implementation bean and a subclass of its sysdescr
 * bean that records the core API it is given, then checks the bean start order, the server class,
 * the keepers registered in static init, the module id and version, the backend addon creators and
 * the SITROL service. The static field is what links the host-created bean to the test;
 * try-with-resources closes the host.
 */
package ru.miverex.skt.sitrol.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.av.math.EAvCompareOp;
import org.miverex.core.tslib.utils.valobj.TsValobjUtils;
import org.miverex.skf.dq.s5.addons.S5BaDataQualityCreator;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.s5.host.S5ServerHost;
import org.miverex.uskat.s5.server.startup.S5UskatServer;

import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;
import ru.miverex.skt.sitrol.lib.service.SitrolService;
import ru.miverex.skt.sitrol.server.main.ProjectInitialImplementSingleton;
import ru.miverex.skt.sitrol.server.main.ProjectInitialSysdescrSingleton;

/**
 * Job S1: the sitrol server starts in the server stand-in.
 */
@SuppressWarnings( "nls" )
class SitrolServerStartTest {

  /**
   * Static because the host, not the test, creates the bean instance; set in doCreateSysdescr and
   * compared with the host's core API at the end.
   */
  private static ISkCoreApi sysdescrCoreApi;

  /**
   * The project's sysdescr bean, noting the core API it is given.
   */
  public static class RecordingSysdescrSingleton
      extends ProjectInitialSysdescrSingleton {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doCreateSysdescr( ISkCoreApi aCoreApi ) {
      // Records the core API, then runs the project's sysdescr creation unchanged.
      sysdescrCoreApi = aCoreApi;
      super.doCreateSysdescr( aCoreApi );
    }
  }

  @Test
  void s1StartsSitrolServer() {
    try( S5ServerHost host = S5ServerHost.start( ProjectInitialImplementSingleton.class.getName(),
        RecordingSysdescrSingleton.class.getName() ) ) {
      // Bean names in the order the host created them.
      assertEquals( List.of( "S5InitialSingleton", "ProjectInitialImplementSingleton", "S5LocalConnectionSingleton",
          "RecordingSysdescrSingleton" ), host.beanNames(), "@DependsOn order" );
      assertTrue( host.impl() instanceof SitrolMainServer );
      // SitrolMainServer's static init: its keeper and the SITROL library's
      assertSame( EAvCompareOp.KEEPER, TsValobjUtils.getKeeper( EAvCompareOp.class.getSimpleName() ) );
      // This keeper is looked up by its literal id.
      assertSame( ESitrolPathType.KEEPER, TsValobjUtils.getKeeper( "ESitrolPathType" ) );

      // The module id comes from the uskat.server.id system property, defaulting to
      // "sitrol.server".
      assertEquals( System.getProperty( "uskat.server.id", "sitrol.server" ), host.module().id() );
      assertEquals( ISitrolServerHardConstants.SERVER_VERSION, host.module().version() );
      // Every backend addon creator of a plain S5UskatServer must also be present in the host,
      // plus the data quality one checked next.
      for( String id : new S5UskatServer().baCreators().keys() ) {
        assertTrue( host.baCreators().hasKey( id ), id );
      }
      assertTrue( host.baCreators().hasKey( S5BaDataQualityCreator.BACKEND_DATA_QUALITY_ID ) );

      assertTrue( host.coreApi().getService( ISkSitrolService.SERVICE_ID ) instanceof SitrolService );
      // The sysdescr bean must have received the very core API the host exposes.
      assertSame( host.coreApi(), sysdescrCoreApi );
      // Runs one doJob pass while the host is still open.
      host.doJob();
    }
  }

}
