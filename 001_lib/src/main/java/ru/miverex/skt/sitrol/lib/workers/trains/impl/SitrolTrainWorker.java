package ru.miverex.skt.sitrol.lib.workers.trains.impl;

import static ru.miverex.skt.sitrol.lib.workers.trains.impl.ISitrolResources.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.IMapEdit;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.impl.ElemMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.Pair;
import org.miverex.core.tslib.utils.errors.TsInternalErrorRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;

import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.workers.ISitrolWorkerConfig;
import ru.miverex.skt.sitrol.lib.workers.impl.SitrolWorkerBase;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorker;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerConfig;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerListener;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.iterators.SitrolBusyTcIterator;

/**
 * Воркер, ответственный за создание и удаление поездов.
 * <p>
 *
 */
public class SitrolTrainWorker
    extends SitrolWorkerBase<ISitrolTrainWorkerConfig>
    implements ISitrolTrainWorker {

  /**
   * Участки, за которые ответсвенен воркер.
   */
  private final IMapEdit<Skid, ISitrolTrackChainBase> monitorTcByIds = new ElemMap<>();
  /**
   * Обработчики событий.
   */
  private final IListEdit<ISitrolTrainWorkerListener> listeners      = new ElemArrayList<>( false );

  /**
   * Конструктор.
   * <p>
   *
   * @param aId String - инентификатор воркера
   */
  public SitrolTrainWorker( String aId ) {
    super( aId );
  }

  @Override
  protected void doWorkerStart() {
    ISkObjectService objService = coreApi().objService();
    ISkRtdataService rtdService = coreApi().rtdService();

    // Only creation, edit and removal of sitrol.Train objects rebuild a train's current-data
    // channels. LIST is skipped because trains that already exist are configured once at the end
    // of start.
    objService.eventer().addListener( ( ISkCoreApi aCoreApi, ECrudOp aOp, Skid aSkid ) -> {
      if( aOp != ECrudOp.LIST ) {
        switch( aSkid.classId() ) {
          case ISitrolTrain.CLASS_ID:
            // Сформировать канал чтения, записи состояния поезда
            SitrolTrainWorkerUtils.configureTrainCurrdata( cdr(), cdw(), rtdService, aOp, aSkid );
            break;
          default:
            break;
        }
      }

    } );

    // Подключить участки, за которые ответсвенен воркер
    ISkidList monitorTcIds = configuration().trackchainIds();
    GwidList gwids = new GwidList();

    // Busy-flag channels are opened for every track chain, not only the monitored ones. Adjacent
    // and busy neighbours of a monitored chain are looked up when a train is searched for or
    // created.
    for( Skid tcId : objService.listSkids( ISitrolTrackChainBase.CLASS_ID, true ) ) {
      // Датчик занятости для каждого участка
      gwids.add( Gwid.createRtdata( tcId, ISitrolTrackChainBase.RTDID_IS_BUSY ) );
    }
    // Положение стрелок
    for( Skid tcId : objService.listSkids( ISitrolSwitch.CLASS_ID, true ) ) {
      gwids.add( Gwid.createRtdata( tcId, ISitrolSwitch.RTDID_IS_PLUS ) );
      gwids.add( Gwid.createRtdata( tcId, ISitrolSwitch.RTDID_IS_MINUS ) );
    }

    // Switch position channels are read alongside the busy flags, but only rtdIsBusy changes drive
    // train handling here.
    cdr().putAll( rtdService.createReadCurrDataChannels( gwids ) );

    // Cleared so that a restart rebuilds the map from the current configuration only.
    monitorTcByIds.clear();
    for( Skid tcId : monitorTcIds ) {
      ISitrolTrackChainBase tc = objService.find( tcId );
      // A configured chain missing on the server is logged and skipped; the worker still starts
      // with the rest.
      if( tc == null ) {
        logger().error( ERR_TRACKCHAIN_NOT_FOUND, tcId );
        continue;
      }

      // Подключаем участок
      monitorTcByIds.put( tc.skid(), tc );
    }

    // Подписка на изменения текущих данных
    rtdService.eventer().addListener( this );

    // Заполнить существующие поезда
    for( ISitrolTrain train : SitrolTrainWorkerUtils.getActiveTrains( coreApi() ) ) {
      SitrolTrainWorkerUtils.configureTrainCurrdata( cdr(), cdw(), rtdService, ECrudOp.LIST, train.skid() );
    }

    logger().info( MSG_STARTED, monitorTcByIds.values().size() );
  }

  @Override
  protected void doWorkerConfigChanged( ISitrolWorkerConfig aPrevConfig, ISitrolWorkerConfig aNewConfig ) {
    // nop
  }

  @Override
  protected void doWorkerOnCurrData( IMap<Gwid, IAtomicValue> aNewValues ) {
    // Each batch rebuilds editors from the server's active trains. All changes in the batch go
    // into these editors and are written once at the end.
    IList<ISitrolTrain> activeTrains = SitrolTrainWorkerUtils.getActiveTrains( coreApi() );

    // Текущие образы поездов
    IMapEdit<Skid, SitrolTrainEditor> trains = new ElemMap<>();

    for( ISitrolTrain train : activeTrains ) {
      // Образы поездов для редактирования
      trains.put( train.skid(), new SitrolTrainEditor( coreApi(), train ) );
    }

    for( Gwid gwid : aNewValues.keys() ) {
      // Several busy changes in one batch are handled in key order against the same editor map. A
      // train created by one change is therefore visible to the next.
      if( gwid.propId().equals( ISitrolTrackChainBase.RTDID_IS_BUSY ) ) {
        boolean isBusy = aNewValues.getByKey( gwid ).asBool();

        if( isBusy ) {
          // Участок стал занят
          onTcBusy( gwid.skid(), trains );
        }
        else {
          // Участок освободился
          onTcClear( gwid.skid(), trains );
        }
      }
    }

    // Записать изменения на сервер
    for( SitrolTrainEditor train : trains ) {
      // Every editor is flushed, including trains created during this batch, because onTcBusy adds
      // them to the map.
      train.flush();
    }
  }

  @Override
  protected void doWorkerDoJob() {
    // nop
  }

  @Override
  protected void doWorkerQueryStop() {
    // nop
  }

  // ------------------------------------------------------------------------------------
  // ISitrolTrainWorker
  //

  @Override
  public void addListener( ISitrolTrainWorkerListener aListener ) {
    // Synchronized on the same list the fire methods lock, so adding or removing waits until any
    // event dispatch finishes.
    synchronized (listeners) {
      listeners.add( aListener );
    }
  }

  @Override
  public void removeListener( ISitrolTrainWorkerListener aListener ) {
    synchronized (listeners) {
      listeners.remove( aListener );
    }
  }

  // ------------------------------------------------------------------------------------
  // Implementation
  //

  /**
   * Обработчик события: В прилегающий участок въехал поезд.
   * <p>
   *
   * @param aBusyTcId Skid - идентификатор участка въехал поезд
   * @param aTrains {@link IMapEdit}&lt;{@link Skid},{@link SitrolTrainEditor}&gt; - текущие поезда для
   *          редактирования
   */
  private void onTcBusy( Skid aBusyTcId, IMapEdit<Skid, SitrolTrainEditor> aTrains ) {
    // Handles a monitored chain becoming busy. If the nearest train already stands on this chain,
    // nothing happens. If none is found, a new train is created; otherwise the found train is
    // treated as moving in.
    TsNullArgumentRtException.checkNulls( aBusyTcId, aTrains );

    // Контролируемый участок стал занят
    ISitrolTrackChainBase busyTc = monitorTcByIds.findByKey( aBusyTcId );

    if( busyTc == null ) {
      // Участок не контролируетсяя
      return;
    }

    // Исходный участок ищем поезд
    SitrolTrainEditor train = null;

    // Если train<>null, то trainTc - участок, на котором стоит исходный поезд
    ISitrolTrackChainBase trainTc = null;

    // Попробовать найти поезд в одном из прилегающих участков
    Pair<ISitrolTrackChainBase, SitrolTrainEditor> nearestTrain =
        findTrainNearby( coreApi(), busyTc, aTrains.values() );

    // Если занят начальный участок (один или несколько), в котором стоит
    // исходный поезд, то ничего не делаем.
    if( nearestTrain != null && busyTc.equals( nearestTrain.left() ) ) {
      // The busy chain itself already holds a known train, so neither a new train nor an event is
      // produced.
      return;
    }

    // Если исходный поезд не обнаружен, заносим в текущие поезда новый
    if( nearestTrain == null ) {
      // The new train covers all busy chains connected to busyTc, not just busyTc.
      IList<ISitrolTrackChainBase> busyTcs = SitrolTcUtils.getBusyTcs( coreApi(), busyTc );
      train = SitrolTrainWorkerUtils.createTrain( cdr(), cdw(), coreApi(), busyTcs );
      // Put into the batch map so it is flushed and found by later changes in the same batch.
      aTrains.put( train.skid(), train );
      logger().warning( ERR_BUSY_TC_TRAIN_NOT_FOUND, SitrolTcUtils.tcStr( busyTc ),
          SitrolTrainWorkerUtils.trainStr( train ) );
      trainTc = busyTc;
    }

    if( nearestTrain != null ) {
      // Сдвигаем поезд: на прилегающем участке поезда не было, но появился
      train = nearestTrain.right();
      trainTc = nearestTrain.left();

      logger().debug( MSG_BUSY_TC_TRAIN_IN, SitrolTcUtils.tcStr( busyTc ), SitrolTrainWorkerUtils.trainStr( train ) );
    }

    // Exactly one of the branches above sets both values. Reaching here with nulls means an
    // internal inconsistency.
    if( train == null || trainTc == null ) {
      throw new TsInternalErrorRtException();
    }

    // Failures while filling tcs or notifying are logged so the rest of the batch and the flush
    // still run.
    try {
      // Заполним поле tcs
      SitrolTrainWorkerUtils.fillTrainTcs( coreApi(), train, logger() );

      if( nearestTrain == null ) {
        // Поезд зашел на новый участок и был обнаружен впервые
        fireTrainIn( listeners, coreApi(), busyTc, train.train(), logger() );
      }

      if( nearestTrain != null ) {
        // Поезд зашел на контролируемый участок (участок стал занят)
        fireTrainMove( listeners, coreApi(), busyTc, train.train(), logger() );
      }

    }
    catch( Throwable e ) {
      logger().error( e );
    }

  }

  /**
   * Обработчик события: освободился участок контроля-оборота.
   * <p>
   *
   * @param aClearTcId Skid - идентификатор участка
   * @param aTrains {@link IMap}&lt;{@link Skid},{@link SitrolTrainEditor}&gt; - текущие поезда
   */
  private void onTcClear( Skid aClearTcId, IMap<Skid, SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aClearTcId, aTrains );

    // Контролируемый участок освободился
    ISitrolTrackChainBase clearTc = monitorTcByIds.findByKey( aClearTcId );

    if( clearTc == null ) {
      // Участок не контролируетсяя
      return;
    }

    // Исходный поезд
    SitrolTrainEditor train;

    // The train is looked up by the cleared chain among the current trains of this batch.
    train = SitrolTrainWorkerUtils.findTrain( aClearTcId, aTrains.values() );
    if( train == null ) {
      logger().debug( ERR_CLEAR_TC_TRAIN_NOT_FOUND, SitrolTcUtils.tcStr( clearTc ) );
      return;
    }

    logger().debug( MSG_CLEAR_TC_TRAIN_OUT, SitrolTcUtils.tcStr( clearTc ), SitrolTrainWorkerUtils.trainStr( train ) );

    // Заполнить tcs
    SitrolTrainWorkerUtils.fillTrainTcs( coreApi(), train, logger() );

    // After tcs are recomputed, no head chain means the train occupies no chain any more.
    // Otherwise only the updated tcs are kept, to be flushed later.
    if( train.headTcId() == Skid.NONE ) {
      // Поезд выехал за пределы участков контроля-оборота
      SitrolTrainWorkerUtils.trainOut( coreApi(), train, cdr(), cdw() );
      logger().info( MSG_CLEAR_TC_TRAIN_LEFT, SitrolTcUtils.tcStr( clearTc ), SitrolTrainWorkerUtils.trainStr( train ) );
      // Listeners are notified before train.remove(), while the train object is still present.
      fireTrainOut( listeners, coreApi(), clearTc, train.train(), logger() );

      // Удаляется
      train.remove();
      logger().info( MSG_TRAIN_WAS_REMOVED, SitrolTrainWorkerUtils.trainStr( train ) );
      return;
    }
  }

  /**
   * Найти поезд, находяйщийся в одном из прилегающих участков
   * <p>
   *
   * @param aCoreApi ISkCoreApi - API соединения с сервером
   * @param aTc ISitrolTrackChainBase - исходный участок, с которым ищутся прилегающие участки
   * @param aTrains {@link IList}&lt;{@link SitrolTrainEditor}&gt; - поезда для обработки
   * @return {@link Pair}&lt;{@link ISitrolTrackChainBase},{@link SitrolTrainEditor}&gt; - первый найденный поезд,
   *         находящийся в одном из прилегающих участков <b>null</b>: поездов в прилегающих участках нет
   */
  private static Pair<ISitrolTrackChainBase, SitrolTrainEditor> findTrainNearby( ISkCoreApi aCoreApi,
      ISitrolTrackChainBase aTc, IList<SitrolTrainEditor> aTrains ) {
    // Adjacent chains are tried in the order getAdjacents returns them. Along each, busy chains
    // are walked from aTc outward, and the first chain holding a train wins. Only aTc is checked
    // for null.
    TsNullArgumentRtException.checkNulls( aTc );

    IList<ISitrolTrackChainBase> adjacents = SitrolTcUtils.getAdjacents( aCoreApi, aTc );

    for( ISitrolTrackChainBase nextTc : adjacents ) {
      for( ISitrolTrackChainBase tc : new SitrolBusyTcIterator( aCoreApi, aTc, nextTc ) ) {
        SitrolTrainEditor train = SitrolTrainWorkerUtils.findTrain( tc.skid(), aTrains );

        if( train != null ) {
          // Поезд найден
          return new Pair<>( tc, train );
        }
      }
    }

    return null;
  }

  /**
   * Вызов обработчика события: в контролируемую зону въехал новый поезд
   * <p>
   *
   * @param aListeners IList&lt;ISitrolTrainWorkerListener&gt; - список обработчиков события
   * @param aCoreApi ISkCoreApi - API соединения с сервером
   * @param aTc ISitrolTrackChainBase - участок, в который въехал поезд
   * @param aTrain ISitrolTrain - поезд
   * @param aLogger ILogger - журнальный регистратор событий
   */
  private static void fireTrainIn( IList<ISitrolTrainWorkerListener> aListeners, ISkCoreApi aCoreApi,
      ISitrolTrackChainBase aTc, ISitrolTrain aTrain, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aListeners, aTrain, aLogger );
    // Holds the listener list lock for the whole dispatch; an exception from one listener is
    // logged and the others are still called.
    synchronized (aListeners) {
      for( ISitrolTrainWorkerListener listener : aListeners ) {
        try {
          listener.onTrainIn( aCoreApi, aTc, aTrain );
        }
        catch( Throwable e ) {
          aLogger.error( e );
        }
      }
    }
  }

  /**
   * Вызов обработчика события: в контролируемой зоне обнаружем поезд, переместился на другой участок
   * <p>
   *
   * @param aListeners IList&lt;ISitrolTrainWorkerListener&gt; - список обработчиков события
   * @param aCoreApi ISkCoreApi - API соединения с сервером
   * @param aTc ISitrolTrackChainBase - участок, в который въехал поезд
   * @param aTrain ISitrolTrain - поезд
   * @param aLogger ILogger - журнальный регистратор событий
   */
  private static void fireTrainMove( IList<ISitrolTrainWorkerListener> aListeners, ISkCoreApi aCoreApi,
      ISitrolTrackChainBase aTc, ISitrolTrain aTrain, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aListeners, aTrain, aLogger );
    synchronized (aListeners) {
      for( ISitrolTrainWorkerListener listener : aListeners ) {
        try {
          listener.onTrainMove( aCoreApi, aTc, aTrain );
        }
        catch( Throwable e ) {
          aLogger.error( e );
        }
      }
    }
  }

  /**
   * Вызов обработчика события: из контролируемой зоны ушел поезд
   * <p>
   *
   * @param aListeners IList&lt;ISitrolTrainWorkerListener&gt; - список обработчиков события
   * @param aCoreApi ISkCoreApi - API соединения с сервером
   * @param aTc ISitrolTrackChainBase - участок, из которого поезд вышел
   * @param aTrain ISitrolTrain - поезд
   * @param aLogger ILogger - журнальный регистратор событий
   */
  private static void fireTrainOut( IList<ISitrolTrainWorkerListener> aListeners, ISkCoreApi aCoreApi,
      ISitrolTrackChainBase aTc, ISitrolTrain aTrain, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aListeners, aCoreApi, aTrain, aLogger );
    synchronized (aListeners) {
      for( ISitrolTrainWorkerListener listener : aListeners ) {
        try {
          listener.onTrainOut( aCoreApi, aTc, aTrain );
        }
        catch( Throwable e ) {
          aLogger.error( e );
        }
      }
    }
  }
}
