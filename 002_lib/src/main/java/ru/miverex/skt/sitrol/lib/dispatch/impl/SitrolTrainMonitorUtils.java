package ru.miverex.skt.sitrol.lib.dispatch.impl;

import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.IMap;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.impl.TsCollectionsUtils;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNotAllEnumsUsedRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullObjectErrorRtException;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;

/**
 * Private utilities for class {@link SitrolTrainMonitor}.
 */
class SitrolTrainMonitorUtils {

  /**
   * Return all the points trackchain.
   *
   * @param aTc {@link ISitrolTrackChainBase} - trackchain or switchchain
   * @return {@link IList}&lt;{@link ISitrolLocationPoint}&gt; - all trackchain points
   * @throws TsNullObjectErrorRtException аргумент = null
   * @throws TsNotAllEnumsUsedRtException неизвестный класс trackchain
   */
  static IList<ISitrolLocationPoint> getAllTcPoints( ISitrolTrackChainBase aTc ) {
    // A null argument throws TsNullObjectErrorRtException here, unlike the other methods, which
    // throw TsNullArgumentRtException.
    TsNullObjectErrorRtException.checkNull( aTc );
    // The class id string picks the cast. Any other class id throws instead of returning no
    // points.
    switch( aTc.classId() ) {
      case "sitrol.TrackChain":
        return ((ISitrolTrackChain)aTc).endPoints();
      case "sitrol.SwitchChain":
        ISitrolSwitchChain switchchain = (ISitrolSwitchChain)aTc;
        // All three points are returned whatever the switch position, in the order base, plus,
        // minus.
        return new ElemArrayList<>( switchchain.basePoint(), switchchain.plusPoint(), switchchain.minusPoint() );
      default:
        throw new TsNotAllEnumsUsedRtException();
    }
  }

  /**
   * Возвращает по идентификатору trackchain поезд, голова или хвост которого стоит на нём.
   *
   * @param aTcId {@link Skid} - идентификатор trackchain
   * @param aTrains {@link IList}&lt;{@link ISitrolTrain}&gt; - список поездов
   * @return {@link ISitrolTrain} - найденный поезд или null
   * @throws TsNullArgumentRtException любой аргумент = null
   */
  static ISitrolTrain findTrain( Skid aTcId, IList<ISitrolTrain> aTrains ) {
    TsNullArgumentRtException.checkNulls( aTcId, aTrains );
    String tcId = aTcId.strid();
    for( ISitrolTrain train : aTrains ) {
      // The head is checked before the tail, and the first matching train in list order wins. Null
      // means no train's head or tail is on this chain.
      if( train.headTcId().strid().equals( tcId ) ) {
        return train;
      }
      if( train.tailTcId().strid().equals( tcId ) ) {
        return train;
      }
    }
    return null;
  }

  /**
   * Проверяет, есть ли у trackchain tc1 и trackchain tc2 общие активные точки.
   *
   * @param aTc1 {@link ISitrolTrackChainBase} - trackchain
   * @param aTc2 {@link ISitrolTrackChainBase} - trackchain
   * @param aSwitchesByTcs - {@link IMap}&lt;{@link ISitrolSwitchChain}, {@link ISitrolSwitch}&gt; - switches by switchchain
   * @return boolean <b>true</b> - у tc1 и tc2 есть общие активные точки;<br>
   *         <b>false</b> - общих активных точек нет.<br>
   * @throws TsNullArgumentRtException любой аргумент = null
   */
  static boolean areTrackchainsConnected( ISitrolTrackChainBase aTc1, ISitrolTrackChainBase aTc2,
      IMap<ISitrolSwitchChain, ISitrolSwitch> aSwitchesByTcs ) {
    TsNullArgumentRtException.checkNulls( aSwitchesByTcs, aTc1, aTc2 );
    IList<ISitrolLocationPoint> points1 = getTcActivePoints( aTc1, aSwitchesByTcs );
    IList<ISitrolLocationPoint> points2 = getTcActivePoints( aTc2, aSwitchesByTcs );
    // Chains are connected when at least one active point is shared. For switch chains, only
    // points open in the current switch position count.
    return TsCollectionsUtils.intersects( points1, points2 );
  }

  /**
   * Возвращает активные точки trackchain без учёта его заблокированности
   *
   * @param aTc {@link ISitrolTrackChainBase} - trackchain or switchchain
   * @param aSwitchesByTcs - {@link IMap}&lt;{@link ISitrolSwitchChain}, {@link ISitrolSwitch}&gt; - switches by switchchain
   * @return {@link IList}&lt;{@link ISitrolLocationPoint}&gt; - active trackchain points
   * @throws TsNullArgumentRtException любой аргумент = null
   * @throws TsNotAllEnumsUsedRtException неизвестный класс trackchain
   */
  private static IList<ISitrolLocationPoint> getTcActivePoints( ISitrolTrackChainBase aTc,
      IMap<ISitrolSwitchChain, ISitrolSwitch> aSwitchesByTcs ) {
    TsNullArgumentRtException.checkNulls( aSwitchesByTcs, aTc );
    IListEdit<ISitrolLocationPoint> retValue = new ElemArrayList<>();
    // The casts below rely on classId matching the interface. Any other class id throws rather
    // than returning an empty list.
    switch( aTc.classId() ) {
      case "sitrol.TrackChain":
        retValue.addAll( ((ISitrolTrackChain)aTc).endPoints() );
        break;
      case "sitrol.SwitchChain":
        ISitrolSwitchChain sc = (ISitrolSwitchChain)aTc;
        ISitrolSwitch sw = aSwitchesByTcs.getByKey( sc );
        /**
         * базовая точка всегда активна
         */
        retValue.add( sc.basePoint() );
        // An unassigned flag counts as off. If neither flag is set, only the base point is active,
        // so the switch chain connects to neighbours only through its base. If both are set, both
        // branch points are added.
        if( sw.isPlus().isAssigned() && sw.isPlus().asBool() ) {
          retValue.add( sc.plusPoint() );
        }
        if( sw.isMinus().isAssigned() && sw.isMinus().asBool() ) {
          retValue.add( sc.minusPoint() );
        }
        break;
      default:
        throw new TsNotAllEnumsUsedRtException();
    }
    return retValue;
  }

  /**
   * Don't call
   */
  private SitrolTrainMonitorUtils() {
    // nop
  }
}
