package ru.miverex.skt.sitrol.lib.workers;

import java.util.Iterator;

import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.coll.synch.SynchronizedStringMap;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * The registry of the adapters workers.
 */
public final class SitrolWorkerRegistry
    implements Iterable<ISitrolWorker> {

  // workerId ==> worker
  private final IStringMapEdit<ISitrolWorker> map = new SynchronizedStringMap<>( new StringMap<>() );

  /**
   * Returns the number of workers in the registry.
   *
   * @return int - the number of workers in the registry
   */
  public int size() {
    return map.size();
  }

  /**
   * Returns the worker registered under the specified ID.
   *
   * @param <T> the worker class expected to be registered
   * @param aWorkerId String - an ID of the worker registered in the registry
   * @return &lt;T&gt; - found worker
   * @throws TsNullArgumentRtException aWorkerId = null
   * @throws TsItemNotFoundRtException no worker with specified ID = aWorkerId
   */
  public <T extends ISitrolWorker> T getWorker( final String aWorkerId ) {
    T retValue = findWorker( aWorkerId );
    // Unlike findWorker, an unknown ID throws here, so a null is never returned.
    if( retValue == null ) {
      throw new TsItemNotFoundRtException( "worker %s is not found", aWorkerId ); //$NON-NLS-1$
    }
    return retValue;
  }

  /**
   * Returns the worker registered under the specified ID or <code>null</code> if there is no
   * worker.
   *
   * @param <T> the worker class expected to be registered
   * @param aWorkerId String - an ID of the worker registered in the registry
   * @return &lt;T&gt; - found worker or <code>null</code>
   * @throws TsNullArgumentRtException aWorkerId = null
   */
  @SuppressWarnings( "unchecked" )
  public <T extends ISitrolWorker> T findWorker( final String aWorkerId ) {
    TsNullArgumentRtException.checkNull( aWorkerId );
    // The cast is unchecked. A worker of another type than T fails with ClassCastException at the
    // caller's assignment, not here.
    T retValue = (T)map.findByKey( aWorkerId );
    return retValue;
  }

  /**
   * Registers new worker in the registry under the specified ID.
   *
   * @param aWorkerId String - the ID on the worker to be registered
   * @param aWorker {@link ISitrolWorker} - the worker to be registered
   * @throws TsNullArgumentRtException aWorkerId = null or aWorker = null
   * @throws TsIllegalArgumentRtException the worker with specified ID is already registered
   */
  public void put( final String aWorkerId, final ISitrolWorker aWorker ) {
    TsNullArgumentRtException.checkNulls( aWorkerId, aWorker );
    // Each ID may be registered only once. A second put with the same ID throws instead of
    // replacing the existing worker.
    if( findWorker( aWorkerId ) != null ) {
      throw new TsIllegalArgumentRtException( "worker %s is already registered", aWorkerId ); //$NON-NLS-1$
    }
    map.put( aWorkerId, aWorker );
  }

  @Override
  public Iterator<ISitrolWorker> iterator() {
    return map.iterator();
  }

}
