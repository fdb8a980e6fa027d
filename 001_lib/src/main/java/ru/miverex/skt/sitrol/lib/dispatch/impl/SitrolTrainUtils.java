package ru.miverex.skt.sitrol.lib.dispatch.impl;

import static ru.miverex.skt.sitrol.lib.dispatch.impl.ISitrolResources.*;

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
import org.miverex.core.tslib.coll.primtypes.IStringMap;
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
import org.miverex.uskat.core.api.rtdserv.ISkReadCurrDataChannel;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.rtdserv.ISkWriteCurrDataChannel;
import org.miverex.uskat.core.impl.dto.DtoObject;

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrain;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;

/**
 * {@link SitrolTrain} utility methods
 */
public class SitrolTrainUtils {

  private static IStridGenerator trainStridGenerator = new UuidStridGenerator( UuidStridGenerator.createState( "train" ) ); //$NON-NLS-1$

  /**
   * Returns the active trains list.
   *
   * @param aCoreApi {@link ISkCoreApi} - the SKIT Core API instance
   * @return {@link IList}&lt;{@link ISitrolTrain}&gt; - the active trains list
   * @throws TsNullArgumentRtException any argument = null
   */
  public static IList<ISitrolTrain> getActiveTrains( ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNull( aCoreApi );
    IList<ISitrolTrain> trains = aCoreApi.objService().listObjs( ISitrolTrain.CLASS_ID, true );
    IListEdit<ISitrolTrain> retValue = new ElemArrayList<>( trains.size() );
    for( ISitrolTrain train : trains ) {
      // A train is active only while atrEndTime is unassigned. createTrain sets it to NULL and
      // trainOut sets it to the current time.
      if( !train.attrs().getValue( ISitrolTrain.ATRID_END_TIME ).isAssigned() ) {
        retValue.add( train );
      }
    }
    return retValue;
  }

  /**
   * Finds the train with head, tail or intermediate track chain.
   *
   * @param aTcId {@link Skid} - finished/busy track chain ID
   * @param aTrains {@link IList}&lt;{@link SitrolTrainEditor}&gt; - the trains list
   * @return {@link SitrolTrainEditor} - the train or <code>null</code> if chain is not part of the train
   * @throws TsNullArgumentRtException any argument = null
   */
  static SitrolTrainEditor findTrain( Skid aTcId, IList<SitrolTrainEditor> aTrains ) {
    TsNullArgumentRtException.checkNulls( aTcId, aTrains );

    // The first train owning the chain is returned. Head, tail and middle chains are checked in
    // that order.
    for( SitrolTrainEditor train : aTrains ) {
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
   * Creates new train.
   *
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},{@link ISkReadCurrDataChannel}&gt; - read current data channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},{@link ISkWriteCurrDataChannel}&gt; - write current data channels
   * @param aCoreApi {@link ISkCoreApi} - the SKIT Core API
   * @param aTrainTcs {@link IList}&lt;{@link ISitrolTrackChainBase}&gt; - train track chains list
   * @return {@link SitrolTrainEditor} - the created train
   * @throws TsNullArgumentRtException any argument = null
   */
  static SitrolTrainEditor createTrain( IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw, ISkCoreApi aCoreApi, IList<ISitrolTrackChainBase> aTrainTcs ) {
    TsNullArgumentRtException.checkNulls( aCdr, aCdw, aCoreApi, aTrainTcs );

    Skid trainId = Skid.NONE;
    // The generator is one static instance shared by all callers, so ID generation is serialized
    // on it; the Skid.NONE above is always replaced inside this block.
    synchronized (trainStridGenerator) {
      trainId = new Skid( ISitrolTrain.CLASS_ID, trainStridGenerator.nextId() );
    }

    IOptionSetEdit attrs = new OptionSet();
    attrs.setTime( ISitrolTrain.ATRID_START_TIME, System.currentTimeMillis() );
    // An explicitly NULL end time marks the new train as active.
    attrs.setValue( ISitrolTrain.ATRID_END_TIME, IAtomicValue.NULL );
    IStringMap<ISkidList> rivets = new StringMap<>();

    ISkSitrolService sitrolService = (ISkSitrolService)aCoreApi.getService( ISkSitrolService.SERVICE_ID );
    SitrolTrain train = sitrolService.defineObject( new DtoObject( trainId, attrs, rivets ) );

    // Channels are opened only after the train object is defined, and are registered in the
    // caller's maps under the train's Gwids.
    configureTrainCurrdata( aCdr, aCdw, aCoreApi.rtdService(), ECrudOp.CREATE, trainId );

    SitrolTrainEditor retValue = new SitrolTrainEditor( aCoreApi, train );

    // Splits the chain list into head, tail and middle. For [A,B,C,D] the head is A, the tail is D
    // and the middle is [B,C]. A single chain A gives head = tail = A with an empty middle, and an
    // empty list gives Skid.NONE for both ends.
    SkidList middleTcIds = new SkidList();
    for( int i = 1, n = aTrainTcs.size(); i < n - 1; ++i ) {
      middleTcIds.add( aTrainTcs.get( i ).skid() );
    }
    Skid headTcId = aTrainTcs.size() > 0 ? aTrainTcs.first().skid() : Skid.NONE;
    Skid tailTcId = aTrainTcs.size() > 0 ? aTrainTcs.last().skid() : Skid.NONE;
    retValue.setHeadTcId( headTcId );
    retValue.setTailTcId( tailTcId );
    retValue.setMiddleTcIds( middleTcIds );

    return retValue;
  }

  /**
   * Sets train end time to NOW and removes train currdata channels.
   *
   * @param aTrain {@link SitrolTrainEditor} - the train
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},{@link ISkReadCurrDataChannel}&gt; - read current data channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},{@link ISkWriteCurrDataChannel}&gt; - write current data channels
   * @param aCoreApi {@link ISkCoreApi} - the SKIT Core API
   * @throws TsNullArgumentRtException any argument = null
   */
  static void trainOut( SitrolTrainEditor aTrain, IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw, ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNulls( aTrain, aCdr, aCdw, aCoreApi );

    Skid trainId = aTrain.skid();
    // The end time is set before the channels are closed. Once it is assigned, getActiveTrains no
    // longer returns this train.
    aTrain.setEndTime( System.currentTimeMillis() );
    configureTrainCurrdata( aCdr, aCdw, aCoreApi.rtdService(), ECrudOp.REMOVE, trainId );
  }

  /**
   * Creates or removes train currdata channels.
   *
   * @param aCdr {@link IMapEdit}&lt;{@link Gwid},{@link ISkReadCurrDataChannel}&gt; - read current data channels
   * @param aCdw {@link IMapEdit}&lt;{@link Gwid},{@link ISkWriteCurrDataChannel}&gt; - write current data channels
   * @param aRtdService {@link ISkRtdataService} - SKIT rtdata service
   * @param aOp {@link ECrudOp} - the operation
   * @param aTrainId {@link Skid} - the train ID
   * @throws TsNullArgumentRtException any argument = null
   */
  static void configureTrainCurrdata( IMapEdit<Gwid, ISkReadCurrDataChannel> aCdr,
      IMapEdit<Gwid, ISkWriteCurrDataChannel> aCdw, ISkRtdataService aRtdService, ECrudOp aOp, Skid aTrainId ) {
    TsNullArgumentRtException.checkNulls( aCdr, aCdw, aRtdService, aOp, aTrainId );
    GwidList gwids = new GwidList();
    String trainId = aTrainId.strid();
    // The same three Gwids are built for CREATE and REMOVE, so REMOVE closes exactly the channels
    // that CREATE opened for this train.
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_HEAD_TC ) );
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_TAIL_TC ) );
    gwids.add( Gwid.createRtdata( ISitrolTrain.CLASS_ID, trainId, ISitrolTrain.RTDID_MIDDLE_TCS ) );
    // CREATE, EDIT and LIST all open read and write channels for the three Gwids and put them into
    // the maps under those keys.
    switch( aOp ){
      case CREATE:
        //$FALL-THROUGH$
      case EDIT:
        //$FALL-THROUGH$
      case LIST:
        aCdr.putAll( aRtdService.createReadCurrDataChannels( gwids ) );
        aCdw.putAll( aRtdService.createWriteCurrDataChannels( gwids ) );
        break;
      case REMOVE:
        // A missing entry is skipped, so calling REMOVE twice, or for a train whose channels were
        // never opened, does nothing further.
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
        throw new TsNotAllEnumsUsedRtException();
    }
  }

  /**
   * Fills train track chains from the busy track chains.
   *
   * @param aCoreApi {@link ISkCoreApi} - the SKIT Core API
   * @param aTrain {@link SitrolTrainEditor} - the train
   * @param aLogger {@link ILogger} - reports logger
   * @throws TsNullArgumentRtException any argument = null
   */
  static void fillTrainTcs( ISkCoreApi aCoreApi, SitrolTrainEditor aTrain, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aTrain, aLogger );

    Skid prevHeadTcId = aTrain.headTcId();
    Skid prevTailTcId = aTrain.tailTcId();
    // Order is head, middle, then tail. The tail is added only when it differs from the head, so a
    // one-chain train is listed once.
    SkidList prevTrainTcIds = new SkidList();
    if( prevHeadTcId != Skid.NONE ) {
      prevTrainTcIds.add( prevHeadTcId );
    }
    prevTrainTcIds.addAll( aTrain.middleTcIds() );
    if( prevTailTcId != Skid.NONE && !prevTailTcId.equals( prevHeadTcId ) ) {
      prevTrainTcIds.add( prevTailTcId );
    }
    // Only the train's previous chains are searched for a busy one; its busy neighbours are
    // collected from that chain.
    ISitrolTrackChainBase firstBusyTc = SitrolTcUtils.findFirstBusyTc( aCoreApi.objService(), prevTrainTcIds );
    // No busy track chain left: the train has no track chains
    if( firstBusyTc == null ) {
      aTrain.setHeadTcId( Skid.NONE );
      aTrain.setTailTcId( Skid.NONE );
      aTrain.setMiddleTcIds( ISkidList.EMPTY );
      return;
    }
    IList<ISitrolTrackChainBase> newBusyTcs = SitrolTcUtils.getBusyTcs( aCoreApi, firstBusyTc );
    ISkidList newBusyTcIds = SitrolTcUtils.getTcIds( newBusyTcs );
    TsInternalErrorRtException.checkTrue( prevTrainTcIds.size() == 0 && newBusyTcs.size() == 0 );
    if( newBusyTcs.size() == 0 ) {
      aTrain.setHeadTcId( Skid.NONE );
      aTrain.setTailTcId( Skid.NONE );
      aTrain.setMiddleTcIds( ISkidList.EMPTY );
      return;
    }
    // Заполняем все
    if( prevTrainTcIds.size() == 0 ) {
      aTrain.setHeadTcId( newBusyTcIds.first() );
      aTrain.setTailTcId( newBusyTcIds.last() );
      aTrain.setMiddleTcIds( newBusyTcIds );
      return;
    }
    // Previous and newly busy chains are merged by SitrolTcUtils.sortByNewest. The first becomes
    // the head, the last the tail, and the rest the middle, as in createTrain.
    ISkidList trainTcIds = SitrolTcUtils.sortByNewest( prevTrainTcIds, newBusyTcIds, aLogger );
    SkidList middleTcIds = new SkidList();
    for( int i = 1, n = trainTcIds.size(); i < n - 1; ++i ) {
      middleTcIds.add( trainTcIds.get( i ) );
    }
    Skid headTcId = trainTcIds.size() > 0 ? trainTcIds.first() : Skid.NONE;
    Skid tailTcId = trainTcIds.size() > 0 ? trainTcIds.last() : Skid.NONE;
    aTrain.setHeadTcId( headTcId );
    aTrain.setTailTcId( tailTcId );
    aTrain.setMiddleTcIds( middleTcIds );
    // The middle list string is built only when INFO is enabled, so nothing is formatted
    // otherwise.
    if( aLogger.isSeverityOn( ELogSeverity.INFO ) ) {
      StringBuilder sb = new StringBuilder();
      sb.append( '[' );
      for( int i = 0, n = middleTcIds.size(); i < n; ++i ) {
        sb.append( middleTcIds.get( i ).strid() );
        if( i + 1 < n ) {
          sb.append( "," ); //$NON-NLS-1$
        }
      }
      sb.append( ']' );
      aLogger.info( MSG_TRAIN_FILL_TCS,
          trainStr( aTrain ), headTcId.strid(), tailTcId.strid(), sb.toString() );
    }
  }

  /**
   * Returns short train string representation
   *
   * @param aTrain {@link SitrolTrainEditor} - the train
   * @return String - short train string representation
   * @throws TsNullArgumentRtException aTrain = null
   */
  static String trainStr( SitrolTrainEditor aTrain ) {
    TsNullArgumentRtException.checkNull( aTrain );
    String strid = aTrain.skid().strid();
    // Only the last four characters of the strid are kept, so a strid ending in "a1b2" gives
    // "#a1b2". The strid must have at least four characters.
    return String.format( "#%s", strid.substring( strid.length() - 4 ) ); //$NON-NLS-1$
  }

  /**
   * Prevents the class instantiation.
   */
  private SitrolTrainUtils() {
    // Nop
  }
}
