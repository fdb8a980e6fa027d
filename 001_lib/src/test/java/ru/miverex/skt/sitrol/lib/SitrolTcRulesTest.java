/*
 * Checks the rules train tracking rests on against the base class's small metro, running each
 * check on both the dispatch copy of SitrolTcUtils and the iterators and on the copy under
 * workers.trains.impl, which must agree. The switch position, written as rtdata of SW, decides
 * whether SC leads on to TC3 (plus) or TC4 (minus); the busy flags decide where a busy run stops.
 */
package ru.miverex.skt.sitrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils;
import ru.miverex.skt.sitrol.lib.dispatch.impl.iterators.SitrolBusyTcIterator;
import ru.miverex.skt.sitrol.lib.dispatch.impl.iterators.SitrolTrainLookupIterator;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * The rules the train tracking rests on: connectivity through the switch position, the busy-run iterators,
 * {@code sortByNewest} (dispatch and workers copies).
 */
@SuppressWarnings( "nls" )
class SitrolTcRulesTest
    extends SitrolTestBase {

  @Test
  void tcConnectedThroughSwitchPosition() {
    buildMetro();
    ISitrolTrackChainBase tc2 = obj( TC2 );
    ISitrolTrackChainBase tc3 = obj( TC3 );
    ISitrolTrackChainBase tc4 = obj( TC4 );
    ISitrolTrackChainBase sc = obj( SC );
    // Plus: SC runs from C to D, so it joins TC2 and TC3 but not TC4, and TC2 and TC3 are not
    // neighbours because SC lies between them.
    setSwitch( true );
    assertTrue( SitrolTcUtils.areTcConnected( tc2, sc ) );
    assertTrue( SitrolTcUtils.areTcConnected( sc, tc3 ) );
    assertFalse( SitrolTcUtils.areTcConnected( sc, tc4 ) );
    assertFalse( SitrolTcUtils.areTcConnected( tc2, tc3 ) );
    // Minus: SC now leads to E, so TC4 replaces TC3 as its neighbour; checked here through the
    // workers copy.
    setSwitch( false );
    assertTrue( SitrolTcUtils.areTcConnected( tc2, sc ) );
    assertFalse( ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTcUtils.areTcConnected( sc, tc3 ) );
    assertTrue( ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTcUtils.areTcConnected( sc, tc4 ) );
  }

  /**
   * Each call checks both iterator copies: the dispatch run is collected, the workers run must
   * equal it, and the dispatch run is returned.
   */
  private SkidList busyRun( ISitrolTrackChainBase aTc, ISitrolTrackChainBase aNextTc ) {
    SkidList run = skids( new SitrolBusyTcIterator( core, aTc, aNextTc ) );
    assertEquals( run,
        skids( new ru.miverex.skt.sitrol.lib.workers.trains.impl.iterators.SitrolBusyTcIterator( core, aTc, aNextTc ) ) );
    return run;
  }

  @Test
  void busyRunsFollowSwitchAndStopAtFreeTc() {
    buildMetro();
    ISitrolTrackChainBase tc1 = obj( TC1 );
    ISitrolTrackChainBase tc2 = obj( TC2 );
    ISitrolTrackChainBase sc = obj( SC );
    setSwitch( true );
    // All five chains busy, so runs stop only at the metro's ends or where the switch cuts a
    // branch off.
    setBusy( true, TC1, TC2, SC, TC3, TC4 );
    // From TC2 toward SC the run goes on through the plus branch to TC3; TC4 is busy but not
    // reached.
    assertEquals( list( TC2, SC, TC3 ), busyRun( tc2, sc ) );
    assertEquals( list( TC2, TC1 ), busyRun( tc2, tc1 ) );
    // getBusyTcs collects the whole busy run on both sides of TC2, here ordered from the TC1 end:
    // TC1, TC2, SC, TC3.
    assertEquals( list( TC1, TC2, SC, TC3 ), skids( SitrolTcUtils.getBusyTcs( core, tc2 ) ) );
    // Started with TC1 and TC2, the lookup yields TC2 onward, without TC1 itself.
    assertEquals( list( TC2, SC, TC3 ), skids( new SitrolTrainLookupIterator( tc1, tc2 ) ) );
    setSwitch( false );
    assertEquals( list( TC2, SC, TC4 ), busyRun( tc2, sc ) );
    // With the switch at minus, TC3 is cut off from SC, so its run is just itself even though SC
    // and TC2 are still busy.
    assertEquals( list( TC3 ), skids( SitrolTcUtils.getBusyTcs( core, obj( TC3 ) ) ) );
    setBusy( false, SC );
    // SC is free, so the run from TC2 toward it stops after TC2.
    assertEquals( list( TC2 ), busyRun( tc2, sc ) );
    setBusy( false, TC2 );
    // The starting chain itself is free, so the run is empty.
    assertTrue( busyRun( tc2, tc1 ).isEmpty() );
  }

  @Test
  void sortByNewestPutsNewTcsFirst() {
    Skid a = new Skid( "sitrol.TrackChain", "a" );
    Skid b = new Skid( "sitrol.TrackChain", "b" );
    Skid c = new Skid( "sitrol.TrackChain", "c" );
    Skid d = new Skid( "sitrol.TrackChain", "d" );
    ILogger log = LoggerUtils.errorLogger();
    // Worked cases: for prev a,b,c and new b,c,d the only new chain d sits at the tail, so the
    // list is reversed to put it first (d,c,b); for prev c,d and new a,b,c the new chains a,b are
    // already at the head; with no new chain the new list is returned as given; with new chains at
    // both ends (a and c) the case goes to the log and the list is returned as is.
    ISkidList[][] cases = { // prev, new, expected
        { list( a ), list( b, c ), list( b, c ) }, // nothing shared
        { list( b, c ), list( b, c ), list( b, c ) }, // all shared
        { list( a, b, c ), list( b, c, d ), list( d, c, b ) }, // new tail out: inversed
        { list( c, d ), list( a, b, c ), list( a, b, c ) }, // new head out: as is
        { list( b, c, d ), list( b, c ), list( b, c ) }, // previous tail left: shared
        { list( b ), list( a, b, c ), list( a, b, c ) } // both new ends out: logged, as is
    };
    // Every case must give the same result from both copies.
    for( ISkidList[] cs : cases ) {
      assertEquals( cs[2], SitrolTcUtils.sortByNewest( cs[0], cs[1], log ) );
      assertEquals( cs[2], ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTcUtils.sortByNewest( cs[0], cs[1], log ) );
    }
    // An empty previous or new list is rejected with TsIllegalArgumentRtException.
    assertThrows( TsIllegalArgumentRtException.class, () -> SitrolTcUtils.sortByNewest( list(), list( a ), log ) );
    assertThrows( TsIllegalArgumentRtException.class, () -> SitrolTcUtils.sortByNewest( list( a ), list(), log ) );
  }

}
