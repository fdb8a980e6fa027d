package ru.miverex.skt.vetrol.server;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.miverex.skf.bridge.s5.addons.S5BaGatewayCreator;
import org.miverex.skf.dq.s5.addons.S5BaDataQualityCreator;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.s5.host.S5ServerHost;

import ru.miverex.skt.vetrol.server.local.ProjectInitialImplementSingleton;
import ru.miverex.skt.vetrol.server.local.ProjectInitialSysdescrSingleton;

/**
 * Job V2: the vetrol server starts in the server stand-in.
 */
class VetrolServerStartTest {

  private static ISkCoreApi sysdescrCoreApi;

  /**
   * The project's sysdescr bean, noting the core API it is given.
   */
  public static class RecordingSysdescrSingleton
      extends ProjectInitialSysdescrSingleton {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doCreateSysdescr( ISkCoreApi aCoreApi ) {
      sysdescrCoreApi = aCoreApi;
      super.doCreateSysdescr( aCoreApi );
    }
  }

  @Test
  void startsVetrolServer() {
    try( S5ServerHost host = S5ServerHost.start( ProjectInitialImplementSingleton.class.getName(),
        RecordingSysdescrSingleton.class.getName() ) ) {
      assertEquals( List.of( "S5InitialSingleton", "ProjectInitialImplementSingleton", "S5LocalConnectionSingleton",
          "RecordingSysdescrSingleton" ), host.beanNames(), "@DependsOn order" );
      assertEquals( System.getProperty( "uskat.server.id", "vetrol.server" ), host.module().id() );
      assertTrue( host.module().version().toString().startsWith( "22.2 " ) );
      assertTrue( host.baCreators().hasKey( S5BaDataQualityCreator.BACKEND_DATA_QUALITY_ID ) );
      assertTrue( host.baCreators().hasKey( S5BaGatewayCreator.BACKEND_GATEWAY_ID ) );
      assertTrue( host.baCreators().size() > 2, "standard add-ons are kept" );
      assertSame( host.coreApi(), sysdescrCoreApi );
    }
  }

}
