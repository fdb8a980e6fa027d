/*
 * Buffers pending changes to a train and writes them out on flush. Each getter returns the pending
 * value when one is set and otherwise reads the train's stored attribute or rtdata, so callers see
 * edits before they are written. A pending removal is applied on its own. Otherwise flush
 * redefines the object with the changed times, writes the changed head, tail and middle ids as
 * rtdata, and then clears the pending values.
 */
package ru.miverex.skt.sitrol.lib.workers.trains.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.impl.dto.DtoObject;

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;

@SuppressWarnings("nls")
class SitrolTrainEditor {

  private final ISkCoreApi core;
  private final ISitrolTrain     train;

  /**
   * removing marks a removal that has not been flushed yet. removed is set once the object has
   * been deleted, and after that every flush returns false.
   */
  private boolean removing;
  private boolean removed;
  /**
   * Pending timestamps; null here, and in the pending id fields below, means there is no change to
   * write.
   */
  IAtomicValue    startTime, endTime;
  private Skid    headTcId, tailTcId;
  private ISkidList middleTcIds;

  SitrolTrainEditor( ISkCoreApi aCore, ISitrolTrain aTrain ) {
    TsNullArgumentRtException.checkNulls( aCore, aTrain );

    core = aCore;
    train = aTrain;
  }

  public Skid skid() {
    return train.skid();
  }

  public ISitrolTrain train() {
    return train;
  }

  long startTime() {
    return (startTime != null) ? startTime.asLong() : train.attrs().getTime( ISitrolTrain.ATRID_START_TIME );
  }

  long endTime() {
    return (endTime != null) ? endTime.asLong() : train.attrs().getTime( ISitrolTrain.ATRID_END_TIME );
  }

  Skid headTcId() {
    return (headTcId != null) ? headTcId : train.headTcId();
  }

  Skid tailTcId() {
    return (tailTcId != null) ? tailTcId : train.tailTcId();
  }

  ISkidList middleTcIds() {
    return (middleTcIds != null) ? middleTcIds : train.middleTcIds();
  }

  void setStartTime( long aStartTime ) {
    startTime = AvUtils.avTimestamp( aStartTime );
  }

  void setEndTime( long aEndTime ) {
    endTime = AvUtils.avTimestamp( aEndTime );
  }

  void setHeadTcId( Skid aHeadTcId ) {
    TsNullArgumentRtException.checkNull( aHeadTcId );
    headTcId = aHeadTcId;
  }

  void setTailTcId( Skid aTailTcId ) {
    TsNullArgumentRtException.checkNull( aTailTcId );
    tailTcId = aTailTcId;
  }

  void setMiddleTcIds( ISkidList aMiddleIds ) {
    TsNullArgumentRtException.checkNull( aMiddleIds );
    middleTcIds = aMiddleIds;
  }

  /**
   * Once the object has been removed, this leaves removing false, so no second removal is
   * requested.
   */
  void remove() {
    removing = !removed;
  }

  boolean flush() {
    if( removed ) {
      return false; // nothing to flush
    }
    // Removal takes precedence: pending attribute and rtdata values are neither written nor
    // cleared.
    if( removing ) {
      ISkObjectService objService = core.objService();
      objService.removeObject( train.skid() );
      removing = false;
      removed = true;
      return true;
    }
    if( startTime != null || endTime != null ) {
      // Starts from a copy of the stored attributes so that only the changed times are replaced.
      // The object is then redefined under the same skid with its current rivets.
      IOptionSetEdit attrs = new OptionSet( train.attrs() );
      if( startTime != null ) {
        attrs.setValue( ISitrolTrain.ATRID_START_TIME, startTime );
      }
      if( endTime != null ) {
        attrs.setValue( ISitrolTrain.ATRID_END_TIME, endTime );
      }

      ISkObjectService objService = core.objService();
      objService.defineObject( new DtoObject( train.skid(), attrs, train.rivets().map() ) );
    }

    if( headTcId != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_HEAD_TC, AvUtils.avValobj( headTcId ) );
    }
    if( tailTcId != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_TAIL_TC, AvUtils.avValobj( tailTcId ) );
    }
    if( middleTcIds != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_MIDDLE_TCS, AvUtils.avValobj( middleTcIds ) );
    }

    // Reports whether any pending value existed; it is computed before the values are cleared
    // below.
    boolean retValue = endTime != null || startTime != null || headTcId != null || tailTcId != null || middleTcIds != null;

    // Clearing makes the getters fall back to the stored values and keeps the next flush from
    // writing the same changes again.
    endTime = startTime = null;
    headTcId = tailTcId = null;
    middleTcIds = null;

    return retValue;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return train.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean equals( Object aThat ) {
    // Equal editors wrap equal trains and hold the same pending values; the removing and removed
    // flags are not compared.
    if( aThat == this ) {
      return true;
    }
    if( aThat instanceof SitrolTrainEditor ) {
      SitrolTrainEditor other = (SitrolTrainEditor)aThat;
      if( !train.equals( other.train ) ) {
        return false;
      }
      if( startTime != null && !startTime.equals( other.startTime )
          || startTime == null && other.startTime != null ) {
        return false;
      }
      if( endTime != null && !endTime.equals( other.endTime ) || endTime == null && other.endTime != null ) {
        return false;
      }
      if( headTcId != null && !headTcId.equals( other.headTcId ) || headTcId == null && other.headTcId != null ) {
        return false;
      }
      if( tailTcId != null && !tailTcId.equals( other.tailTcId ) || tailTcId == null && other.tailTcId != null ) {
        return false;
      }
      if( middleTcIds != null && !middleTcIds.equals( other.middleTcIds )
          || middleTcIds == null && other.middleTcIds != null ) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int hashCode() {
    // Hashes only the train, which stays consistent with equals because equal editors always have
    // equal trains.
    int result = 1;
    result = 31 * result + train.hashCode();
    return result;
  }
}
