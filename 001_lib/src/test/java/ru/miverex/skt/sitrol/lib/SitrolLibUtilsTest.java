/*
 * Checks that the core API set up for these tests holds a SITROL service object implementing both
 * service interfaces, along with the traffic signal kind refbook and every built-in SITROL class
 * with its parent links. It also checks that the monitor and worker configuration lists and the
 * path type survive a round trip to a string and back through their keepers. The last test covers
 * path type lookups by ID and by name, including what they do when nothing matches.
 */
package ru.miverex.skt.sitrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AtomicValueKeeper;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.skf.refbooks.lib.ISkRefbookService;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolDispatchHardConstants;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfig;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfigs;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants.BuiltinClassDef;
import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;
import ru.miverex.skt.sitrol.lib.service.ISitrolService;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerHardConstants;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfig;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfigs;

/**
 * S2: {@link SitrolLibUtils#initialize()}; S8: config values and the path type through their keepers.
 */
@SuppressWarnings( "nls" )
class SitrolLibUtilsTest
    extends SitrolTestBase {

  @Test
  void s2InitializeGivesServiceAndRefbookOnNewCoreApi() {
    // The same object returned for the service ID must satisfy both ISkSitrolService and
    // ISitrolService.
    assertTrue( core.getService( ISitrolService.SERVICE_ID ) instanceof ISkSitrolService );
    assertTrue( core.getService( ISitrolService.SERVICE_ID ) instanceof ISitrolService );
    // The refbook service is fetched by its literal service ID and cast, so a different service
    // under that ID fails here with a ClassCastException.
    ISkRefbookService rbServ = (ISkRefbookService)core.getService( "sk.service.core.Refbooks" );
    assertNotNull( rbServ.findRefbook( ISitrolGwHardConstants.REFBKID_SITROL_TRAFFIC_SIGNAL_KIND ) );
    // the service defined every built-in class, with its parents
    for( BuiltinClassDef def : ISitrolGwHardConstants.SITROL_BUILTIN_CLASS_DEFS ) {
      // The class ID is the failure message, so a missing class is named in the report.
      assertNotNull( core.sysdescr().findClassInfo( def.classId() ), def.classId() );
    }
    // These two checks confirm the parent links were kept: Milestone descends from LocationPoint,
    // and SwitchChain descends from TrackChainBase.
    assertTrue( core.sysdescr().isAssignableFrom( "sitrol.LocationPoint", "sitrol.Milestone" ) );
    assertTrue( core.sysdescr().isAssignableFrom( "sitrol.TrackChainBase", "sitrol.SwitchChain" ) );
  }

  /**
   * Writes the atomic value to text with the atomic value keeper and parses it back, so a later
   * equality check compares a rebuilt value, not the same instance.
   */
  private static IAtomicValue viaKeeper( IAtomicValue aValue ) {
    return AtomicValueKeeper.KEEPER.str2ent( AtomicValueKeeper.KEEPER.ent2str( aValue ) );
  }

  @Test
  void s8ConfigListsSurviveTheirKeepers() {
    SitrolTrainMonitorConfig mc1 = new SitrolTrainMonitorConfig( "mon1" );
    mc1.setTrackchainIds( list( TC1, TC2 ) );
    SitrolTrainMonitorConfig mc2 = new SitrolTrainMonitorConfig( "mon2" );
    mc2.setTrackchainIds( list( SC ) );
    SitrolTrainMonitorConfigs mcs = new SitrolTrainMonitorConfigs();
    mcs.add( mc1 );
    mcs.add( mc2 );
    // The whole config list goes through the atomic value wrapper and back before it is compared.
    SitrolTrainMonitorConfigs mcsBack = viaKeeper( AvUtils.avValobj( mcs ) ).asValobj();
    assertEquals( mcs, mcsBack );
    // List equality alone would not prove that items are kept per key in their original order, so
    // mon1's track chain IDs are checked as TC1 then TC2.
    assertEquals( list( TC1, TC2 ), mcsBack.getByKey( "mon1" ).trackchainIds() );

    SitrolTrainWorkerConfig wc = new SitrolTrainWorkerConfig( "worker1" );
    wc.setTrackchainIds( list( TC3, TC4 ) );
    SitrolTrainWorkerConfigs wcs = new SitrolTrainWorkerConfigs();
    wcs.add( wc );
    assertEquals( wcs, viaKeeper( AvUtils.avValobj( wcs ) ).asValobj() );
    // The worker config list also goes directly through its own keeper, without the atomic value
    // wrapper.
    assertEquals( wcs, SitrolTrainWorkerConfigs.KEEPER.str2ent( SitrolTrainWorkerConfigs.KEEPER.ent2str( wcs ) ) );

    // the VALOBJ options default to empty lists, which also go through the keepers
    IAtomicValue mDefault = ISitrolDispatchHardConstants.TRAIN_MONITOR_CONFIGS.getValue( new OptionSet() );
    // An option set with no value yields the option's default, and that empty list must also
    // survive the keeper.
    assertEquals( new SitrolTrainMonitorConfigs(), viaKeeper( mDefault ).asValobj() );
    IAtomicValue wDefault = ISitrolTrainWorkerHardConstants.TRAIN_WORKER_CONFIGS.getValue( new OptionSet() );
    assertEquals( new SitrolTrainWorkerConfigs(), viaKeeper( wDefault ).asValobj() );
  }

  @Test
  void s8PathTypeKeeperAndLookups() {
    for( ESitrolPathType t : ESitrolPathType.values() ) {
      // assertSame requires the keeper to return the same enum constant, not an equal copy.
      assertSame( t, viaKeeper( AvUtils.avValobj( t ) ).asValobj() );
      assertSame( t, ESitrolPathType.getById( t.id() ) );
      assertSame( t, ESitrolPathType.findByName( t.nmName() ) );
      // The Messages classes in this library return "!key!" for a missing key, so a leading "!"
      // would mean the name text was not found.
      assertFalse( t.nmName().startsWith( "!" ), t.nmName() );
    }
    // The ID "Connect" must resolve to the CONNECT constant.
    assertSame( ESitrolPathType.CONNECT, ESitrolPathType.getById( "Connect" ) );
    // For an unknown name, findByName returns null while getByName throws.
    assertNull( ESitrolPathType.findByName( "no such name" ) );
    assertThrows( TsItemNotFoundRtException.class, () -> ESitrolPathType.getByName( "no such name" ) );
    assertThrows( TsItemNotFoundRtException.class, () -> ESitrolPathType.getById( "NoSuchId" ) );
  }

}
