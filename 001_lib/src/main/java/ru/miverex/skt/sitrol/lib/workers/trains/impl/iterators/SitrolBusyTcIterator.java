package ru.miverex.skt.sitrol.lib.workers.trains.impl.iterators;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTcUtils;

/**
 * Итератор по занятым отрезкам пути в направлении смежного отрезка, соединение отрезков проверяется по
 * {@link SitrolTcUtils} рабочих.
 */
public class SitrolBusyTcIterator
    extends ru.miverex.skt.sitrol.lib.dispatch.impl.iterators.SitrolBusyTcIterator {

  /**
   * Конструктор.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   * @param aTc {@link ISitrolTrackChainBase} - отрезок пути, с которого начинается итерация
   * @param aNextTc {@link ISitrolTrackChainBase} - смежный отрезок, задающий направление
   * @throws TsNullArgumentRtException любой аргумент = null
   */
  public SitrolBusyTcIterator( ISkCoreApi aCoreApi, ISitrolTrackChainBase aTc, ISitrolTrackChainBase aNextTc ) {
    super( aCoreApi, aTc, aNextTc );
  }

  @Override
  protected boolean areTcConnected( ISitrolTrackChainBase aTc1, ISitrolTrackChainBase aTc2 ) {
    return SitrolTcUtils.areTcConnected( aTc1, aTc2 );
  }

}
