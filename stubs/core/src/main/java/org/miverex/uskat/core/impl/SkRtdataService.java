// Stand-in for the unavailable framework: current data service; values live in the back end.
package org.miverex.uskat.core.impl;

import java.util.HashMap;
import java.util.Map;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.ISkEventer;
import org.miverex.uskat.core.api.rtdserv.ISkCurrDataChangeListener;
import org.miverex.uskat.core.api.rtdserv.ISkReadCurrDataChannel;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;

/**
 * Current data service. A written value that differs from the stored one reaches the listeners of every core API
 * on the same back end that has a read channel open for it.
 */
final class SkRtdataService
    extends AbstractSkService
    implements ISkRtdataService {

  static final String SERVICE_ID = "sk.service.core.RtData"; //$NON-NLS-1$

  private final SkCoreApi                            api;
  private final Map<Gwid, Integer>                   readCounts  = new HashMap<>();
  private final Map<Gwid, Integer>                   writeCounts = new HashMap<>();
  private final SkEventer<ISkCurrDataChangeListener> eventer     = new SkEventer<>();

  SkRtdataService( SkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
    api = aCoreApi;
  }

  // ------------------------------------------------------------------------------------
  // channels
  //

  private abstract class Channel {

    private final Gwid               gwid;
    private final Map<Gwid, Integer> counts;
    private boolean                  open = true;

    Channel( Gwid aGwid, Map<Gwid, Integer> aCounts ) {
      gwid = aGwid;
      counts = aCounts;
      synchronized (counts) {
        counts.merge( gwid, Integer.valueOf( 1 ), Integer::sum );
      }
    }

    public Gwid gwid() {
      return gwid;
    }

    public synchronized boolean isOk() {
      return open;
    }

    public synchronized void close() {
      if( open ) {
        open = false;
        synchronized (counts) {
          counts.computeIfPresent( gwid, ( aKey, aCount ) -> aCount.intValue() > 1 ? aCount - 1 : null );
        }
      }
    }

    @Override
    public String toString() {
      return gwid.toString();
    }
  }

  private final class ReadChannel
      extends Channel
      implements ISkReadCurrDataChannel {

    ReadChannel( Gwid aGwid ) {
      super( aGwid, readCounts );
    }

    @Override
    public IAtomicValue getValue() {
      return currValue( gwid() );
    }
  }

  private final class WriteChannel
      extends Channel
      implements ISkWriteCurrDataChannel {

    WriteChannel( Gwid aGwid ) {
      super( aGwid, writeCounts );
    }

    @Override
    public void setValue( IAtomicValue aValue ) {
      TsNullArgumentRtException.checkNull( aValue );
      if( !isOk() ) {
        throw new TsIllegalStateRtException( "Write channel %s is closed", gwid() ); //$NON-NLS-1$
      }
      write( gwid(), aValue );
    }
  }

  // ------------------------------------------------------------------------------------
  // package API
  //

  private IDtoRtdataInfo findInfo( Gwid aGwid ) {
    Skid skid = aGwid.skid();
    if( skid == null || aGwid.propId() == null || api.backend().findObj( skid ) == null ) {
      return null;
    }
    return api.sd().findProp( skid.classId(), IDtoClassInfo::rtdataInfos, aGwid.propId() );
  }

  private IAtomicValue currValue( Gwid aGwid ) {
    IAtomicValue v = api.backend().findCurrValue( aGwid );
    if( v != null ) {
      return v;
    }
    IDtoRtdataInfo info = findInfo( aGwid );
    return info != null ? SkSysdescr.defaultValue( info.params(), info.dataType() ) : IAtomicValue.NULL;
  }

  private void write( Gwid aGwid, IAtomicValue aValue ) {
    api.backend().writeCurrValue( aGwid, aValue, currValue( aGwid ) );
  }

  private static boolean isOpen( Map<Gwid, Integer> aCounts, Gwid aGwid ) {
    synchronized (aCounts) {
      return aCounts.containsKey( aGwid );
    }
  }

  IAtomicValue readIfOpen( Skid aSkid, String aRtdataId ) {
    Gwid gwid = Gwid.createRtdata( aSkid, aRtdataId );
    return isOpen( readCounts, gwid ) ? currValue( gwid ) : null;
  }

  boolean writeIfOpen( Skid aSkid, String aRtdataId, IAtomicValue aValue ) {
    Gwid gwid = Gwid.createRtdata( aSkid, aRtdataId );
    if( !isOpen( writeCounts, gwid ) ) {
      return false;
    }
    write( gwid, aValue );
    return true;
  }

  void onBackendCurrData( Gwid aGwid, IAtomicValue aValue ) {
    if( !isOpen( readCounts, aGwid ) ) {
      return;
    }
    api.fire( () -> {
      ElemMap<Gwid, IAtomicValue> values = new ElemMap<>();
      values.put( aGwid, aValue );
      for( ISkCurrDataChangeListener l : eventer.listeners() ) {
        l.onCurrData( values );
      }
    } );
  }

  // ------------------------------------------------------------------------------------
  // ISkRtdataService
  //

  @Override
  public IMap<Gwid, ISkReadCurrDataChannel> createReadCurrDataChannels( GwidList aGwids ) {
    TsNullArgumentRtException.checkNull( aGwids );
    ElemMap<Gwid, ISkReadCurrDataChannel> retValue = new ElemMap<>();
    for( Gwid g : aGwids ) {
      if( !retValue.hasKey( g ) && findInfo( g ) != null ) {
        retValue.put( g, new ReadChannel( g ) );
      }
    }
    return retValue;
  }

  @Override
  public IMap<Gwid, ISkWriteCurrDataChannel> createWriteCurrDataChannels( GwidList aGwids ) {
    TsNullArgumentRtException.checkNull( aGwids );
    ElemMap<Gwid, ISkWriteCurrDataChannel> retValue = new ElemMap<>();
    for( Gwid g : aGwids ) {
      if( !retValue.hasKey( g ) && findInfo( g ) != null ) {
        retValue.put( g, new WriteChannel( g ) );
      }
    }
    return retValue;
  }

  @Override
  public ISkEventer<ISkCurrDataChangeListener> eventer() {
    return eventer;
  }

  @Override
  protected void doClose() {
    synchronized (readCounts) {
      readCounts.clear();
    }
    synchronized (writeCounts) {
      writeCounts.clear();
    }
  }

}
