/*
 * Buffers pending changes to one train object and writes them out in a single flush. Each getter
 * returns the pending value when one is set and otherwise the train's stored attribute or runtime
 * data, so callers see their edits before these are written. flush either removes the object
 * through the SITROL service, or redefines its attributes with new start and end times and writes
 * the head, tail and middle trackchain runtime data, then clears every pending field. Equality
 * compares the train and all pending values, while the hash uses only the train.
 */
package ru.miverex.skt.sitrol.lib.dispatch.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.impl.dto.DtoObject;

import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.service.ISkSitrolService;

/**
 * The SITROL train editor.
 * <p>
 * No thread safe.
 *
 */
class SitrolTrainEditor {

  /**
   * The core API is used only to look up the SITROL service when the object is redefined or
   * removed.
   */
  private final ISkCoreApi  coreApi;
  private final ISitrolTrain train;

  /**
   * removing is a pending delete request; removed marks the object as already deleted, and after
   * that flush does nothing.
   */
  private boolean removing;
  private boolean removed;

  /**
   * Pending timestamps are package-private, so code in this package can read or replace them
   * directly; null means no change.
   */
  IAtomicValue startTime;
  IAtomicValue endTime;

  /**
   * Pending trackchain IDs; null means nothing to write for that runtime data.
   */
  private Skid headTcId;
  private Skid tailTcId;

  private ISkidList middleTcIds;

  /**
   * Constructor.
   *
   * @param aCoreApi {@link ISkCoreApi} - the core API
   * @param aTrain {@link ISitrolTrain} - the edited train
   * @throws TsNullArgumentRtException any argument = null
   */
  SitrolTrainEditor( ISkCoreApi aCoreApi, ISitrolTrain aTrain ) {
    TsNullArgumentRtException.checkNulls( aCoreApi, aTrain );

    coreApi = aCoreApi;
    train = aTrain;
  }

  public Skid skid() {
    return train.skid();
  }

  /**
   * Falls back to the stored attribute when no pending start time is set.
   */
  long startTime() {
    return startTime != null ? startTime.asLong() : train.attrs().getTime( ISitrolTrain.ATRID_START_TIME );
  }

  long endTime() {
    return endTime != null ? endTime.asLong() : train.attrs().getTime( ISitrolTrain.ATRID_END_TIME );
  }

  Skid headTcId() {
    return headTcId != null ? headTcId : train.headTcId();
  }

  Skid tailTcId() {
    return tailTcId != null ? tailTcId : train.tailTcId();
  }

  ISkidList middleTcIds() {
    return middleTcIds != null ? middleTcIds : train.middleTcIds();
  }

  // ------------------------------------------------------------------------------------
  // Editor
  //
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
   * Has no effect once the object is removed, so a second delete is never requested; calling it
   * again before flush keeps the request set.
   */
  void remove() {
    removing = !removed;
  }

  /**
   * Returns true when something was written. Removal takes priority: pending field edits stay
   * unwritten in that call, and every later call returns false.
   */
  boolean flush() {
    if( removed ) {
      return false;
    }

    if( removing ) {
      ISkSitrolService sitrolService = (ISkSitrolService)coreApi.getService( ISkSitrolService.SERVICE_ID );
      sitrolService.removeObject( train.skid() );
      removing = false;
      removed = true;
      return true;
    }

    if( startTime != null || endTime != null ) {
      // Copies the current attributes so only the changed time values are replaced, and rivets are
      // carried over from the train when the object is redefined.
      IOptionSetEdit attrs = new OptionSet( train.attrs() );
      if( startTime != null ) {
        attrs.setValue( ISitrolTrain.ATRID_START_TIME, startTime );
      }
      if( endTime != null ) {
        attrs.setValue( ISitrolTrain.ATRID_END_TIME, endTime );
      }

      ISkSitrolService sitrolService = (ISkSitrolService)coreApi.getService( ISkSitrolService.SERVICE_ID );
      DtoObject dto = new DtoObject( train.skid(), attrs, train.rivets().map() );
      sitrolService.defineObject( dto );
    }
    // Runtime data is written through writeRtdataIfOpen; the changed flag below is computed from
    // the pending fields alone, not from whether these writes happen.
    if( headTcId != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_HEAD_TC, AvUtils.avValobj( headTcId ) );
    }
    if( tailTcId != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_TAIL_TC, AvUtils.avValobj( tailTcId ) );
    }
    if( middleTcIds != null ) {
      train.writeRtdataIfOpen( ISitrolTrain.RTDID_MIDDLE_TCS, AvUtils.avValobj( middleTcIds ) );
    }

    // were there any changes written
    boolean changed = headTcId != null || tailTcId != null || middleTcIds != null //
        || startTime != null || endTime != null;

    // Clearing the fields makes the getters fall back to the train again and stops the next flush
    // from rewriting the same values.
    endTime = null;
    startTime = null;
    tailTcId = null;
    headTcId = null;
    middleTcIds = null;

    return changed;
  }

  // ------------------------------------------------------------------------------------
  // Object
  //
  @Override
  public String toString() {
    return train.toString();
  }

  /**
   * Two editors of the same train with different pending values are unequal but share a hash,
   * which keeps the equals and hashCode contract. The removal flags are not compared.
   */
  @Override
  public final boolean equals( Object aThat ) {
    if( aThat == this ) {
      return true;
    }
    if( aThat instanceof SitrolTrainEditor that ) {
      if( !this.train.equals( that.train ) ) {
        return false;
      }

      // Each check fails when a value is present on one side only or the two values differ, so
      // null equals only null.
      if( this.startTime != null && !this.startTime.equals( that.startTime )
          || this.startTime == null && that.startTime != null ) {
        return false;
      }
      if( this.endTime != null && !this.endTime.equals( that.endTime )
          || this.endTime == null && that.endTime != null ) {
        return false;
      }
      if( this.headTcId != null && !this.headTcId.equals( that.headTcId )
          || this.headTcId == null && that.headTcId != null ) {
        return false;
      }
      if( this.tailTcId != null && !this.tailTcId.equals( that.tailTcId )
          || this.tailTcId == null && that.tailTcId != null ) {
        return false;
      }
      if( this.middleTcIds != null && !this.middleTcIds.equals( that.middleTcIds )
          || this.middleTcIds == null && that.middleTcIds != null ) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + train.hashCode();
    return result;
  }

}
