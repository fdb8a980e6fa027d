package ru.miverex.skt.sitrol.lib.dispatch.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.coll.impl.ElemLinkedList;
import org.miverex.core.tslib.coll.impl.TsCollectionsUtils;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.gw.skid.IMappedSkids;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsInternalErrorRtException;
import org.miverex.core.tslib.utils.errors.TsNotAllEnumsUsedRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.api.objserv.ISkObjectService;

import ru.miverex.skt.sitrol.lib.dispatch.impl.iterators.SitrolBusyTcIterator;
import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * Route, trackchain utilities class.
 *
 */
public class SitrolTcUtils {

  /**
   * Загрузка участков связанных с аргументом по стрелкам.
   *
   * @param aCoreApi {@link ISkCoreApi} соринтерфейс соединения с СУО
   * @param aTc {@link ISitrolTrackChainBase} - базовый объект участка
   * @return {@link IList}&lt;{@link ISitrolTrackChainBase}&gt; - список всех связанных участков. Список пустой если
   *         соответствующей информации нет или участок является изолированным.
   * @throws TsNullArgumentRtException аргумент = null
   */
  public static IList<ISitrolTrackChainBase> getAdjacents( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc ) {
    // Collects the objects whose rivets point at any end point of aTc. The result follows the
    // order of the end points, and for each point the order of the four rivet lookups below.
    TsNullArgumentRtException.checkNulls( aCoreApi, aTc );

    ISkObjectService objService = aCoreApi.objService();
    Skid tcId = aTc.skid();

    IListEdit<ISitrolTrackChainBase> retValue = new ElemArrayList<>();

    // A neighbour reached through more than one point or rivet is added once per match, so the
    // result may hold duplicates.
    for( ISitrolLocationPoint point : aTc.endPoints() ) {
      IStringMap<IMappedSkids> rr = point.rivetRevs();
      // tcId is excluded so that a chain is never listed as its own neighbour.
      loadObjs( objService, rr, ISitrolTrackChain.CLASS_ID, ISitrolTrackChain.RVTID_END_POINTS, tcId,
          retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_BASE_POINT, tcId,
          retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_PLUS_POINT, tcId,
          retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_MINUS_POINT, tcId,
          retValue );
    }
    return retValue;
  }

  /**
   * Get the IDs list of the trackchains.
   *
   * @param aTcs {@link IList}&lt;{@link ISitrolTrackChainBase}&gt; - the trackchains
   * @return {@link ISkidList} - the IDs list. The list may be empty
   * @throws TsNullArgumentRtException аргумент = null
   */
  public static ISkidList getTcIds( IList<ISitrolTrackChainBase> aTcs ) {
    TsNullArgumentRtException.checkNull( aTcs );

    SkidList retValue = new SkidList();

    for( ISitrolTrackChainBase tc : aTcs ) {
      retValue.add( tc.skid() );
    }
    return retValue;
  }

  /**
   * Search the for first busy trackchain.
   *
   * @param aObjectService {@link ISkObjectService} - the object service
   * @param aTcIds {@link ISkidList} - the trackchain IDs list
   * @return {@link ISitrolTrackChainBase} - the busy trackchain or <code>null</code>
   * @throws TsNullArgumentRtException any argument is <code>null</code>
   */
  public static ISitrolTrackChainBase findFirstBusyTc( ISkObjectService aObjectService, ISkidList aTcIds ) {
    TsNullArgumentRtException.checkNulls( aObjectService, aTcIds );

    for( Skid tcId : aTcIds ) {
      ISitrolTrackChainBase tc = aObjectService.<ISitrolTrackChainBase>get( tcId );
      // A busy value identical to IAtomicValue.NULL is skipped, so a chain in an unknown state
      // counts as free.
      if( tc.isBusy() != IAtomicValue.NULL && tc.isBusy().asBool() ) {
        return tc;
      }
    }
    return null;
  }

  /**
   * Sorts the new trackchain IDs so that the trackchains not shared with the previous list come first.
   * <p>
   * The arguments must have at least one trackchain. The result:
   * <ul>
   * <li>no shared trackchains or all trackchains are shared - the new list as is;</li>
   * <li>the last new item is not shared, the first one is shared - the inversed new list;</li>
   * <li>the first new item is not shared, the last one is shared - the new list as is;</li>
   * <li>both ends of the new list are shared and the last previous item is not - the shared trackchains;</li>
   * <li>otherwise the error is logged and the new list is returned as is.</li>
   * </ul>
   *
   * @param aPrevIds {@link ISkidList} - the previous IDs list
   * @param aNewIds {@link ISkidList} - the new IDs list
   * @param aLogger {@link ILogger} - the execution logger
   * @return {@link SkidList} - the simple trackchain list
   * @throws TsNullArgumentRtException any argument is <code>null</code>
   * @throws TsIllegalArgumentRtException any argument has not trackchains
   */
  public static SkidList sortByNewest( ISkidList aPrevIds, ISkidList aNewIds, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aPrevIds, aNewIds, aLogger );
    // Both lists must be non-empty because first() and last() are read below.
    TsIllegalArgumentRtException.checkFalse( aPrevIds.size() > 0 );
    TsIllegalArgumentRtException.checkFalse( aNewIds.size() > 0 );

    // The shared IDs keep the order of the longer list, which is aNewIds when the sizes are equal.
    ISkidList sharedTcIds = getSharedTcs( aPrevIds, aNewIds );

    int sharedTcCount = sharedTcIds.size();

    if( sharedTcCount == 0 ) {
      return new SkidList( aNewIds );
    }

    // Both lists hold exactly the shared chains, so nothing is newer.
    if( aPrevIds.size() == sharedTcCount && aNewIds.size() == sharedTcCount ) {
      return new SkidList( aNewIds );
    }

    boolean isNewLastOut = !sharedTcIds.hasElem( aNewIds.last() );
    boolean isNewFirstOut = !sharedTcIds.hasElem( aNewIds.first() );

    boolean isPrevLastOut = !sharedTcIds.hasElem( aPrevIds.last() );
    boolean isPrevFirstOut = !sharedTcIds.hasElem( aPrevIds.first() );

    // Example: prev [A,B,C] and new [B,C,D] share [B,C]. D is outside and B is shared, so the
    // result is [D,C,B].
    if( isNewLastOut && !isNewFirstOut ) {
      return inverseIds( aNewIds );
    }
    // Example: prev [C,D] and new [A,B,C] share [C]. A is outside, so [A,B,C] is returned as is.
    if( !isNewLastOut && isNewFirstOut ) {
      return new SkidList( aNewIds );
    }
    // Example: prev [B,C,D] and new [B,C] share [B,C]. Both new ends are shared and D is outside,
    // so the result is [B,C].
    if( !isNewLastOut && !isNewFirstOut && isPrevLastOut ) {
      return new SkidList( sharedTcIds );
    }
    // error
    aLogger.error( ISitrolResources.ERR_SORT_NEWEST, aPrevIds, aNewIds, //
        Boolean.valueOf( isNewLastOut ), Boolean.valueOf( isNewFirstOut ), //
        Boolean.valueOf( isPrevLastOut ), Boolean.valueOf( isPrevFirstOut ) );

    // Any other combination keeps the new order; it is logged only.
    return new SkidList( aNewIds );
  }

  /**
   * Returns <code>0, 1, 2, 3</code> for <code>3, 2, 1, 0</code>
   *
   * @param aSource {@link ISkidList} - the source IDs list
   * @return {@link SkidList} - inversed list
   * @throws TsNullArgumentRtException any argument = <code>null</code>
   */
  static SkidList inverseIds( ISkidList aSource ) {
    TsNullArgumentRtException.checkNull( aSource );

    SkidList retValue = new SkidList();
    for( Skid id : aSource ) {
      // Inserting every item at index 0 reverses the order. An empty source gives an empty list.
      retValue.insert( 0, id );
    }
    return retValue;
  }

  /**
   * Загрузка занятых участков, связанных с аргументом по стрелкам.
   * <p>
   * Занятые участки первого направления размещаются в начале списка в обратном порядке, участки второго направления -
   * в конце списка. Сам аргумент, если он занят, находится между ними.
   *
   * @param aCoreApi {@link ISkCoreApi} соринтерфейс соединения с СУО
   * @param aTc {@link ISitrolTrackChainBase} - базовый объект участка
   * @return {@link IList}&lt;{@link ISitrolTrackChainBase}&gt; - список всех связанных участков. Список пустой если
   *         соответствующей информации нет или участок является изолированным.
   * @throws TsNullArgumentRtException аргумент = null
   * @throws TsInternalErrorRtException занятые участки найдены более чем в двух направлениях
   */
  public static IList<ISitrolTrackChainBase> getBusyTcs( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTc );

    IListEdit<ISitrolTrackChainBase> retValue = new ElemArrayList<>();

    IList<ISitrolTrackChainBase> adjacents = getAdjacents( aCoreApi, aTc );

    // This counts only the directions that contain at least one busy chain.
    int directionCount = 0;

    if( aTc.isBusy() != IAtomicValue.NULL && aTc.isBusy().asBool() ) {
      retValue.add( aTc );
    }

    // список участков по направлениям
    for( ISitrolTrackChainBase nextTc : adjacents ) {
      IListEdit<ISitrolTrackChainBase> directionTcs = new ElemLinkedList<>();

      // The iterator walks from aTc through nextTc. aTc itself is skipped so it is not placed
      // twice.
      for( ISitrolTrackChainBase tc : new SitrolBusyTcIterator( aCoreApi, aTc, nextTc ) ) {
        if( tc.equals( aTc ) ) {
          continue;
        }
        directionTcs.add( tc );
      }
      if( directionTcs.size() != 0 ) {
        // A third non-empty direction throws. By then retValue already holds the first two
        // directions, but it is discarded.
        if( directionCount > 1 ) {
          throw new TsInternalErrorRtException();
        }
        for( ISitrolTrackChainBase tc : directionTcs ) {
          // The first direction is inserted at 0 item by item, which reverses it. The second is
          // appended. Example: direction one [X1,X2], aTc busy, direction two [Y1,Y2] gives
          // [X2,X1,aTc,Y1,Y2].
          retValue.insert( directionCount == 0 ? 0 : retValue.size(), tc );
        }

        directionCount++;
      }
    }
    return retValue;
  }

  /**
   * Get is the trackchain busy.
   *
   * @param aObjService {@link ISkObjectService} - the object service
   * @param aTcId {@link Skid} - the trachchain ID
   * @return boolean - is trackchain busy (initially is not busy)
   * @throws TsNullArgumentRtException any argument = null
   */
  public static boolean tcIsBusy( ISkObjectService aObjService, Skid aTcId ) {
    TsNullArgumentRtException.checkNulls( aObjService, aTcId );

    ISitrolTrackChainBase tc = aObjService.<ISitrolTrackChainBase>get( aTcId );

    IAtomicValue busy = tc.isBusy();

    // An unassigned busy value is treated as not busy.
    return busy.isAssigned() ? busy.asBool() : false;
  }

  /**
   * Get are the trackchains connected to each other.
   *
   * @param aTc1 {@link ISitrolTrackChainBase} - the first trackchain
   * @param aTc2 {@link ISitrolTrackChainBase} - the second trackchain
   * @return boolean - are the trackchain connected
   * @throws TsNullArgumentRtException any argument = null
   */
  public static boolean areTcConnected( ISitrolTrackChainBase aTc1, ISitrolTrackChainBase aTc2 ) {
    TsNullArgumentRtException.checkNulls( aTc1, aTc2 );

    IList<ISitrolLocationPoint> points1 = getTcActivePoints( aTc1 );
    IList<ISitrolLocationPoint> points2 = getTcActivePoints( aTc2 );

    // Two chains are connected only if they share at least one active point. For a switch chain
    // these are the base point and the branch currently set.
    return TsCollectionsUtils.intersects( points1, points2 );
  }

  /**
   * Текстовое представление объекта участка.
   *
   * @param aTc {@link ISitrolTrackChainBase} - базовый объект участка
   * @return String - текстовое представление для вывода в лог
   */
  public static String tcStr( ISitrolTrackChainBase aTc ) {
    // Returns "null" for a null argument, so log calls need no check of their own.
    if( aTc == null ) {
      return "null"; //$NON-NLS-1$
    }

    return String.format( "%s [%s]", aTc.strid(), aTc.localName() ); //$NON-NLS-1$
  }

  // ------------------------------------------------------------------------------------
  // implementation
  //
  /**
   * Get the trackchain active location points.
   *
   * @param aTc {@link ISitrolTrackChainBase} - the trackchain
   * @return {@link IList}&lt;{@link ISitrolLocationPoint}&gt; - the active location points. The list may be empty.
   * @throws TsNotAllEnumsUsedRtException unknown trackchain class
   */
  private static IList<ISitrolLocationPoint> getTcActivePoints( ISitrolTrackChainBase aTc ) {
    TsNullArgumentRtException.checkNulls( aTc );

    IListEdit<ISitrolLocationPoint> retValue = new ElemArrayList<>();

    // Only these two class IDs are handled. Any other class throws.
    switch( aTc.classId() ) {
      case ISitrolTrackChain.CLASS_ID -> {
        ISitrolTrackChain tc = (ISitrolTrackChain)aTc;
        retValue.addAll( tc.endPoints() );
      }
      case ISitrolSwitchChain.CLASS_ID -> {
        ISitrolSwitchChain sc = (ISitrolSwitchChain)aTc;
        ISitrolSwitch sw = sc.switchObj();

        retValue.add( sc.basePoint() );
        // An unassigned switch position leaves that branch out. If both flags read true, both
        // branch points are added.
        if( sw.isPlus().isAssigned() && sw.isPlus().asBool() ) {
          retValue.add( sc.plusPoint() );
        }
        if( sw.isMinus().isAssigned() && sw.isMinus().asBool() ) {
          retValue.add( sc.minusPoint() );
        }
      }
      default -> throw new TsNotAllEnumsUsedRtException();
    }

    return retValue;
  }

  /**
   * Get the shared trackchains.
   *
   * @param aIds1 {@link ISkidList} - the first list
   * @param aIds2 {@link ISkidList} - the second list
   * @return {@link ISkidList} - the shared trachchains. The list may be empty
   * @throws TsNullArgumentRtException any argument = null
   */
  private static ISkidList getSharedTcs( ISkidList aIds1, ISkidList aIds2 ) {
    TsNullArgumentRtException.checkNulls( aIds1, aIds2 );

    // On equal sizes ids1 is aIds2, so the result follows the order of the second list.
    ISkidList ids1 = (aIds1.size() > aIds2.size()) ? aIds1 : aIds2;
    ISkidList ids2 = (aIds1.size() > aIds2.size()) ? aIds2 : aIds1;

    // This is an intersection by double subtraction. Example: [A,B,C] against [B,C,D] leaves diff
    // [A], and the result is [B,C].
    ISkidList diff = TsCollectionsUtils.subtract( new SkidList( ids1 ), ids2 );
    return TsCollectionsUtils.subtract( new SkidList( ids1 ), diff );
  }

  /**
   * Searches the objects by rivet revesre and adds founded objects into the list.
   * <p>
   * Beware, if there are backlinks from the different revs. The method will find one and more items.
   *
   * @param <T> derivation {@link ISkObject}
   * @param aObjService {@link ISkObjectService} - the object service
   * @param aRivetRevs {@link IStringMap}&lt;{@link IMappedSkids}&gt; the rivet revesre
   * @param aRivetClassId String - ID of clas that filter the rivets
   * @param aRivetId String - ID of looked up rivet
   * @param aExcludeId {@link Skid} - the additional object ID to exclude from the list
   * @param aObjs {@link IListEdit}&lt;T&gt; - the objects list (will be modified)
   * @throws TsNullArgumentRtException any argument = null
   */
  private static <T extends ISkObject> void loadObjs( ISkObjectService aObjService,
      IStringMap<IMappedSkids> aRivetRevs, String aRivetClassId, String aRivetId, Skid aExcludeId,
      IListEdit<T> aObjs ) {

    TsNullArgumentRtException.checkNulls( aObjs, aRivetRevs, aRivetClassId, aRivetId, aExcludeId, aObjs );

    // A missing class or rivet entry is not an error. Nothing is added.
    IMappedSkids rr = aRivetRevs.findByKey( aRivetClassId );
    if( rr == null ) {
      return;
    }

    ISkidList rrIds = rr.map().findByKey( aRivetId );
    if( rrIds == null ) {
      return;
    }

    for( Skid rrId : rrIds ) {
      // Only the caller-given ID is excluded. Duplicates from other rivets are still added.
      if( rrId.equals( aExcludeId ) ) {
        continue;
      }
      aObjs.add( aObjService.get( rrId ) );
    }
  }

  /**
   * Prevent the class intancing.
   */
  private SitrolTcUtils() {
    // nop
  }
}
