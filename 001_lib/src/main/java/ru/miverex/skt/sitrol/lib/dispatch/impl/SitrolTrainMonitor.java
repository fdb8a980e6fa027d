package ru.miverex.skt.sitrol.lib.dispatch.impl;

import static ru.miverex.skt.sitrol.lib.dispatch.impl.ISitrolResources.*;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils.getAdjacents;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils.getBusyTcs;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils.tcStr;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.configureTrainCurrdata;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.createTrain;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.fillTrainTcs;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.findTrain;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.getActiveTrains;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.trainOut;
import static ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainUtils.trainStr;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.bricks.strid.impl.Stridable;
import org.miverex.core.tslib.bricks.threadexec.ITsThreadExecutor;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.IMapEdit;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.Pair;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsInternalErrorRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ELogSeverity;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.objserv.ISkObjectServiceListener;
import org.miverex.uskat.core.api.rtdserv.ISkCurrDataChangeListener;
import org.miverex.uskat.core.api.rtdserv.ISkReadCurrDataChannel;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.impl.SkThreadExecutorService;
import org.miverex.uskat.core.utils.SkIntervalTimer;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolTrainMonitor;
import ru.miverex.skt.sitrol.lib.dispatch.ISitrolTrainMonitorConfig;
import ru.miverex.skt.sitrol.lib.dispatch.impl.iterators.SitrolBusyTcIterator;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;

/**
 * Монитор диспетчера движения поездов.
 * <p>
 * При возникновении CurrData отфильтрованной по {@link ISitrolTrainMonitorConfig#trackchainIds()} опрашиваются все
 * активные поезда и оповещаются об изменении состояния занятости участка.
 */
public class SitrolTrainMonitor
    extends Stridable
    implements ISitrolTrainMonitor, ISkCurrDataChangeListener {

  /**
   * Интервал времени накопления статистики.
   */
  private static final long STAT_INTERVAL = 10_000;

  private final ISkCoreApi                  coreApi;
  private final ITsThreadExecutor           threadExecutor;
  private ISitrolTrainMonitorConfig         configuration;
  /**
   * Only chains listed in the configuration and found at start go here; busy and clear values for
   * any other chain are ignored by onTcBusy and onTcClear.
   */
  private final IMapEdit<Skid, ISitrolTrackChainBase> monitorTcByIds = new ElemMap<>();
  /**
   * Both channel maps are handed to configureTrainCurrdata, createTrain and trainOut, which fill
   * or use them; queryStop closes every channel held in either map.
   */
  private final IMapEdit<Gwid, ISkReadCurrDataChannel> cdr           = new ElemMap<>();
  private final IMapEdit<Gwid, ISkWriteCurrDataChannel> cdw          = new ElemMap<>();
  /**
   * The listener of train objects: added by start, removed by queryStop together with this monitor's
   * currdata listener.
   */
  private ISkObjectServiceListener trainsListener;

  /**
   * Stays true until start finishes and is set back by queryStop and destroy. doJob does nothing
   * while it is true.
   */
  private boolean            stopped = true;

  // Статистика
  private final ILogger      logger;
  /**
   * Each time this timer fires in doJob, the per-interval counters are added to the totals and
   * reset.
   */
  private final SkIntervalTimer statTimer  = new SkIntervalTimer( STAT_INTERVAL );
  private       int           statCurrDataRecevied;
  private       int           statAllCurrDataRecevied;
  private       int           statErrors;
  private       int           statAllErrors;

  /**
   * Конструктор.
   *
   * @param aConfiguration {@link ISitrolTrainMonitorConfig} - конфигурация
   * @param aCoreApi       {@link ISkCoreApi} - core API
   * @param aLogger        {@link ILogger} - журнал работы
   *
   * @throws TsNullArgumentRtException aCoreApi или aLogger = null
   */
  public SitrolTrainMonitor( ISitrolTrainMonitorConfig aConfiguration, ISkCoreApi aCoreApi, ILogger aLogger ) {
    super( aConfiguration.id() );
    TsNullArgumentRtException.checkNulls( aCoreApi, aConfiguration, aLogger );
    coreApi = aCoreApi;
    // start and queryStop run their bodies through this executor with syncExec, so the caller
    // waits until the body has finished.
    threadExecutor =
        SkThreadExecutorService.getExecutor( aCoreApi );
    configuration = aConfiguration;
    logger = aLogger;
  }

  // ------------------------------------------------------------------------------------
  // Методы ISitrolTrainMonitor
  //
  @Override
  public void setConfiguration( ISitrolTrainMonitorConfig aConfiguration ) {
    TsNullArgumentRtException.checkNull( aConfiguration );
    // The id must stay the same, because id() was fixed by super at construction and toString
    // returns configuration.id().
    TsIllegalArgumentRtException.checkFalse( id().equals( aConfiguration.id() ) );
    // Only the stored reference changes. monitorTcByIds and the channels are rebuilt only when
    // start runs again.
    configuration = aConfiguration;
  }

  // ------------------------------------------------------------------------------------
  // ISkCurrDataChangeListener
  //
  /**
   * Вызывается когда в поток данных поступило сведения о текущих данных, <b>хотя бы</b> одно из которых пользователь
   * запрашивал
   *
   * @param aNewValues {@link IMap}&lt; {@link Gwid}, {@link IAtomicValue} &gt; - новые текущие данные
   */
  public void onCurrData( IMap<Gwid, IAtomicValue> aNewValues ) {
    // Counts calls, not values. A batch of 5 values adds 1.
    statCurrDataRecevied++;
    if( logger.isSeverityOn( ELogSeverity.DEBUG ) ) {
      logger.debug( MSG_CURRDATA_RECEVIED, aNewValues.size() );
    }

    IList<ISitrolTrain> activeTrains = getActiveTrains( coreApi );

    // One editor is made per active train for each call, so all values in the batch update the
    // same editor and flush writes it once at the end.
    IMapEdit<Skid, SitrolTrainEditor> trains = new ElemMap<>();
    for( ISitrolTrain train : activeTrains ) {
      trains.put( train.skid(), new SitrolTrainEditor( coreApi, train ) );
    }

    for( Gwid gwid : aNewValues.keys() ) {
      // Only rtdIsBusy drives train tracking. Switch values read through rtdIsPlus or rtdIsMinus
      // channels are skipped here.
      if( gwid.propId().equals( ISitrolTrackChainBase.RTDID_IS_BUSY ) ) {
        boolean isBusy = aNewValues.getByKey( gwid ).asBool();
        if( isBusy ) {
          onTcBusy( gwid.skid(), trains );
          continue;
        }
        onTcClear( gwid.skid(), trains );
      }
    }

    // This also flushes editors of trains created during this batch, because onTcBusy puts them
    // into the same map.
    for( SitrolTrainEditor train : trains ) {
      train.flush();
    }
  }


  // ------------------------------------------------------------------------------------
  // API ISitrolTrainMonitor
  //
  @Override
  public void start() {
    threadExecutor.syncExec( () -> {
      ISkObjectService objService = coreApi.objService();
      ISkRtdataService rtdService = coreApi.rtdService();

      // Событие: создание/удаление/изменение поездов
      trainsListener = ( aCoreApi, aOp, aSkid ) -> {
        // LIST notifications are skipped. Trains that already exist at start are configured once,
        // below, with ECrudOp.LIST.
        if( aOp != ECrudOp.LIST ) {
          // The match is on the exact class id, so objects of any other class id are ignored.
          switch( aSkid.classId() ) {
            case ISitrolTrain.CLASS_ID:
              configureTrainCurrdata( cdr, cdw, rtdService, aOp, aSkid );
              break;
          }
        }
      };
      objService.eventer().addListener( trainsListener );

      // Каналы работы с текущими данными
      ISkidList monitorTcIds = this.configuration.trackchainIds();
      // Read channels are opened for every chain and switch object, not only the monitored ones.
      // Filtering happens later through monitorTcByIds.
      GwidList gwids = new GwidList();
      for( Skid tcId : objService.listSkids( ISitrolTrackChainBase.CLASS_ID, true ) ) {
        gwids.add( Gwid.createRtdata( tcId, ISitrolTrackChainBase.RTDID_IS_BUSY ) );
      }
      for( Skid tcId : objService.listSkids( ISitrolSwitch.CLASS_ID, true ) ) {
        gwids.add( Gwid.createRtdata( tcId, ISitrolSwitch.RTDID_IS_PLUS ) );
        gwids.add( Gwid.createRtdata( tcId, ISitrolSwitch.RTDID_IS_MINUS ) );
      }
      cdr.putAll( rtdService.createReadCurrDataChannels( gwids ) );

      // Cleared before refilling so that a repeated start picks up the current configuration. Ids
      // that cannot be found are logged and skipped.
      monitorTcByIds.clear();
      for( Skid tcId : monitorTcIds ) {
        ISitrolTrackChainBase tc = objService.find( tcId );
        if( tc == null ) {
          logger.error( ERR_TRACKCHAIN_NOT_FOUND, tcId );
          continue;
        }
        monitorTcByIds.put( tc.skid(), tc );
      }
      // Registered only after monitorTcByIds is filled, so the first currdata batch already sees
      // the monitored set.
      rtdService.eventer().addListener( this );

      // Настройка каналов текущих данных уже активных поездов
      for( ISitrolTrain train : getActiveTrains( coreApi ) ) {
        configureTrainCurrdata( cdr, cdw, rtdService, ECrudOp.LIST, train.skid() );
      }

      stopped = false;

      logger.info( MSG_STARTED, monitorTcByIds.values().size() );
    } );
  }

  @Override
  public boolean queryStop() {
    // Already stopped, so there is nothing to close. Returns true.
    if( stopped ) {
      return this.stopped;
    }
    threadExecutor.syncExec( () -> {
      coreApi.objService().eventer().removeListener( trainsListener );
      coreApi.rtdService().eventer().removeListener( this );
      for( ISkReadCurrDataChannel ch : cdr.values() ) {
        ch.close();
      }
      for( ISkWriteCurrDataChannel ch : cdw.values() ) {
        ch.close();
      }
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


  // ------------------------------------------------------------------------------------
  // API
  //
  /**
   * Периодически выводит статистику работы монитора. Работает, если {@link #start()} уже вызван.
   */
  public void doJob() {
    if( stopped ) {
      return;
    }
    // Worked example: 12 batches in this interval and 30 before it are logged as "12 (42)", and
    // the interval counter then restarts at 0.
    if( statTimer.update() ) {
      statAllCurrDataRecevied += statCurrDataRecevied;
      statAllErrors += statErrors;
      logger.debug( "doJob(): currdata = %d (%d), errors = %d (%d)", statCurrDataRecevied, statAllCurrDataRecevied,
          statErrors, statAllErrors );
      statErrors = 0;
      statCurrDataRecevied = 0;
    }
  }

  // ------------------------------------------------------------------------------------
  // Переопределение методов IEquatable

  @Override
  public int hashCode() {
    // The hash depends only on the configuration. setConfiguration can change it, so a monitor
    // kept in a hashed collection must not have its configuration replaced.
    final int prime = 31;
    int result = 1;
    result = prime * result + configuration.hashCode();
    return result;
  }

  /**
   * Two monitors are equal exactly when their configurations are equal.
   */
  @Override
  public boolean equals( Object aObj ) {
    if( aObj == this ) {
      return true;
    }
    if( aObj instanceof SitrolTrainMonitor ) {
      SitrolTrainMonitor other = (SitrolTrainMonitor)aObj;
      if( !configuration.equals( other.configuration ) ) {
        return false;
      }
      return true;
    }
    return false;
  }

  // ------------------------------------------------------------------------------------
  // Переопределение методов Object
  //
  @Override
  public String toString() {
    return configuration.id();
  }

  // ------------------------------------------------------------------------------------
  // Внутренние методы
  //
  /**
   * Обрабатывает занятие участка: находит поезд, зашедший на участок, или создает новый
   *
   * @param aBusyTcId {@link Skid} - идентификатор занятого участка
   * @param aTrains   {@link IMapEdit}&lt;{@link Skid}, {@link SitrolTrainEditor}&gt; - редактируемые поезда
   */
  private void onTcBusy( Skid aBusyTcId, IMapEdit<Skid, SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aBusyTcId, aTrains );
    ISitrolTrackChainBase busyTc = monitorTcByIds.findByKey( aBusyTcId );
    if( busyTc == null ) {
      return;
    }

    SitrolTrainEditor train = null;
    ISitrolTrackChainBase trainTc = null;

    Pair<ISitrolTrackChainBase, SitrolTrainEditor> nearestTrain = SitrolTrainMonitor.findTrainNearby( coreApi,
        busyTc, aTrains.values() );
    // The nearest busy chain owned by a known train is this chain itself, so the train already
    // covers it and nothing changes.
    if( nearestTrain != null && busyTc.equals( nearestTrain.left() ) ) {
      // Поезд уже учтен
      return;
    }

    // Зашел неизвестный поезд
    if( nearestTrain == null ) {
      // The new train takes every busy chain that getBusyTcs links to this one.
      IList<ISitrolTrackChainBase> busyTcs = getBusyTcs( coreApi, busyTc );
      train = createTrain( cdr, cdw, coreApi, busyTcs );
      // Put into the batch map so that later values in the same call, and the final flush, see the
      // new train.
      aTrains.put( train.skid(), train );
      logger.warning( ERR_BUSY_TC_TRAIN_NOT_FOUND, tcStr( busyTc ), trainStr( train ) );
      trainTc = busyTc;
    }

    // Известный поезд зашел на участок рядом с занятыми им
    if( nearestTrain != null ) {
      train = nearestTrain.right();
      trainTc = nearestTrain.left();
      logger.debug( MSG_BUSY_TC_TRAIN_IN, tcStr( busyTc ), trainStr( train ) );
    }

    // Поезд и его участок должны быть определены
    if( train == null || trainTc == null ) {
      throw new TsInternalErrorRtException();
    }

    // A failure while recomputing the train's chains is logged and swallowed, so the rest of the
    // batch is still processed and flush still runs.
    try {
      fillTrainTcs( coreApi, train, logger );
    }
    catch( Throwable e ) {
      statErrors++;
      logger.error( e );
    }
  }

  /**
   * Освобождает поезд при условии что это был последний занятый им участок
   *
   * @param aClearTcId {@link Skid} - идентификатор свободного участка
   * @param aTrains    {@link IMap}&lt;{@link Skid}, {@link SitrolTrainEditor}&gt; - редактируемые поезда
   */
  private void onTcClear( Skid aClearTcId, IMap<Skid, SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aClearTcId, aTrains );

    // Обрабатываются только участки мониторинга
    ISitrolTrackChainBase clearTc = monitorTcByIds.findByKey( aClearTcId );
    if( clearTc == null ) {
      return;
    }

    // This is the train that currently owns the freed chain, if there is one.
    SitrolTrainEditor train = findTrain( aClearTcId, aTrains.values() );

    // Участок освободил неизвестный поезд
    if( train == null ) {
      logger.debug( ERR_CLEAR_TC_TRAIN_NOT_FOUND, tcStr( clearTc ) );
      return;
    }

    logger.debug( MSG_CLEAR_TC_TRAIN_OUT, tcStr( clearTc ), trainStr( train ) );

    // Обновление участков поезда. A failure is logged and swallowed, as in onTcBusy, so the rest of
    // the batch is still processed and flush still runs.
    try {
      fillTrainTcs( coreApi, train, logger );
    }
    catch( Throwable e ) {
      statErrors++;
      logger.error( e );
    }

    // Skid.NONE as head means the recount left the train with no occupied chain. Its channels are
    // released through trainOut, and then the object itself is removed.
    if( train.headTcId() == Skid.NONE ) {
      // Поезд "свободен"
      trainOut( train, cdr, cdw, coreApi );

      logger.info( MSG_CLEAR_TC_TRAIN_LEFT, tcStr( clearTc ), trainStr( train ) );

      // The editor stays in the batch map and is still flushed at the end of onCurrData.
      train.remove();
      logger.info( MSG_TRAIN_WAS_REMOVED, trainStr( train ) );

    }
  }

  /**
   * Находит ближайший к участку поезд.
   * <p>
   * Для каждого смежного {@link ISitrolTrackChainBase} просматриваются занятые участки в его направлении и
   * возвращается <b>первый</b> найденный таковым способом поезд
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   * @param aTc      {@link ISitrolTrackChainBase} - опрашиваемый участок
   * @param aTrains  {@link IList}&lt;{@link SitrolTrainEditor}&gt; - доступные поезда
   *
   * @return {@link Pair} - пара найденных участок и поезд или null, если поезд не найден
   *         <ul>
   *         <li>right - найденный поезд;</li>
   *         <li>left - участок с найденным поездом.</li>
   *         </ul>
   *
   * @throws TsNullArgumentRtException аргумент = null
   */
  private static Pair<ISitrolTrackChainBase, SitrolTrainEditor> findTrainNearby( ISkCoreApi aCoreApi,
      ISitrolTrackChainBase aTc, IList<SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aTc );
    // Adjacent chains are searched in list order and the first train found wins. When trains stand
    // on two sides, the result depends on the order getAdjacents returns.
    IList<ISitrolTrackChainBase> adjacents = getAdjacents( aCoreApi, aTc );
    for( ISitrolTrackChainBase nextTc : adjacents ) {
      // Walks busy chains starting from aTc in the direction of nextTc. The walk can yield aTc
      // itself, which onTcBusy treats as "already counted".
      for( ISitrolTrackChainBase tc : new SitrolBusyTcIterator( aCoreApi, aTc, nextTc ) ) {
        SitrolTrainEditor train = findTrain( tc.skid(), aTrains );
        if( train != null ) {
          return new Pair<>( tc, train );
        }
      }
    }
    return null;
  }

}
