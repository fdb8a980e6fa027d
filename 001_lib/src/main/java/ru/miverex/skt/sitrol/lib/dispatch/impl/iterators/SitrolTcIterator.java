package ru.miverex.skt.sitrol.lib.dispatch.impl.iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;

import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTcUtils;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrackChainBase;

/**
 * Итератор по отрезкам пути (участкам).
 * <p>
 * Первым рассматривается начальный отрезок, затем смежные ему отрезки (кроме предыдущего и уже пройденных) и так
 * далее. Следующим становится первый смежный отрезок, для которого {@link #doCanBeNext(ISitrolTrackChainBase)} =
 * true. Если для него {@link #doNeedSkip(ISitrolTrackChainBase)} = true, он проходится, но не возвращается. Итерация
 * заканчивается, когда следующего отрезка нет.
 */
public abstract class SitrolTcIterator
    implements Iterable<ISitrolTrackChainBase>, Iterator<ISitrolTrackChainBase> {

  private final ISkCoreApi                         coreApi;
  private final IListEdit<ISitrolTrackChainBase>   passedTcs = new ElemArrayList<>();
  private ISitrolTrackChainBase                    prevTc;
  private ISitrolTrackChainBase                    currTc;
  private ISitrolTrackChainBase                    nextTc    = null;
  private boolean                                  finished  = false;

  /**
   * Конструктор.
   *
   * @param aPrevTc {@link ISitrolTrackChainBase} предыдущий (среди возвращаемых) отрезок пути или null
   * @param aCurrTc {@link ISitrolTrackChainBase} отрезок пути, с которого начинается итерация
   */
  protected SitrolTcIterator( ISitrolTrackChainBase aPrevTc, ISitrolTrackChainBase aCurrTc ) {
    this( aCurrTc.coreApi(), aPrevTc, aCurrTc );
  }

  /**
   * Конструктор.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   * @param aPrevTc {@link ISitrolTrackChainBase} предыдущий (среди возвращаемых) отрезок пути или null
   * @param aCurrTc {@link ISitrolTrackChainBase} отрезок пути, с которого начинается итерация
   * @throws TsNullArgumentRtException aCoreApi или aCurrTc = null
   */
  protected SitrolTcIterator( ISkCoreApi aCoreApi, ISitrolTrackChainBase aPrevTc, ISitrolTrackChainBase aCurrTc ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aCurrTc );
    coreApi = aCoreApi;
    prevTc = aPrevTc;
    currTc = aCurrTc;
  }

  // ------------------------------------------------------------------------------------
  // Iterable, Iterator
  //

  @Override
  public Iterator<ISitrolTrackChainBase> iterator() {
    return this;
  }

  @Override
  public boolean hasNext() {
    if( nextTc == null && !finished ) {
      nextTc = findNext();
      finished = (nextTc == null);
    }
    return nextTc != null;
  }

  @Override
  public ISitrolTrackChainBase next() {
    if( !hasNext() ) {
      throw new NoSuchElementException();
    }
    ISitrolTrackChainBase retValue = nextTc;
    nextTc = null;
    return retValue;
  }

  // ------------------------------------------------------------------------------------
  // API for subclasses
  //

  /**
   * Returns the current track chain: the last passed one, the starting one before it is passed.
   *
   * @return {@link ISitrolTrackChainBase} - the current track chain
   */
  protected ISitrolTrackChainBase currTc() {
    return currTc;
  }

  /**
   * Determines if the candidate can follow the {@link #currTc()}.
   *
   * @param aCandidate {@link ISitrolTrackChainBase} - the candidate (the starting track chain is its own candidate)
   * @return boolean - <code>true</code> the candidate can be next
   */
  protected abstract boolean doCanBeNext( ISitrolTrackChainBase aCandidate );

  /**
   * Determines if the accepted candidate is passed without being returned.
   *
   * @param aCandidate {@link ISitrolTrackChainBase} - the accepted candidate
   * @return boolean - <code>true</code> the candidate is skipped
   */
  protected abstract boolean doNeedSkip( ISitrolTrackChainBase aCandidate );

  // ------------------------------------------------------------------------------------
  // implementation
  //

  private ISitrolTrackChainBase findNext() {
    // the starting track chain is the first candidate
    if( passedTcs.size() == 0 ) {
      passedTcs.add( currTc );
      if( !doCanBeNext( currTc ) ) {
        return null;
      }
      if( !doNeedSkip( currTc ) ) {
        return currTc;
      }
    }
    while( true ) {
      ISitrolTrackChainBase found = null;
      for( ISitrolTrackChainBase tc : SitrolTcUtils.getAdjacents( coreApi, currTc ) ) {
        // no way back
        if( tc.equals( prevTc ) || passedTcs.hasElem( tc ) ) {
          continue;
        }
        if( doCanBeNext( tc ) ) {
          found = tc;
          break;
        }
      }
      if( found == null ) {
        return null;
      }
      prevTc = currTc;
      currTc = found;
      passedTcs.add( found );
      if( !doNeedSkip( found ) ) {
        return found;
      }
    }
  }

}
