package ru.miverex.skt.sitrol.lib.dispatch.impl.iterators;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * Итератор по занятым отрезкам пути в направлении смежного отрезка.
 * <p>
 * Возвращает начальный отрезок (если он занят), затем смежный и следующие за ним отрезки, пока они заняты и соединены
 * (через положения стрелок) с предыдущим.
 */
public class SitrolBusyTcIterator
    extends SitrolTcIterator {

  private final ISitrolTrackChainBase startTc;
  private final ISitrolTrackChainBase directionTc;

  /**
   * Конструктор.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   * @param aTc {@link ISitrolTrackChainBase} - отрезок пути, с которого начинается итерация
   * @param aNextTc {@link ISitrolTrackChainBase} - смежный отрезок, задающий направление
   * @throws TsNullArgumentRtException любой аргумент = null
   */
  public SitrolBusyTcIterator( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrackChainBase aNextTc ) {
    super( aCoreApi, null, aTc );
    TsNullArgumentRtException.checkNull( aNextTc );
    startTc = aTc;
    directionTc = aNextTc;
  }

  @Override
  protected boolean doCanBeNext( ISitrolTrackChainBase aCandidate ) {
    // from the starting track chain the walk goes only toward the given adjacent one
    if( currTc().equals( startTc ) && !aCandidate.equals( startTc ) && !aCandidate.equals( directionTc ) ) {
      return false;
    }
    if( !areTcConnected( currTc(), aCandidate ) ) {
      return false;
    }
    return aCandidate.isBusy().isAssigned() && aCandidate.isBusy().asBool();
  }

  /**
   * Определяет, соединены ли два смежных отрезка пути.
   *
   * @param aTc1 {@link ISitrolTrackChainBase} - первый отрезок
   * @param aTc2 {@link ISitrolTrackChainBase} - второй отрезок
   * @return boolean - <b>true</b> отрезки соединены
   */
  protected boolean areTcConnected( ISitrolTrackChainBase aTc1, ISitrolTrackChainBase aTc2 ) {
    return SitrolTcUtils.areTcConnected( aTc1, aTc2 );
  }

  @Override
  protected boolean doNeedSkip( ISitrolTrackChainBase aCandidate ) {
    return false;
  }

}
