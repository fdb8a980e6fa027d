package ru.miverex.skt.sitrol.lib.workers.trains.impl;

import static ru.miverex.skt.sitrol.lib.workers.trains.impl.ISitrolResources.*;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.idgen.IStridGenerator;
import org.miverex.core.tslib.bricks.strid.idgen.UuidStridGenerator;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.IMapEdit;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.gwid.GwidList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsInternalErrorRtException;
import org.miverex.core.tslib.utils.errors.TsNotAllEnumsUsedRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ELogSeverity;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.linkserv.ISkLinkService;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.rtdserv.ISkReadCurrDataChannel;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.impl.dto.DtoObject;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayLine;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrain;

/**
 * Static helpers for the train worker: finding, creating and retiring trains, and keeping their
 * head, middle and tail track chains and current-data channels in step. Not instantiable.
 */
public class SitrolTrainWorkerUtils {

  /**
   * Searches and returns list of all active (non-finished) trains in the system.
   *
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @return {@link IList}&lt;{@link ISitrolTrain}&gt; - list of all active (non-finished) trains in the system
   */
  public static IList<ISitrolTrain> getActiveTrains( ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNull( aCoreApi );

    IList<ISitrolTrain> trains = aCoreApi.objService().listObjs( ISitrolTrain.CLASS_ID, true );
    // The number of all trains is an upper bound on the active ones, so the list never has to
    // grow.
    IListEdit<ISitrolTrain> retValue = new ElemArrayList<>( trains.size() );
    for( ISitrolTrain train : trains ) {
      // Only trains with no end time are kept. trainOut() sets the end time when a train is
      // retired.
      if( !train.attrs().getValue( ISitrolTrain.ATRID_END_TIME ).isAssigned() ) {
        retValue.add( train );
      }
    }

    return retValue;
  }

  /**
   * Returns subway line on which the specified train is located.
   *
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @param aTrain {@link ISitrolTrain} - train
   * @return {@link ISitrolSubwayLine} - subway line or <b>null</b> if such line isn't found
   * @throws TsNullArgumentRtException any argument is <b>null</b>
   */
  public static ISitrolSubwayLine findLineByTrain( ISkCoreApi aCoreApi, ISitrolTrain aTrain ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTrain );

    // Find TC by train
    ISitrolTrackChainBase tc = findTcByTrain( aCoreApi, aTrain );
    if( tc == null ) {
      return null;
    }

    ISkObjectService objService = aCoreApi.objService();
    ISkLinkService lnkService = aCoreApi.linkService();
    for( ISitrolLocationPoint point : tc.endPoints() ) {
      ISitrolSubwayPath path = point.subwayPath();

      // Reverse link: finds the subway lines whose lnkPaths include this path. The first end point
      // whose path belongs to any line decides the result, and if several lines hold it the first
      // is returned.
      ISkidList lineIds =
          lnkService.getLinkRev( ISitrolSubwayLine.CLASS_ID, ISitrolSubwayLine.LNKID_PATHS, path.skid() ).leftSkids();
      if( lineIds.size() > 0 ) {
        return objService.get( lineIds.first() );
      }
    }

    return null;
  }

  /**
   * Returns track chain by specified train.
   *
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @param aTrain {@link ISitrolTrain} - train
   * @return {@link ISitrolTrackChainBase} - track chain or <b>null</b> if such track chain isn't found
   */
  public static ISitrolTrackChainBase findTcByTrain( ISkCoreApi aCoreApi, ISitrolTrain aTrain ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTrain );

    final Skid headTcId = aTrain.headTcId();
    return (headTcId != Skid.NONE ? aCoreApi.objService().find( headTcId ) : null);
  }

  /**
   * Returns string representation of the specified train.
   *
   * @param aTrainId {@link Skid} - train SKID
   * @return {@link String} - string representation of the specified train
   */
  public static String trainStr( Skid aTrainId ) {
    // A null id gives "null" so this can be used directly in log messages.
    if( aTrainId == null ) {
      return "null";
    }

    String strid = aTrainId.strid();
    // Short form of "#" plus the last four characters of the strid. A strid ending in "a1b2" gives
    // "#a1b2". The strid must have at least 4 characters, or substring throws.
    return "#" + strid.substring( strid.length() - 4 );
  }

  /**
   * Searches and returns (if exists) train by specified track chain.
   *
   * @param aTcId {@link Skid} - track chain identifier
   * @param aTrains {@link IList}&lt;{@link SitrolTrainEditor}&gt; - list of all trains
   * @return {@link SitrolTrainEditor} - train or <b>null</b> if such train isn't found
   */
  static SitrolTrainEditor findTrain( Skid aTcId, IList<SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aTcId, aTrains );

    for( SitrolTrainEditor train : aTrains ) {
      // Checks head, then tail, then middle of each train in list order. The first train holding
      // the chain wins, so if a chain is listed under two trains the later one is never found.
      if( train.headTcId().equals( aTcId ) ) {
        return train;
      }
      if( train.tailTcId().equals( aTcId ) ) {
        return train;
      }
      for( Skid tcMiddleId : train.middleTcIds() ) {
        if( tcMiddleId.equals( aTcId ) ) {
          return train;
        }
      }
    }

    return null;
  }

  /**
   * Creates and returns new train.
   *
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},   {@link ISkReadCurrDataChannel}&gt; - RTDATA reading channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},   {@link ISkWriteCurrDataChannel}&gt; - RTDATA writing channels
   *                    (can be empty map, but this map accumulates channel while objects method calling)
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @param aTrainTcs {@link IList}&lt;{@link ISitrolTrackChainBase}&gt; - train track chains (may be empty)
   * @return {@link SitrolTrainEditor} - created train
   * @throws TsNullArgumentRtException any argument = <b>null</b>
   */
  static SitrolTrainEditor createTrain( IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw, ISkCoreApi aCoreApi, IList<ISitrolTrackChainBase> aTrainTcs ) {
    TsNullArgumentRtException.checkNulls( aCdr, aCdw, aCoreApi, aTrainTcs );

    // Create and define train
    Skid trainId = Skid.NONE;
    // The generator is one static instance shared by every caller, so nextId() calls are
    // serialized here to keep concurrent train creation from interleaving on it.
    synchronized (trainStridGenerator) {
      trainId = new Skid( ISitrolTrain.CLASS_ID, trainStridGenerator.nextId() );
    }
    IOptionSetEdit attrs = new OptionSet();
    attrs.setTime( ISitrolTrain.ATRID_START_TIME, System.currentTimeMillis() );
    // An unassigned end time is what getActiveTrains() reads as "still active", so a new train
    // counts as active from the start.
    attrs.setValue( ISitrolTrain.ATRID_END_TIME, IAtomicValue.NULL );

    IStringMapEdit<ISkidList> rivets = new StringMap<>();

    ISkObjectService objService = aCoreApi.objService();
    SitrolTrain train = objService.defineObject( new DtoObject( trainId, attrs, rivets ) );

    // Configure train curr data
    configureTrainCurrdata( aCdr, aCdw, aCoreApi.rtdService(), ECrudOp.CREATE, trainId );

    // Configure train working TCs
    SitrolTrainEditor retValue = new SitrolTrainEditor( aCoreApi, train );
    SkidList middleTcIds = new SkidList();
    int trainTcCount = aTrainTcs.size();
    // Indices 1 to size-2 only, so head and tail are never repeated in the middle list. With 4
    // chains the middle gets indices 1 and 2. With 1 chain the middle is empty and head equals
    // tail. With 0 chains head and tail are Skid.NONE.
    for( int index = 1; index < trainTcCount - 1; index++ ) {
      middleTcIds.add( aTrainTcs.get( index ).skid() );
    }
    Skid headTcId = (aTrainTcs.size() > 0 ? aTrainTcs.first().skid() : Skid.NONE);
    Skid tailTcId = (aTrainTcs.size() > 0 ? aTrainTcs.last().skid() : Skid.NONE);

    retValue.setHeadTcId( headTcId );
    retValue.setTailTcId( tailTcId );
    retValue.setMiddleTcIds( middleTcIds );

    return retValue;
  }

  /**
   * Dismiss train (set end time, delete current data).
   *
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @param aTrain {@link SitrolTrainEditor} - train
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},   {@link ISkReadCurrDataChannel}&gt; - RTDATA reading channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},   {@link ISkWriteCurrDataChannel}&gt; - RTDATA writing channels
   * @throws TsNullArgumentRtException any argument = <b>null</b>
   */
  static void trainOut( ISkCoreApi aCoreApi, SitrolTrainEditor aTrain, IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw ) {
    TsNullArgumentRtException.checkNulls( aTrain, aCdr, aCdw, aCoreApi );

    // Set end time to train and remove RTDATAs
    Skid trainId = aTrain.skid();
    // After the end time is set, the train no longer passes the unassigned-end-time filter in
    // getActiveTrains(). Its channels are closed afterwards.
    aTrain.setEndTime( System.currentTimeMillis() );

    // Clear train curr data
    configureTrainCurrdata( aCdr, aCdw, aCoreApi.rtdService(), ECrudOp.REMOVE, trainId );
  }

  /**
   * Creates or closes train RTDATA channels.
   *
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},   {@link ISkReadCurrDataChannel}&gt; - RTDATA reading channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},   {@link ISkWriteCurrDataChannel}&gt; - RTDATA writing channels
   * @param aRtdService {@link ISkRtdataService} - RTDATA service
   * @param aOp {@link ECrudOp} - the operation type: remove closes channels, others create them
   * @param aTrainId {@link Skid} - train SKID
   * @throws TsNullArgumentRtException any argument = <b>null</b>
   * @throws TsNotAllEnumsUsedRtException unknown enumeration constant
   */
  static void configureTrainCurrdata( IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw, ISkRtdataService aRtdService, ECrudOp aOp, Skid aTrainId ) {
    TsNullArgumentRtException.checkNulls( aCdr, aCdw, aRtdService, aOp, aTrainId );

    GwidList gwids = new GwidList();
    String trainId = aTrainId.strid();
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_HEAD_TC ) );
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_TAIL_TC ) );
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_MIDDLE_TCS ) );

    switch( aOp ) {
      case CREATE:
      case EDIT:
      case LIST: {
        // Merges into the caller's maps rather than replacing them. They hold channels of all
        // trains at once, and the keys are told apart by the train strid.
        aCdr.putAll( aRtdService.createReadCurrDataChannels( gwids ) );
        aCdw.putAll( aRtdService.createWriteCurrDataChannels( gwids ) );
        break;
      }
      case REMOVE:
        // Gwids with no open channel are skipped, so removing a train twice does nothing more.
        for( Gwid gwid : gwids ) {
          ISkReadCurrDataChannel ch = aCdr.removeByKey( gwid );
          if( ch != null ) {
            ch.close();
          }
        }
        for( Gwid gwid : gwids ) {
          ISkWriteCurrDataChannel ch = aCdw.removeByKey( gwid );
          if( ch != null ) {
            ch.close();
          }
        }
        break;
      default:
        // Reached only by ECrudOp constants not listed above.
        throw new TsNotAllEnumsUsedRtException();
    }
  }

  /**
   * Fills train editor's head, tail and middle track chains by the track chains currently busy by the train.
   *
   * @param aCoreApi {@link ISkCoreApi} - SkCoreApi
   * @param aTrain {@link SitrolTrainEditor} - train to fill
   * @param aLogger {@link ILogger} - logger
   * @throws TsNullArgumentRtException aTrain or aLogger = <b>null</b>
   */
  static void fillTrainTcs( ISkCoreApi aCoreApi, SitrolTrainEditor aTrain, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aTrain, aLogger );

    Skid prevHeadTcId = aTrain.headTcId();
    Skid prevTailTcId = aTrain.tailTcId();
    SkidList prevTrainTcIds = new SkidList();
    if( prevHeadTcId != Skid.NONE ) {
      prevTrainTcIds.add( prevHeadTcId );
    }
    prevTrainTcIds.addAll( aTrain.middleTcIds() );
    // Order is head, middle, tail. The tail is added only when it differs from the head, so a
    // one-chain train is listed once.
    if( (prevTailTcId != Skid.NONE) && !prevTailTcId.equals( prevHeadTcId ) ) {
      prevTrainTcIds.add( prevTailTcId );
    }

    // Find first occupied by train track chain
    ISitrolTrackChainBase firstBusyTc = SitrolTcUtils.findFirstBusyTc( aCoreApi.objService(), prevTrainTcIds );
    // No chain the train held before is busy any more, so the train is left with no chains at all.
    if( firstBusyTc == null ) {
      aTrain.setHeadTcId( Skid.NONE );
      aTrain.setTailTcId( Skid.NONE );
      aTrain.setMiddleTcIds( ISkidList.EMPTY );
      return;
    }

    // Get busy track chains by first occupied by train track chain
    IList<ISitrolTrackChainBase> newBusyTcs = SitrolTcUtils.getBusyTcs( aCoreApi, firstBusyTc );
    // The track chains now busy, reached from the first still-busy chain of the train.
    ISkidList newBusyTcIds = SitrolTcUtils.getTcIds( newBusyTcs );
    TsInternalErrorRtException.checkTrue( (prevTrainTcIds.size() == 0) && (newBusyTcs.size() == 0) );

    // No busy track chains
    if( newBusyTcs.size() == 0 ) {
      aTrain.setHeadTcId( Skid.NONE );
      aTrain.setTailTcId( Skid.NONE );
      aTrain.setMiddleTcIds( ISkidList.EMPTY );
      return;
    }

    if( prevTrainTcIds.size() == 0 ) {
      aTrain.setHeadTcId( newBusyTcIds.first() );
      aTrain.setTailTcId( newBusyTcIds.last() );
      aTrain.setMiddleTcIds( newBusyTcIds );
      return;
    }

    // Prev & new
    ISkidList trainTcIds = SitrolTcUtils.sortByNewest( prevTrainTcIds, newBusyTcIds, aLogger );

    SkidList middleTcIds = new SkidList();
    int trainTcCount = trainTcIds.size();
    for( int index = 1; index < trainTcCount - 1; index++ ) {
      middleTcIds.add( trainTcIds.get( index ) );
    }
    // The first id of the merged list becomes the head and the last becomes the tail. Everything
    // between them goes to the middle, as in createTrain.
    Skid headTcId = trainTcIds.size() > 0 ? trainTcIds.first() : Skid.NONE;
    Skid tailTcId = trainTcIds.size() > 0 ? trainTcIds.last() : Skid.NONE;

    aTrain.setHeadTcId( headTcId );
    aTrain.setTailTcId( tailTcId );
    aTrain.setMiddleTcIds( middleTcIds );

    // The middle-chain text is built only when INFO is enabled, so the loop costs nothing
    // otherwise.
    if( aLogger.isSeverityOn( ELogSeverity.INFO ) ) {
      StringBuilder sb = new StringBuilder();
      sb.append( '[' );
      int middleCount = middleTcIds.size();
      for( int index = 0; index < middleCount; index++ ) {
        sb.append( middleTcIds.get( index ).strid() );
        if( index + 1 < middleCount ) {
          sb.append( "," );
        }
      }
      sb.append( ']' );
      aLogger.info( MSG_TRAIN_FILL_TCS, trainStr( aTrain ), headTcId.strid(), tailTcId.strid(),
          sb.toString() );
    }
  }

  /**
   * Null-safe overload that logs an editor by its SKID.
   */
  static String trainStr( SitrolTrainEditor aTrain ) {
    if( aTrain == null ) {
      return "null";
    }

    return trainStr( aTrain.skid() );
  }
  // ------------------------------------------------------------------------------------
  // Внутренние методы
  //
  static private IStridGenerator trainStridGenerator = new UuidStridGenerator( UuidStridGenerator.createState( "train" ) );
  
  private SitrolTrainWorkerUtils() {
    // nop
  }

}
