package ru.miverex.skt.sitrol.lib.dispatch.impl.iterators;

import org.miverex.core.tslib.av.IAtomicValue;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * Итератор по отрезкам участка для поиска поезда.
 * <p>
 * Ищет занятый отрезок.
 */
public class SitrolTrainLookupIterator
    extends SitrolTcIterator {

  /**
   * Время занятости начального отрезка (если он занят).
   */
  private IAtomicValue skipTime = IAtomicValue.NULL;

  /**
   * Конструктор.
   *
   * @param aPrevTc {@link ISitrolTrackChainBase} предыдущий (среди возвращаемых) отрезок пути
   * @param aCurrTc {@link ISitrolTrackChainBase} отрезок пути, с которого начинается итерация
   */
  public SitrolTrainLookupIterator( ISitrolTrackChainBase aPrevTc, ISitrolTrackChainBase aCurrTc ) {
    super( aPrevTc, aCurrTc );
    // NULL is checked first so asBool() is only called on an assigned busy flag.
    if( aCurrTc.isBusy() != IAtomicValue.NULL && aCurrTc.isBusy().asBool() ) {
      skipTime = aCurrTc.busyTime();
    }
  }

  @Override
  protected boolean doCanBeNext( ISitrolTrackChainBase aCandidate ) {
    // Unconnected candidates are rejected before their busy state is read.
    if( !SitrolTcUtils.areTcConnected( currTc(), aCandidate ) ) {
      return false;
    }
    else if( aCandidate.isBusy() != IAtomicValue.NULL && aCandidate.isBusy().asBool() ) {
      // Only a connected segment whose busy flag is assigned and true is accepted.
      return true;
    }
    // признака занятости нет
    return false;
  }

  @Override
  protected boolean doNeedSkip( ISitrolTrackChainBase aCandidate ) {
    // No candidate is ever skipped.
    return false;
  }

}
