/*
 * Holds one train worker's configuration: a string id plus a list of track-chain Skids. KEEPER
 * serialises it as the id, a separator character, then the Skid list through SkidListKeeper, and
 * reads the parts back in that same order. equals and hashCode combine the inherited id handling
 * with the Skid list, so trackchainIds must be set before either is called.
 */
package ru.miverex.skt.sitrol.lib.workers.trains.impl;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strid.impl.Stridable;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.SkidListKeeper;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerConfig;

/**
 * Реализация {@link ISitrolTrainWorkerConfig}.
 *
 */
public class SitrolTrainWorkerConfig
    extends Stridable
    implements ISitrolTrainWorkerConfig {

  /**
   * Идентификатор {@link IEntityKeeper}, хранящего {@link ISitrolTrainWorkerConfig}.
   */
  public static final String                                 KEEPER_ID = SitrolTrainWorkerConfig.class.getSimpleName();
  /**
   * {@link IEntityKeeper}, хранящий {@link ISitrolTrainWorkerConfig}.
   */
  public static final IEntityKeeper<ISitrolTrainWorkerConfig> KEEPER =
      new AbstractEntityKeeper<ISitrolTrainWorkerConfig>( ISitrolTrainWorkerConfig.class,
          AbstractEntityKeeper.EEncloseMode.ENCLOSES_BASE_CLASS, null ) {

        @Override
        protected void doWrite( IStrioWriter aSw, ISitrolTrainWorkerConfig aEntity ) {
          // The id goes out unquoted, and doRead parses it back with readIdPath.
          aSw.writeAsIs( aEntity.id() );
          // This separator is what ensureSeparatorChar in doRead expects between the id and the
          // list.
          aSw.writeSeparatorChar();
          SkidListKeeper.KEEPER.write( aSw, aEntity.trackchainIds() );
        }

        @Override
        protected ISitrolTrainWorkerConfig doRead( IStrioReader aSr ) {
          // Only the id is known here; the Skid list is filled in by the following steps.
          SitrolTrainWorkerConfig retValue = new SitrolTrainWorkerConfig( aSr.readIdPath() );
          aSr.ensureSeparatorChar();
          // setTrackchainIds rejects null, so the list read here must be non-null.
          retValue.setTrackchainIds( SkidListKeeper.KEEPER.read( aSr ) );
          return retValue;
        }
      };

  /**
   * Строка форматирования для метода {@link #toString()}.
   */
  private static final String TO_STRING_FORMAT = "%s, [%s]"; //$NON-NLS-1$

  /**
   * Список идентфиикаторов участков
   */
  private ISkidList trackchainIds;

  /**
   * Конструктор.
   * <p>
   *
   * @param aId String - идентификатор
   */
  public SitrolTrainWorkerConfig( String aId ) {
    super( aId );
  }

  /**
   * Установить список идентификаторов участков.
   * <p>
   *
   * @param aTrackchainIds ISkidList - список идентификаторов
   */
  public void setTrackchainIds( ISkidList aTrackchainIds ) {
    // Rejecting null keeps the field non-null after any call, which hashCode and equals rely on.
    TsNullArgumentRtException.checkNull( aTrackchainIds );
    trackchainIds = aTrackchainIds;
  }

  // ------------------------------------------------------------------------------------
  // ISitrolTrainWorkerConfig
  //

  @Override
  public ISkidList trackchainIds() {
    return trackchainIds;
  }

  // ------------------------------------------------------------------------------------
  // Object
  //

  @Override
  public String toString() {
    // For an id "w1", the result is "w1, [" followed by the list's own toString and "]".
    return String.format( TO_STRING_FORMAT, id(), trackchainIds );
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // The result is 31 times the inherited hash plus the list's hash, matching the two parts that
    // equals compares.
    result = prime * result + trackchainIds.hashCode();
    return result;
  }

  @Override
  public boolean equals( Object aObject ) {
    if( this == aObject ) {
      return true;
    }
    if( aObject == null ) {
      return false;
    }
    // The exact class is compared, so an instance of a subclass is never equal to this one.
    if( getClass() != aObject.getClass() ) {
      return false;
    }
    if( !super.equals( aObject ) ) {
      return false;
    }
    // The cast cannot fail, because the class check above has already passed.
    ISitrolTrainWorkerConfig other = (ISitrolTrainWorkerConfig)aObject;
    // Two configs with the same id but different Skid lists are not equal.
    if( !trackchainIds.equals( other.trackchainIds() ) ) {
      return false;
    }
    return true;
  }

}
