/*
 * Static helpers that walk the track topology held in the object service. Adjacent chains are
 * found through the reverse-rivet maps of a chain's end points. getBusyTcs builds on that: it
 * follows each adjacent direction with SitrolBusyTcIterator and joins the busy chains into one
 * ordered list. sortByNewest compares two id lists through their shared ids and puts the ids that
 * are new to the second list at the front. Connection checks compare active points, and for a
 * switch chain these depend on the switch's current position.
 */
package ru.miverex.skt.sitrol.lib.workers.trains.impl;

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
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.api.objserv.ISkObjectService;

import ru.miverex.skt.sitrol.lib.gw.ISitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.iterators.SitrolBusyTcIterator;

@SuppressWarnings("nls")
public class SitrolTcUtils {

  /**
   * Collects each chain whose end-point, base, plus or minus rivet refers to one of aTc's end
   * points, leaving out aTc itself. Results follow end-point order, then rivet order, and are not
   * deduplicated.
   */
  public static IList<ISitrolTrackChainBase> getAdjacents( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTc );

    ISkObjectService objService = aCoreApi.objService();
    Skid tcId = aTc.skid();
    IListEdit<ISitrolTrackChainBase> retValue = new ElemArrayList<>();

    for( ISitrolLocationPoint point : aTc.endPoints() ) {
      IStringMap<IMappedSkids> rr = point.rivetRevs();
      loadObjs( objService, rr, ISitrolTrackChain.CLASS_ID, ISitrolTrackChain.RVTID_END_POINTS, tcId, retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_BASE_POINT, tcId, retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_PLUS_POINT, tcId, retValue );
      loadObjs( objService, rr, ISitrolSwitchChain.CLASS_ID, ISitrolSwitchChain.RVTID_MINUS_POINT, tcId, retValue );
    }

    return retValue;
  }

  public static ISkidList getTcIds( IList<ISitrolTrackChainBase> aTcs ) {
    TsNullArgumentRtException.checkNull( aTcs );

    SkidList retValue = new SkidList();
    for( ISitrolTrackChainBase tc : aTcs ) {
      retValue.add( tc.skid() );
    }

    return retValue;
  }

  /**
   * Checks ids in list order and returns the first chain whose busy value is present and true.
   * Returns null for an empty list or when no chain is busy.
   */
  public static ISitrolTrackChainBase findFirstBusyTc( ISkObjectService aObjectService, ISkidList aTcIds ) {
    TsNullArgumentRtException.checkNulls( aObjectService, aTcIds );

    for( Skid tcId : aTcIds ) {
      ISitrolTrackChainBase tc = aObjectService.get( tcId );
      if( tc.isBusy() != IAtomicValue.NULL && tc.isBusy().asBool() ) {
        return tc;
      }
    }

    return null;
  }

  /**
   * Orders aNewIds by which ends of each list fall outside the shared part. Example: prev [A,B,C]
   * and new [B,C,D] share [B,C]; D is outside and B is inside, so the reversed list [D,C,B] is
   * returned.
   */
  public static SkidList sortByNewest( ISkidList aPrevIds, ISkidList aNewIds, ILogger aLogger ) {
    TsNullArgumentRtException.checkNulls( aPrevIds, aNewIds, aLogger );
    TsIllegalArgumentRtException.checkFalse( aPrevIds.size() > 0 );
    TsIllegalArgumentRtException.checkFalse( aNewIds.size() > 0 );

    ISkidList sharedTcIds = getSharedTcs( aPrevIds, aNewIds );
    int sharedTcCount = sharedTcIds.size();
    if( sharedTcCount == 0 ) {
      return new SkidList( aNewIds ); // no shared trackchains, assume that aNewIds contains the newest tcs
    }
    if( aPrevIds.size() == sharedTcCount && aNewIds.size() == sharedTcCount ) {
      return new SkidList( aNewIds ); // same trackchains
    }

    // which ends of the lists lie outside the shared part
    boolean isNewLastOut = !sharedTcIds.hasElem( aNewIds.last() );
    boolean isNewFirstOut = !sharedTcIds.hasElem( aNewIds.first() );
    boolean isPrevLastOut = !sharedTcIds.hasElem( aPrevIds.last() );
    boolean isPrevFirstOut = !sharedTcIds.hasElem( aPrevIds.first() );

    if( isNewLastOut && !isNewFirstOut ) {
      return inverseIds( aNewIds );
    }
    // The new ids already sit at the front. Example: prev [B,C] and new [D,B,C] returns [D,B,C]
    // unchanged.
    if( !isNewLastOut && isNewFirstOut ) {
      return new SkidList( aNewIds );
    }
    // The new list lies inside the shared part while prev extends past its end. Example: prev
    // [A,B,C,D] and new [B,C] returns the shared ids [B,C], in the longer list's order.
    if( !isNewLastOut && !isNewFirstOut && isPrevLastOut ) {
      return new SkidList( sharedTcIds );
    }
    // Any other mix, such as new [D,B,C,E] with both ends outside, is logged and the new list is
    // returned as it is.
    aLogger.error(
        ISitrolResources.ERR_SORT_NEWEST, aPrevIds, aNewIds, Boolean.valueOf( isNewLastOut ), Boolean.valueOf( isNewFirstOut ), //
        Boolean.valueOf( isPrevLastOut ), Boolean.valueOf( isPrevFirstOut ) //
    );
    return new SkidList( aNewIds );
  }

  /**
   * Inserting each id at index 0 reverses the order: [A,B,C] becomes [C,B,A].
   */
  static SkidList inverseIds( ISkidList aSource ) {
    TsNullArgumentRtException.checkNull( aSource );

    SkidList retValue = new SkidList();
    for( Skid id : aSource ) {
      retValue.insert( 0, id );
    }

    return retValue;
  }

  /**
   * Returns the busy chains around aTc as one line. The first adjacent direction with busy chains
   * goes before aTc and the second goes after it.
   */
  public static IList<ISitrolTrackChainBase> getBusyTcs( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTc );

    IListEdit<ISitrolTrackChainBase> retValue = new ElemArrayList<>();
    IList<ISitrolTrackChainBase> adjacents = SitrolTcUtils.getAdjacents( aCoreApi, aTc );
    int directionCount = 0;

    if( aTc.isBusy() != IAtomicValue.NULL && aTc.isBusy().asBool() ) {
      retValue.add( aTc );
    }
    for( ISitrolTrackChainBase nextTc : adjacents ) {
      IListEdit<ISitrolTrackChainBase> directionTcs = new ElemLinkedList<>();
      // Only aTc is dropped from the iterator's output, because it is handled above.
      for( ISitrolTrackChainBase tc : new SitrolBusyTcIterator( aCoreApi, aTc, nextTc ) ) {
        if( tc.equals( aTc ) ) {
          continue;
        }
        directionTcs.add( tc );
      }
      if( directionTcs.size() == 0 ) {
        continue;
      }
      // A third non-empty direction throws, because only two sides can be joined around aTc.
      if( directionCount > 1 ) {
        // at most two busy directions are supported
        throw new TsInternalErrorRtException();
      }
      for( ISitrolTrackChainBase tc : directionTcs ) {
        // Chains from the first direction each go to index 0, so they land reversed before aTc;
        // chains from the second direction are appended in order. Example: [X1,X2] then [Y1,Y2]
        // around a busy aTc gives [X2,X1,aTc,Y1,Y2].
        retValue.insert( directionCount == 0 ? 0 : retValue.size(), tc );
      }
      directionCount++;
    }

    return retValue;
  }

  public static boolean tcIsBusy( ISkObjectService aObjService, Skid aTcId ) {
    TsNullArgumentRtException.checkNulls( aObjService, aTcId );

    ISitrolTrackChainBase tc = aObjService.get( aTcId );
    IAtomicValue busy = tc.isBusy();
    return busy.isAssigned() ? busy.asBool() : false;
  }

  /**
   * Two chains are connected when they share an active point. A switch chain therefore connects
   * only through its base point and the side its switch currently reports.
   */
  public static boolean areTcConnected( ISitrolTrackChainBase aTc1, ISitrolTrackChainBase aTc2 ) {
    TsNullArgumentRtException.checkNulls( aTc1, aTc2 );

    IList<ISitrolLocationPoint> points1 = getTcActivePoints( aTc1 );
    IList<ISitrolLocationPoint> points2 = getTcActivePoints( aTc2 );

    return TsCollectionsUtils.intersects( points1, points2 );
  }

  public static String tcStr( ISitrolTrackChainBase aTc ) {
    if( aTc == null ) {
      return "null";
    }
    return String.format( "%s [%s]", aTc.strid(), aTc.localName() );
  }

  // ------------------------------------------------------------------------------------
  // Implementation
  //

  private static IList<ISitrolLocationPoint> getTcActivePoints( ISitrolTrackChainBase aTc ) {
    TsNullArgumentRtException.checkNulls( aTc );

    IListEdit<ISitrolLocationPoint> retValue = new ElemArrayList<>();
    // Only track chains and switch chains are handled; any other class id throws
    // TsNotAllEnumsUsedRtException.
    switch( aTc.classId() ) {
      case ISitrolTrackChain.CLASS_ID:
        retValue.addAll( ((ISitrolTrackChain)aTc).endPoints() );
        break;
      case ISitrolSwitchChain.CLASS_ID:
        ISitrolSwitchChain sc = (ISitrolSwitchChain)aTc;
        ISitrolSwitch sw = sc.switchObj();
        ISitrolLocationPoint basePoint = sc.basePoint();
        ISitrolLocationPoint plusPoint = sc.plusPoint();
        ISitrolLocationPoint minusPoint = sc.minusPoint();
        // A switch chain that lacks any of its three points is logged and yields an empty list, so
        // it shares no point with another chain.
        if( basePoint == null || plusPoint == null || minusPoint == null ) {
          LoggerUtils.errorLogger().error( "SitrolTcUtils.getTcActivePoints(...): skid = %s, base = %s, plus = %s, minus = %s",
              sc.skid(), basePoint, plusPoint, minusPoint );
          return retValue;
        }
        retValue.add( sc.basePoint() );
        // The plus and minus points are added only when the switch reports that position as
        // assigned and true; with neither set, only the base point remains.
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
   * Returns the ids of the longer list that also occur in the shorter one, in the longer list's
   * order. When both lists have the same size, aIds2 counts as the longer one.
   */
  private static ISkidList getSharedTcs( ISkidList aIds1, ISkidList aIds2 ) {
    TsNullArgumentRtException.checkNulls( aIds1, aIds2 );

    ISkidList ids1 = ( aIds1.size() > aIds2.size() ) ? aIds1 : aIds2;
    ISkidList ids2 = ( aIds1.size() > aIds2.size() ) ? aIds2 : aIds1;

    // The first pass keeps the ids found only in the longer list, and the second removes them from
    // a fresh copy. Example: [A,B,C,D] and [B,C] give diff [A,D], then [B,C].
    ISkidList diff = TsCollectionsUtils.subtract( new SkidList( ids1 ), ids2 );
    diff = TsCollectionsUtils.subtract( new SkidList( ids1 ), diff );

    return diff;
  }

  /**
   * Adds the objects that refer to a point through rivet aRivetId of class aRivetClassId, read
   * from the point's reverse-rivet map. A missing class or rivet entry adds nothing.
   */
  private static <T extends ISkObject> void loadObjs( ISkObjectService aObjService, IStringMap<IMappedSkids> aRivetRevs,
      String aRivetClassId, String aRivetId, Skid aExcludeId, IListEdit<T> aObjs ) {
    TsNullArgumentRtException.checkNulls( aObjs, aRivetRevs, aRivetClassId, aRivetId, aExcludeId, aObjs );

    IMappedSkids rr = aRivetRevs.findByKey( aRivetClassId );
    if( rr == null ) {
      return;
    }
    ISkidList rrIds = rr.map().findByKey( aRivetId );
    if( rrIds == null ) {
      return;
    }
    for( Skid rrId : rrIds ) {
      // Skipping the calling chain keeps it out of its own list of adjacent chains.
      if( rrId.equals( aExcludeId ) ) {
        continue;
      }
      aObjs.add( aObjService.get( rrId ) );
    }
  }

  private SitrolTcUtils() {
  }

}
