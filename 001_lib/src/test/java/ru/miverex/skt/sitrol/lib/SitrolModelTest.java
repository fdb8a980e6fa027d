/*
 * Builds the test metro layout and reads it back through the typed SITROL interfaces: station path
 * entries, the subway path and its zero milestone, track chain end points and neighbours, and
 * switch and busy state. It then defines one object each of four more classes and sends each model
 * command through the typed objects. A recording executor and a per-command check confirm that
 * each command reached the command service with the right target, author and argument.
 */
package ru.miverex.skt.sitrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.uskat.core.api.cmdserv.ESkCommandState;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils;
import ru.miverex.skt.sitrol.lib.gw.ISitrolAutoRun;
import ru.miverex.skt.sitrol.lib.gw.ISitrolMilestone;
import ru.miverex.skt.sitrol.lib.gw.ISitrolModeRegion;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStation;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationPathEntries;
import ru.miverex.skt.sitrol.lib.gw.ISitrolStationRoute;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrafficCallOnSignal;
import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;

/**
 * S4: the metro defined through the service read back through the typed interfaces; S5: the model commands.
 */
@SuppressWarnings( "nls" )
class SitrolModelTest
    extends SitrolTestBase {

  @Test
  void s4MetroReadBackThroughTypedInterfaces() {
    buildMetro();
    // station, its paths and entries
    ISitrolStation st = obj( ST );
    // The first main path entry ties path P to station ST, with TC1 as the arrival chain and TC2
    // as the departure chain.
    ISitrolStationPathEntries pe = st.mainPathEntries().first();
    assertEquals( P, pe.path().skid() );
    assertEquals( TC1, pe.arrivalTrackChain().skid() );
    assertEquals( TC2, pe.departureTrackChain().skid() );
    assertEquals( ST, pe.station().skid() );
    // The station's first non-main path has type STATION, while path P is MAIN and runs from TC1
    // to TC3.
    assertEquals( ESitrolPathType.STATION, st.nonMainPaths().first().pathType() );
    ISitrolSubwayPath p = obj( P );
    assertEquals( ESitrolPathType.MAIN, p.pathType() );
    assertEquals( TC1, p.startChain().skid() );
    assertEquals( TC3, p.endChain().skid() );
    assertEquals( list( ST ), skids( p.stations() ) );
    // the zero milestone is a location point of the path
    ISitrolMilestone m0 = p.zeroMilestone();
    assertEquals( A, m0.skid() );
    assertEquals( 0f, m0.offset() );
    assertEquals( P, m0.subwayPath().skid() );
    assertNull( m0.prevMilestone() );
    assertFalse( m0.length().isAssigned() );

    // track chains: points and neighbours
    ISitrolTrackChain tc2 = obj( TC2 );
    // TC2 lists end points B then C, and the last of them, C, sits at offset 200.
    assertEquals( list( B, C ), skids( tc2.endPoints() ) );
    assertEquals( 200f, tc2.endPoints().last().offset() );
    // TC2 and SC both list C among their end points, and the order of the neighbour list is part
    // of the assertion.
    assertEquals( list( TC1, SC ), skids( SitrolTcUtils.getAdjacents( core, tc2 ) ) );
    ISitrolSwitchChain sc = obj( SC );
    assertEquals( list( C, D, E ), skids( sc.endPoints() ) );
    // The switch chain has three end points and three neighbouring chains.
    assertEquals( list( TC2, TC3, TC4 ), skids( SitrolTcUtils.getAdjacents( core, sc ) ) );
    assertEquals( SW, sc.switchObj().skid() );

    // switch and busy state: no value until a read channel is open
    ISitrolSwitch sw = obj( SW );
    assertEquals( SC, sw.switchChain().skid() );
    // Before setSwitch, isPlus returns the IAtomicValue.NULL instance, not false.
    assertSame( IAtomicValue.NULL, sw.isPlus() );
    setSwitch( true );
    assertTrue( sw.isPlus().asBool() );
    assertFalse( sw.isMinus().asBool() );
    // isPlus and isMinus come out opposite for both switch positions.
    setSwitch( false );
    assertFalse( sw.isPlus().asBool() );
    assertTrue( sw.isMinus().asBool() );
    // Busy state also starts as IAtomicValue.NULL, which is why the busy iterator checks
    // isAssigned() before asBool().
    assertSame( IAtomicValue.NULL, tc2.isBusy() );
    setBusy( true, TC2 );
    assertTrue( tc2.isBusy().asBool() );
  }

  /**
   * Compares the command Gwid built from the target's class, strid and command ID, plus the
   * author. It fails on the FAILED state with the state message as the failure text. The argument
   * is checked only when aArgId is not null.
   */
  private static void assertCmd( ISkCommand aCmd, Skid aTarget, String aCmdId, Skid aAuthor, String aArgId,
      boolean aArg ) {
    assertEquals( Gwid.createCmd( aTarget.classId(), aTarget.strid(), aCmdId ), aCmd.cmdGwid() );
    assertEquals( aAuthor, aCmd.authorSkid() );
    assertNotEquals( ESkCommandState.FAILED, aCmd.state(), aCmd.stateMessage() );
    if( aArgId != null ) {
      assertEquals( aArg, aCmd.argValues().getValue( aArgId ).asBool() );
    }
  }

  @Test
  void s5CommandsReachTheCommandService() {
    buildMetro();
    Skid mr = new Skid( "sitrol.ModeRegion", "mr" );
    Skid rt = new Skid( "sitrol.StationRoute", "rt" );
    Skid ar = new Skid( "sitrol.AutoRun", "ar" );
    Skid co = new Skid( "sitrol.TrafficCallOnSignal", "co" );
    for( Skid s : new Skid[] { mr, rt, ar, co } ) {
      // An empty option set is enough to make each object exist, so the typed command methods can
      // be called on it.
      define( s, IOptionSet.NULL );
    }
    List<ISkCommand> executed = new ArrayList<>();
    // The executor only records each command it receives, so the count below equals the number of
    // commands delivered.
    core.cmdService().registerExecutor( executed::add );

    ISitrolSwitch sw = obj( SW );
    assertCmd( sw.cmdSetPosition( "sw", true ), SW, "cmdSetPosition", SW, "cmdargToPlus", true );
    assertCmd( sw.cmdReserveKit( "sw", false ), SW, "cmdReserveKit", SW, "cmdargOnState", false );
    ISitrolModeRegion region = obj( mr );
    assertCmd( region.cmdToggleBlockMode( "mr", true ), mr, "cmdToggleBlockMode", mr, "cmdargSwitch_AB", true );
    ISitrolStationRoute route = obj( rt );
    // The string argument is the target ID and here matches each object's strid.
    assertCmd( route.cmdOnOff( "rt", true ), rt, "cmdOnOff", rt, "cmdargOnState", true );
    // the auto run command goes to the auto run named, whose class declares it
    ISitrolAutoRun autoRun = obj( ar );
    assertCmd( autoRun.cmdOnOff( "ar", false ), ar, "cmdOnOff", ar, "cmdargOnState", false );
    ISitrolTrafficCallOnSignal callOn = obj( co );
    // cmdHoldSignal takes no argument, so a null argument ID skips the argument check.
    assertCmd( callOn.cmdHoldSignal( "co" ), co, "cmdHoldSignal", co, null, false );
    assertEquals( 6, executed.size() );

    // an invalid target ID is refused before anything is sent
    assertThrows( TsIllegalArgumentRtException.class, () -> sw.cmdSetPosition( "no such/id", true ) );
    // The count is still 6, so the refused command never reached the executor.
    assertEquals( 6, executed.size() );
  }

}
