// Stand-in for the unavailable framework: the history storage implementations. Two plain entries (synchronised
// and not) that store every value type; they are only listed and chosen.
package org.miverex.uskat.s5.server.backend.supports.histdata.impl.sequences;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;

/**
 * History storage implementations.
 */
public final class S5HistdataSequencesUtils10 {

  private record Impl( String id, boolean isSync )
      implements IS5SequenceImplementation {

    @Override
    public boolean isSupported( EAtomicType aType ) {
      return aType != EAtomicType.NONE;
    }
  }

  private static final IList<IS5SequenceImplementation> IMPLS =
      new ElemArrayList<>( new Impl( "s5.histdata.sync", true ), new Impl( "s5.histdata.async", false ) ); //$NON-NLS-1$ //$NON-NLS-2$

  private S5HistdataSequencesUtils10() {
    // no instances
  }

  /**
   * Chooses the implementation for the data.
   *
   * @param aGwid {@link Gwid} - the data
   * @param aType {@link EAtomicType} - value type
   * @param aSync boolean - synchronised with the time scale
   * @return {@link IS5SequenceImplementation} - the implementation
   * @throws TsItemNotFoundRtException no implementation stores such values
   */
  public static IS5SequenceImplementation findHistDataImplementation( Gwid aGwid, EAtomicType aType, boolean aSync ) {
    TsNullArgumentRtException.checkNulls( aGwid, aType );
    for( IS5SequenceImplementation impl : IMPLS ) {
      if( impl.isSync() == aSync && impl.isSupported( aType ) ) {
        return impl;
      }
    }
    throw new TsItemNotFoundRtException( "No history storage for %s of type %s", aGwid, aType ); //$NON-NLS-1$
  }

  /**
   * @return {@link IList}&lt;{@link IS5SequenceImplementation}&gt; - all implementations
   */
  public static IList<IS5SequenceImplementation> getHistDataImplementations() {
    return IMPLS;
  }

}
