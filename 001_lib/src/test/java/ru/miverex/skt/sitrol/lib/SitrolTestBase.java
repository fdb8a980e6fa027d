package ru.miverex.skt.sitrol.lib;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.ctx.ITsContext;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.backend.ISkBackendProvider;
import org.miverex.uskat.core.backend.SkMemBackend;
import org.miverex.uskat.core.backend.SkMemBackendProvider;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.ISkCoreConfigConstants;
import org.miverex.uskat.core.impl.SkCoreUtils;
import org.miverex.uskat.core.impl.dto.DtoObject;

import ru.miverex.skt.sitrol.lib.gw.stuff.ESitrolPathType;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;

/**
 * Each test gets a core API on its own empty in-memory server (more may be opened on it with {@link #connect}), with
 * the SITROL library initialized, and may build this small metro through the SITROL service:
 *
 * <pre>
 *  A(m0)--TC1--B--TC2--C==SC==+D--TC3--F
 *                             -E--TC4--G
 * </pre>
 *
 * SC is the switch chain of switch SW (base C, plus D, minus E). Station ST has the main path entries PE (path P,
 * arrival TC1, departure TC2) and the non-main path P2.
 */
@SuppressWarnings( "nls" )
public abstract class SitrolTestBase {

  protected static final Skid P   = new Skid( "sitrol.SubwayPath", "p1" );
  protected static final Skid P2  = new Skid( "sitrol.SubwayPath", "p2" );
  protected static final Skid A   = new Skid( "sitrol.Milestone", "m0" );
  protected static final Skid B   = new Skid( "sitrol.LocationPoint", "b" );
  protected static final Skid C   = new Skid( "sitrol.LocationPoint", "c" );
  protected static final Skid D   = new Skid( "sitrol.LocationPoint", "d" );
  protected static final Skid E   = new Skid( "sitrol.LocationPoint", "e" );
  protected static final Skid F   = new Skid( "sitrol.LocationPoint", "f" );
  protected static final Skid G   = new Skid( "sitrol.LocationPoint", "g" );
  protected static final Skid TC1 = new Skid( "sitrol.TrackChain", "tc1" );
  protected static final Skid TC2 = new Skid( "sitrol.TrackChain", "tc2" );
  protected static final Skid TC3 = new Skid( "sitrol.TrackChain", "tc3" );
  protected static final Skid TC4 = new Skid( "sitrol.TrackChain", "tc4" );
  protected static final Skid SC  = new Skid( "sitrol.SwitchChain", "sc" );
  protected static final Skid SW  = new Skid( "sitrol.Switch", "sw" );
  protected static final Skid ST  = new Skid( "sitrol.Station", "st" );
  protected static final Skid PE  = new Skid( "sitrol.StationPathEntries", "pe" );

  protected ISkConnection    conn;
  protected ISkCoreApi       core;
  protected ISkSitrolService sitrol;

  private final List<ISkConnection> conns = new ArrayList<>();
  private SkMemBackend               backend;

  @BeforeEach
  void openCoreApi() {
    SitrolLibUtils.initialize();
    backend = SkMemBackendProvider.createBackend();
    conn = connect( IOptionSet.NULL );
    core = conn.coreApi();
    sitrol = (ISkSitrolService)core.getService( ISkSitrolService.SERVICE_ID );
  }

  @AfterEach
  void closeCoreApi() {
    for( ISkConnection c : conns ) {
      c.close();
    }
  }

  /**
   * Opens one more core API on the same in-memory server, closed after the test.
   *
   * @param aOptions {@link IOptionSet} - the core API options
   * @return {@link ISkConnection} - the open connection
   */
  protected ISkConnection connect( IOptionSet aOptions ) {
    ITsContext args = new TsContext();
    args.params().addAll( aOptions );
    ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.setRef( args, new ISkBackendProvider() {

      @Override
      public SkMemBackend openBackend( ITsContextRo aArgs ) {
        return backend;
      }

      @Override
      public void closeBackend( SkMemBackend aBackend ) {
        // nop
      }
    } );
    ISkConnection c = SkCoreUtils.createConnection();
    c.open( args );
    conns.add( c );
    return c;
  }

  /**
   * Defines the object through the SITROL service.
   *
   * @param aSkid {@link Skid} - the object
   * @param aAttrs {@link IOptionSet} - the attributes
   * @param aRivets Object[] - pairs: rivet ID, {@link Skid} or {@link ISkidList}
   * @return &lt;T&gt; - the object
   */
  protected <T extends ISkObject> T define( Skid aSkid, IOptionSet aAttrs, Object... aRivets ) {
    StringMap<ISkidList> rivets = new StringMap<>();
    for( int i = 0; i < aRivets.length; i += 2 ) {
      rivets.put( (String)aRivets[i], aRivets[i + 1] instanceof Skid s ? list( s ) : (ISkidList)aRivets[i + 1] );
    }
    return sitrol.defineObject( new DtoObject( aSkid, aAttrs, rivets ) );
  }

  protected static SkidList list( Skid... aSkids ) {
    SkidList retValue = new SkidList();
    retValue.addAll( aSkids );
    return retValue;
  }

  protected void buildMetro() {
    define( A, OptionSetUtils.createOpSet( "atrOffset", AvUtils.avFloat( 0 ) ), "rvtPath", P );
    Skid[] points = { B, C, D, E, F, G };
    for( int i = 0; i < points.length; i++ ) {
      define( points[i], OptionSetUtils.createOpSet( "atrOffset", AvUtils.avFloat( 100 * (i + 1) ) ), "rvtPath", P );
    }
    define( TC1, IOptionSet.NULL, "rvtEndPoints", list( A, B ) );
    define( TC2, IOptionSet.NULL, "rvtEndPoints", list( B, C ) );
    define( TC3, IOptionSet.NULL, "rvtEndPoints", list( D, F ) );
    define( TC4, IOptionSet.NULL, "rvtEndPoints", list( E, G ) );
    define( SC, IOptionSet.NULL, "rvtBasePoint", C, "rvtPlusPoint", D, "rvtMinusPoint", E );
    define( SW, IOptionSet.NULL, "rvtSwitchChain", SC );
    define( P, IOptionSet.NULL, "rvtStartChain", TC1, "rvtEndChain", TC3, "rvtZeroMilestone", A );
    define( P2, OptionSetUtils.createOpSet( "atrType", AvUtils.avValobj( ESitrolPathType.STATION ) ) );
    define( PE, IOptionSet.NULL, "rvtPath", P, "rvtArrivalTrackChain", TC1, "rvtDepartureTrackChain", TC2 );
    define( ST, OptionSetUtils.createOpSet( "atrLocalName", "Station 1" ) );
    sitrol.defineLink( ST, "lnkMainPathEntries", null, list( PE ) );
    sitrol.defineLink( ST, "lnkNonMainPaths", null, list( P2 ) );
  }

  /**
   * Opens the read channel (kept open while the core API is) and writes the current data value.
   *
   * @param aSkid {@link Skid} - the object
   * @param aRtdataId String - the rtdata ID
   * @param aValue boolean - the value
   */
  protected void setRtdata( Skid aSkid, String aRtdataId, boolean aValue ) {
    GwidList gwids = new GwidList();
    gwids.add( Gwid.createRtdata( aSkid, aRtdataId ) );
    core.rtdService().createReadCurrDataChannels( gwids );
    ISkWriteCurrDataChannel ch = core.rtdService().createWriteCurrDataChannels( gwids ).values().first();
    ch.setValue( AvUtils.avBool( aValue ) );
    ch.close();
  }

  protected void setBusy( boolean aValue, Skid... aTcs ) {
    for( Skid tc : aTcs ) {
      setRtdata( tc, "rtdIsBusy", aValue );
    }
  }

  protected void setSwitch( boolean aPlus ) {
    setRtdata( SW, "rtdIsPlus", aPlus );
    setRtdata( SW, "rtdIsMinus", !aPlus );
  }

  protected static SkidList skids( Iterable<? extends ISkObject> aObjs ) {
    SkidList retValue = new SkidList();
    for( ISkObject o : aObjs ) {
      retValue.add( o.skid() );
    }
    return retValue;
  }

  protected <T extends ISkObject> T obj( Skid aSkid ) {
    return core.objService().get( aSkid );
  }

}
