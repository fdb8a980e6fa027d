// Stand-in for the unavailable framework: the core API of an open connection, attached to one back end.
package org.miverex.uskat.core.impl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.bricks.threadexec.ITsThreadExecutor;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkCoreExternalHandler;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.core.api.ISkServiceCreator;
import org.miverex.uskat.core.api.cmdserv.ISkCommandService;
import org.miverex.uskat.core.api.linkserv.ISkLinkService;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.sysdescr.ISkSysdescr;
import org.miverex.uskat.core.backend.ISkBackendFrontend;
import org.miverex.uskat.core.backend.SkMemBackend;

/**
 * Core API. Notifications are delivered in the thread that caused them; one raised while listeners run is queued and
 * delivered after them, so listeners are never re-entered.
 */
final class SkCoreApi
    implements ISkCoreApi, ISkBackendFrontend {

  private final ITsContextRo openArgs;
  private final SkMemBackend backend;

  private final SkSysdescr       sysdescr;
  private final SkObjectService  objService;
  private final SkLinkService    linkService;
  private final SkRtdataService  rtdService;
  private final SkCommandService cmdService;

  private final Map<String, ISkService> services = new LinkedHashMap<>();

  private final ReentrantLock     execLock       = new ReentrantLock();
  private final ITsThreadExecutor threadExecutor = aRunnable -> {
                                                   execLock.lock();
                                                   try {
                                                     aRunnable.run();
                                                   }
                                                   finally {
                                                     execLock.unlock();
                                                   }
                                                 };

  private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
  private boolean                    dispatching;
  private Runnable                   onClose;
  private volatile boolean           closed;

  SkCoreApi( ITsContextRo aArgs, SkMemBackend aBackend ) {
    openArgs = aArgs;
    backend = aBackend;
    sysdescr = new SkSysdescr( this );
    objService = new SkObjectService( this );
    linkService = new SkLinkService( this );
    rtdService = new SkRtdataService( this );
    cmdService = new SkCommandService( this );
    for( ISkService s : new ISkService[] { sysdescr, objService, linkService, rtdService, cmdService } ) {
      services.put( s.serviceId(), s );
    }
    backend.attach( this );
    try {
      for( ISkServiceCreator<?> creator : SkCoreUtils.creators() ) {
        ISkService s = creator.createService( this );
        if( services.containsKey( s.serviceId() ) ) {
          LoggerUtils.errorLogger().error( "Service %s is created twice, the second one is dropped", s.serviceId() ); //$NON-NLS-1$
          continue;
        }
        services.put( s.serviceId(), s );
      }
      for( ISkService s : services.values() ) {
        if( s instanceof AbstractSkService as ) {
          as.papiInit( aArgs );
        }
      }
      for( ISkCoreExternalHandler h : SkCoreUtils.handlers() ) {
        h.processSkCoreApi( this );
      }
    }
    catch( RuntimeException ex ) {
      backend.detach( this );
      throw ex;
    }
  }

  // ------------------------------------------------------------------------------------
  // package API
  //

  SkMemBackend backend() {
    return backend;
  }

  SkSysdescr sd() {
    return sysdescr;
  }

  SkObjectService os() {
    return objService;
  }

  SkRtdataService rtd() {
    return rtdService;
  }

  ITsThreadExecutor threadExecutor() {
    return threadExecutor;
  }

  void setOnClose( Runnable aOnClose ) {
    onClose = aOnClose;
  }

  /**
   * Runs the notification now, or after the one being delivered in this core API.
   */
  void fire( Runnable aNotification ) {
    synchronized (pending) {
      pending.add( aNotification );
      if( dispatching ) {
        return;
      }
      dispatching = true;
    }
    while( true ) {
      Runnable next;
      synchronized (pending) {
        next = pending.poll();
        if( next == null ) {
          dispatching = false;
          return;
        }
      }
      try {
        next.run();
      }
      catch( RuntimeException ex ) {
        LoggerUtils.errorLogger().error( ex );
      }
    }
  }

  void close() {
    if( closed ) {
      return;
    }
    closed = true;
    List<ISkService> ss = new ArrayList<>( services.values() );
    for( int i = ss.size() - 1; i >= 0; i-- ) {
      if( ss.get( i ) instanceof AbstractSkService as ) {
        try {
          as.papiClose();
        }
        catch( RuntimeException ex ) {
          LoggerUtils.errorLogger().error( ex );
        }
      }
    }
    backend.detach( this );
    if( onClose != null ) {
      onClose.run();
    }
  }

  // ------------------------------------------------------------------------------------
  // ISkBackendFrontend
  //

  @Override
  public void onBackendObjectChanged( ECrudOp aOp, Skid aSkid ) {
    objService.onBackendObjectChanged( aOp, aSkid );
  }

  @Override
  public void onBackendCurrData( Gwid aGwid, IAtomicValue aValue ) {
    rtdService.onBackendCurrData( aGwid, aValue );
  }

  // ------------------------------------------------------------------------------------
  // ISkCoreApi
  //

  @Override
  public ISkSysdescr sysdescr() {
    return sysdescr;
  }

  @Override
  public ISkObjectService objService() {
    return objService;
  }

  @Override
  public ISkLinkService linkService() {
    return linkService;
  }

  @Override
  public ISkRtdataService rtdService() {
    return rtdService;
  }

  @Override
  public ISkCommandService cmdService() {
    return cmdService;
  }

  @Override
  public ISkService getService( String aServiceId ) {
    ISkService s = services.get( aServiceId );
    if( s == null ) {
      throw new TsItemNotFoundRtException( "No service '%s'", aServiceId ); //$NON-NLS-1$
    }
    return s;
  }

  @Override
  public IList<ISkService> listServices() {
    ElemArrayList<ISkService> retValue = new ElemArrayList<>();
    for( ISkService s : services.values() ) {
      retValue.add( s );
    }
    return retValue;
  }

  @Override
  public ITsContextRo openArgs() {
    return openArgs;
  }

  @Override
  public void doJob() {
    threadExecutor.syncExec( () -> {
      for( ISkService s : services.values() ) {
        try {
          s.doJob();
        }
        catch( RuntimeException ex ) {
          LoggerUtils.errorLogger().error( ex );
        }
      }
    } );
  }

}
