package ru.miverex.skt.sitrol.lib.workers.impl;

import static ru.miverex.skt.sitrol.lib.workers.impl.ISitrolResources.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.bricks.strid.impl.Stridable;
import org.miverex.core.tslib.bricks.threadexec.ITsThreadExecutor;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.IMapEdit;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ELogSeverity;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.rtdserv.ISkCurrDataChangeListener;
import org.miverex.uskat.core.api.rtdserv.ISkReadCurrDataChannel;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.impl.SkThreadExecutorService;
import org.miverex.uskat.core.utils.SkIntervalTimer;

import ru.miverex.skt.sitrol.lib.workers.ISitrolWorker;
import ru.miverex.skt.sitrol.lib.workers.ISitrolWorkerConfig;

/**
 * Базовая реализация воркера SITROL.
 * <p>
 * Core API и журнал берутся из контекста {@link #setContext(ITsContextRo)} (по классам {@link ISkCoreApi} и
 * {@link ILogger}). {@link #start()} и {@link #queryStop()} выполняются через исполнитель потоков core API.
 *
 * @param <C> - тип конфигурации воркера
 */
public abstract class SitrolWorkerBase<C extends ISitrolWorkerConfig>
    extends Stridable
    implements ISitrolWorker, ISkCurrDataChangeListener {

  /**
   * Интервал времени накопления статистики.
   */
  private static final long STAT_INTERVAL = 10_000;

  private final IMapEdit<Gwid, ISkReadCurrDataChannel>  cdr = new ElemMap<>();
  private final IMapEdit<Gwid, ISkWriteCurrDataChannel> cdw = new ElemMap<>();

  private ISkCoreApi        coreApi;
  private ILogger           logger;
  private ITsThreadExecutor threadExecutor;
  private C                 configuration;
  private boolean           stopped = true;

  // Статистика
  private final SkIntervalTimer statTimer = new SkIntervalTimer( STAT_INTERVAL );
  private int                   statCurrDataRecevied;
  private int                   statAllCurrDataRecevied;
  private int                   statErrors;
  private int                   statAllErrors;

  /**
   * Конструктор.
   *
   * @param aId String - идентификатор воркера
   */
  protected SitrolWorkerBase( String aId ) {
    super( aId );
  }

  // ------------------------------------------------------------------------------------
  // ISitrolWorker
  //

  @Override
  public void setContext( ITsContextRo aContext ) {
    TsNullArgumentRtException.checkNull( aContext );
    coreApi = aContext.get( ISkCoreApi.class );
    logger = aContext.get( ILogger.class );
    threadExecutor = SkThreadExecutorService.getExecutor( coreApi );
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public void setConfiguration( ISitrolWorkerConfig aConfig ) {
    TsNullArgumentRtException.checkNull( aConfig );
    TsIllegalArgumentRtException.checkFalse( id().equals( aConfig.id() ) );
    C prevConfig = configuration;
    configuration = (C)aConfig;
    // the first configuration comes with prevConfig = null
    doWorkerConfigChanged( prevConfig, aConfig );
  }

  // ------------------------------------------------------------------------------------
  // ICooperativeWorkerComponent
  //

  @Override
  public void start() {
    threadExecutor.syncExec( () -> {
      doWorkerStart();
      stopped = false;
    } );
  }

  @Override
  public boolean queryStop() {
    if( stopped ) {
      return true;
    }
    threadExecutor.syncExec( () -> {
      doWorkerQueryStop();
      for( ISkReadCurrDataChannel ch : cdr.values() ) {
        ch.close();
      }
      for( ISkWriteCurrDataChannel ch : cdw.values() ) {
        ch.close();
      }
      cdr.clear();
      cdw.clear();
      stopped = true;
    } );
    return stopped;
  }

  @Override
  public boolean isStopped() {
    return stopped;
  }

  @Override
  public void destroy() {
    queryStop();
    stopped = true;
  }

  @Override
  public void doJob() {
    if( stopped ) {
      return;
    }
    doWorkerDoJob();
    if( statTimer.update() ) {
      statAllCurrDataRecevied += statCurrDataRecevied;
      statAllErrors += statErrors;
      logger.debug( MSG_DOJOB_STAT, Integer.valueOf( statCurrDataRecevied ), Integer.valueOf( statAllCurrDataRecevied ),
          Integer.valueOf( statErrors ), Integer.valueOf( statAllErrors ) );
      statErrors = 0;
      statCurrDataRecevied = 0;
    }
  }

  // ------------------------------------------------------------------------------------
  // ISkCurrDataChangeListener
  //

  @Override
  public void onCurrData( IMap<Gwid, IAtomicValue> aNewValues ) {
    if( stopped ) {
      return;
    }
    statCurrDataRecevied++;
    if( logger.isSeverityOn( ELogSeverity.DEBUG ) ) {
      logger.debug( MSG_CURRDATA_RECEVIED, Integer.valueOf( aNewValues.size() ) );
    }
    try {
      doWorkerOnCurrData( aNewValues );
    }
    catch( Throwable e ) {
      statErrors++;
      logger.error( e );
    }
  }

  // ------------------------------------------------------------------------------------
  // API for subclasses
  //

  /**
   * Returns the core API from the context.
   *
   * @return {@link ISkCoreApi} - the core API
   */
  protected ISkCoreApi coreApi() {
    return coreApi;
  }

  /**
   * Returns the worker logger from the context.
   *
   * @return {@link ILogger} - the logger
   */
  protected ILogger logger() {
    return logger;
  }

  /**
   * Returns the worker configuration.
   *
   * @return &lt;C&gt; - the configuration, <code>null</code> until set
   */
  protected C configuration() {
    return configuration;
  }

  /**
   * Returns the read channels of the worker, closed on stop.
   *
   * @return {@link IMapEdit}&lt;{@link Gwid},{@link ISkReadCurrDataChannel}&gt; - the read channels
   */
  protected IMapEdit<Gwid, ISkReadCurrDataChannel> cdr() {
    return cdr;
  }

  /**
   * Returns the write channels of the worker, closed on stop.
   *
   * @return {@link IMapEdit}&lt;{@link Gwid},{@link ISkWriteCurrDataChannel}&gt; - the write channels
   */
  protected IMapEdit<Gwid, ISkWriteCurrDataChannel> cdw() {
    return cdw;
  }

  /**
   * Starts the worker (in the core API thread).
   */
  protected abstract void doWorkerStart();

  /**
   * Informs that the configuration was set.
   *
   * @param aPrevConfig {@link ISitrolWorkerConfig} - the previous configuration or <code>null</code>
   * @param aNewConfig {@link ISitrolWorkerConfig} - the new configuration
   */
  protected abstract void doWorkerConfigChanged( ISitrolWorkerConfig aPrevConfig, ISitrolWorkerConfig aNewConfig );

  /**
   * Handles the current data values received.
   *
   * @param aNewValues {@link IMap}&lt;{@link Gwid}, {@link IAtomicValue}&gt; - the new values
   */
  protected abstract void doWorkerOnCurrData( IMap<Gwid, IAtomicValue> aNewValues );

  /**
   * Does the periodic job of the started worker.
   */
  protected abstract void doWorkerDoJob();

  /**
   * Stops the worker (in the core API thread) before its channels are closed.
   */
  protected abstract void doWorkerQueryStop();

}
