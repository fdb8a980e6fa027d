/*
 * Tests train tracking by a second core API opened on the same in-memory server with either a
 * train monitor config or a train worker config over chosen chains. Busy flags written through the
 * test's own core API drive it, and the trains it keeps appear as sitrol.Train objects whose head,
 * tail and middle chains are rtdata read back here. Parameterized tests run both kinds; only the
 * worker kind gets a listener, so in monitor mode the events list stays empty.
 */
package ru.miverex.skt.sitrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.connection.ISkConnection;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolDispatchHardConstants;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitor;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfig;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfigs;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;
import ru.miverex.skt.sitrol.lib.service.SitrolService;
import ru.miverex.skt.sitrol.lib.workers.ISitrolWorker;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerHardConstants;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerListener;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorker;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfig;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfigs;

/**
 * S6 / S7: the SITROL service of a core API opened with a train monitor (worker) config tracks the trains on the
 * configured track chains; busy data are written through the test's own core API on the same server.
 */
@SuppressWarnings( "nls" )
class SitrolTrainTrackingTest
    extends SitrolTestBase {

  /**
   * Filled only by the worker listener, with entries such as "in tc1".
   */
  private final List<String> events = new ArrayList<>();

  /**
   * Opens the tracking core API: one monitor (or worker, its events noted) over the chains.
   */
  private ISkConnection track( boolean aWorker, Skid... aTcs ) {
    // The tracked chains go into one config, stored under the worker's or the monitor's option;
    // connect then opens a core API with these options on the shared server.
    OptionSet opts = new OptionSet();
    if( aWorker ) {
      SitrolTrainWorkerConfig cfg = new SitrolTrainWorkerConfig( "w1" );
      cfg.setTrackchainIds( list( aTcs ) );
      SitrolTrainWorkerConfigs cfgs = new SitrolTrainWorkerConfigs();
      cfgs.add( cfg );
      ISitrolTrainWorkerHardConstants.TRAIN_WORKER_CONFIGS.setValue( opts, AvUtils.avValobj( cfgs ) );
    }
    else {
      SitrolTrainMonitorConfig cfg = new SitrolTrainMonitorConfig( "m1" );
      cfg.setTrackchainIds( list( aTcs ) );
      SitrolTrainMonitorConfigs cfgs = new SitrolTrainMonitorConfigs();
      cfgs.add( cfg );
      ISitrolDispatchHardConstants.TRAIN_MONITOR_CONFIGS.setValue( opts, AvUtils.avValobj( cfgs ) );
    }
    ISkConnection c = connect( opts );
    if( aWorker ) {
      // The listener is added after the connection opens, looking the worker up by its config id
      // "w1".
      SitrolTrainWorker w = service( c.coreApi() ).workers().getWorker( "w1" );
      w.addListener( new ISitrolTrainWorkerListener() {

        @Override
        public void onTrainIn( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
          events.add( "in " + aTc.strid() );
        }

        @Override
        public void onTrainMove( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
          events.add( "move " + aTc.strid() );
        }

        @Override
        public void onTrainOut( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrain aTrain ) {
          events.add( "out " + aTc.strid() );
        }
      } );
    }
    return c;
  }

  /**
   * The cast to SitrolService is needed to reach workers().
   */
  private static SitrolService service( ISkCoreApi aCoreApi ) {
    return (SitrolService)aCoreApi.getService( ISkSitrolService.SERVICE_ID );
  }

  private IList<ISitrolTrain> trains() {
    return core.objService().listObjs( "sitrol.Train", true );
  }

  /**
   * The only train, its head, tail and middle read through the test's core API.
   */
  private ISitrolTrain train() {
    // Fails unless exactly one train exists.
    assertEquals( 1, trains().size() );
    ISitrolTrain t = trains().first();
    GwidList gwids = new GwidList();
    for( String id : new String[] { "rtdHeadTrackChain", "rtdTailTrackChain", "rtdMiddleTrackChains" } ) {
      gwids.add( Gwid.createRtdata( t.skid(), id ) );
    }
    // Opens read channels on the three rtdata before returning, as setRtdata does before writing;
    // assertTrain reads them through the getters.
    core.rtdService().createReadCurrDataChannels( gwids );
    return t;
  }

  private static void assertTrain( ISitrolTrain aTrain, Skid aHead, Skid aTail, Skid... aMiddle ) {
    assertEquals( aHead, aTrain.headTcId() );
    assertEquals( aTail, aTrain.tailTcId() );
    assertEquals( list( aMiddle ), aTrain.middleTcIds() );
  }

  /**
   * Busy TC1 brings a train in, busy TC2 moves it on, both clear: it leaves.
   */
  private ISkConnection runTrainThrough( boolean aWorker ) {
    // Trace: TC1 busy makes a train with head and tail TC1; TC2 busy next to it moves the head
    // (same skid); TC1 free leaves head and tail TC2; TC2 free removes the train.
    buildMetro();
    setSwitch( true );
    ISkConnection c = track( aWorker, TC1, TC2, SC, TC3 );
    setBusy( true, TC1 );
    ISitrolTrain t = train();
    assertTrain( t, TC1, TC1 );
    setBusy( true, TC2 );
    assertEquals( t.skid(), train().skid() );
    assertTrain( t, TC2, TC1 );
    setBusy( false, TC1 );
    assertTrain( t, TC2, TC2 );
    setBusy( false, TC2 );
    assertTrue( trains().isEmpty() );
    // Runs one doJob pass of the tracking core API before handing its connection back.
    c.coreApi().doJob();
    return c;
  }

  @Test
  void s6MonitorTracksTrain() {
    ISkConnection c = runTrainThrough( false );
    // stopped with its core API
    c.close();
    // Closing the tracking core API ends tracking: a new busy chain now makes no train.
    setBusy( true, TC1 );
    assertTrue( trains().isEmpty() );
  }

  @Test
  void s7WorkerTracksTrainAndTellsListeners() {
    ISkConnection c = runTrainThrough( true );
    // One event per step, naming the chain: the train enters TC1, moves to TC2 and leaves from
    // TC2.
    assertEquals( List.of( "in tc1", "move tc2", "out tc2" ), events );
    ISitrolWorker w = service( c.coreApi() ).workers().getWorker( "w1" );
    // One config yields exactly one worker.
    assertEquals( 1, service( c.coreApi() ).workers().size() );
    assertFalse( w.isStopped() );
    c.close();
    // The worker counts as stopped once its core API's connection is closed.
    assertTrue( w.isStopped() );
  }

  @ParameterizedTest
  @ValueSource( booleans = { false, true } )
  void busyTcNextToTrainJoinsIt( boolean aWorker ) {
    buildMetro();
    setSwitch( true );
    track( aWorker, TC1, TC2, SC, TC3 );
    setBusy( true, TC1 );
    setBusy( true, TC3 );
    // TC1 and TC3 are not neighbours (TC2 and SC lie between), so TC3 starts a second train.
    assertEquals( 2, trains().size(), "not next to the train: a second train" );
    setBusy( false, TC3 );
    setBusy( true, TC2, SC );
    // Once TC3 is cleared, busy TC2 and then SC join the TC1 train: head SC, tail TC1, TC2 in the
    // middle.
    assertTrain( train(), SC, TC1, TC2 );
  }

  @ParameterizedTest
  @ValueSource( booleans = { false, true } )
  void tcOutsideConfigIsIgnored( boolean aWorker ) {
    buildMetro();
    track( aWorker, TC1, TC2 );
    // TC3 and TC4 are not in the config, so their busy changes make neither trains nor events.
    setBusy( true, TC3, TC4 );
    assertTrue( trains().isEmpty() );
    setBusy( false, TC3, TC4 );
    assertTrue( events.isEmpty() );
  }

  /**
   * With both branches of SW set, SC joins TC2, TC3 and TC4: when TC1 clears, the recount finds busy chains in three
   * directions of SC and fails. The monitor logs that and goes on; stopped, it hears no more data; started again, it
   * does.
   */
  @Test
  void monitorOutlivesFailedRecountAndStopsListening() {
    // Both rtdata of SW are set true, so SC counts as joined to TC2, TC3 and TC4 at once.
    buildMetro();
    setRtdata( SW, "rtdIsPlus", true );
    setRtdata( SW, "rtdIsMinus", true );
    SitrolTrainMonitorConfig cfg = new SitrolTrainMonitorConfig( "m2" );
    cfg.setTrackchainIds( list( TC1, TC2, SC ) );
    // The monitor is built directly on the test's core API and started by hand, so no second
    // connection is involved.
    SitrolTrainMonitor m = new SitrolTrainMonitor( cfg, core, LoggerUtils.errorLogger() );
    m.start();
    setBusy( true, TC1, TC2, SC, TC3, TC4 );
    // Only TC1, TC2 and SC are configured, so the train spans them: head SC, tail TC1, TC2 in the
    // middle.
    assertTrain( train(), SC, TC1, TC2 );
    setBusy( false, TC1 );
    ElemMap<Gwid, IAtomicValue> batch = new ElemMap<>();
    batch.put( Gwid.createRtdata( TC1, "rtdIsBusy" ), AvUtils.avBool( false ) );
    // Feeding the same TC1 change straight to onCurrData must not throw, though the recount fails.
    assertDoesNotThrow( () -> m.onCurrData( batch ) );

    // After queryStop, clearing SC and TC2 leaves the train in place: the monitor no longer
    // reacts.
    m.queryStop();
    setBusy( false, SC, TC2 );
    assertEquals( 1, trains().size() );
    m.start();
    setBusy( true, TC2 );
    setBusy( false, TC2 );
    // Restarted, the monitor reacts again: TC2 busy and then free ends with no trains.
    assertTrue( trains().isEmpty() );
  }

  @ParameterizedTest
  @ValueSource( booleans = { false, true } )
  void unknownTrainOutIsOnlyLogged( boolean aWorker ) {
    buildMetro();
    // TC2 turns busy before tracking starts, so no train is known for it.
    setBusy( true, TC2 );
    track( aWorker, TC1, TC2 );
    // Clearing a chain with no known train makes no train and no event.
    setBusy( false, TC2 );
    assertTrue( trains().isEmpty() );
    assertTrue( events.isEmpty() );
    setBusy( true, TC1 );
    // Tracking still works afterwards: busy TC1 starts a new train there.
    assertTrain( train(), TC1, TC1 );
  }

}
