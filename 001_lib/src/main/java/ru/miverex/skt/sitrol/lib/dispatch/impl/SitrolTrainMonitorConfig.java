/*
 * Holds one train monitor setup: a string id plus a list of track-chain skids. It can be written
 * to and read back from text through KEEPER. An instance built by the constructor has no list
 * until setTrackchainIds is called, and hashCode and equals dereference that list.
 */
package ru.miverex.skt.sitrol.lib.dispatch.impl;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strid.impl.Stridable;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.SkidListKeeper;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolTrainMonitorConfig;

/**
 * Реализация конфигурации монитора диспетчера движения поездов
 */
public class SitrolTrainMonitorConfig
    extends Stridable
    implements ISitrolTrainMonitorConfig {

  /**
   * {@link ISitrolTrainMonitorConfig} keeper ID
   */
  public static final String KEEPER_ID = SitrolTrainMonitorConfig.class.getSimpleName();

  /**
   * Keeper.
   * <p>
   * Кодировка:<br>
   * id, skid_list
   */
  public static final IEntityKeeper<ISitrolTrainMonitorConfig> KEEPER =
      new AbstractEntityKeeper<ISitrolTrainMonitorConfig>( ISitrolTrainMonitorConfig.class,
          AbstractEntityKeeper.EEncloseMode.ENCLOSES_BASE_CLASS, null ) {

        @Override
        protected void doWrite( IStrioWriter aSw, ISitrolTrainMonitorConfig aEntity ) {
          // The id is written verbatim and is followed by a separator, so doRead must consume
          // exactly these two pieces before it reads the skid list.
          aSw.writeAsIs( aEntity.id() );
          aSw.writeSeparatorChar();
          SkidListKeeper.KEEPER.write( aSw, aEntity.trackchainIds() );
        }

        @Override
        protected ISitrolTrainMonitorConfig doRead( IStrioReader aSr ) {
          // The read order mirrors doWrite: id, separator, list. Changing either side alone breaks
          // round-tripping of stored configurations.
          SitrolTrainMonitorConfig retValue = new SitrolTrainMonitorConfig( aSr.readIdPath() );
          aSr.ensureSeparatorChar();
          // This goes through the setter, so a null list from the reader is rejected with
          // TsNullArgumentRtException.
          retValue.setTrackchainIds( SkidListKeeper.KEEPER.read( aSr ) );
          return retValue;
        }
      };

  private static final String TO_STRING_FORMAT = "%s, [%s]";

  private ISkidList trackchainIds;

  /**
   * Конструктор.
   *
   * @param aId {@link String} - идентификатор конфигурации
   */
  public SitrolTrainMonitorConfig( String aId ) {
    super( aId );
  }

  /**
   * Устанавливает идентификаторы участков мониторинга.
   *
   * @param aTrackchainIds {@link ISkidList} - идентификаторы участков мониторинга
   * @throws TsNullArgumentRtException аргумент = null
   */
  public void setTrackchainIds( ISkidList aTrackchainIds ) {
    // A null list is refused here, because trackchainIds() results are iterated directly by the
    // monitor's start.
    TsNullArgumentRtException.checkNull( aTrackchainIds );
    this.trackchainIds = aTrackchainIds;
  }

  // ------------------------------------------------------------------------------------
  // Методы ISitrolTrainMonitorConfig
  //
  @Override
  public ISkidList trackchainIds() {
    return trackchainIds;
  }


  // ------------------------------------------------------------------------------------
  // Переопределение методов Object
  //
  @Override
  public String toString() {
    // For example, id "m1" with two skids gives "m1, [" followed by the list's own string form and
    // "]".
    return String.format( TO_STRING_FORMAT, id(), trackchainIds );
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // The track-chain list is combined with the parent hash, so two configs with the same id but
    // different lists normally hash differently.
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
    // An exact class match is required, so a subclass instance never equals a plain
    // SitrolTrainMonitorConfig even with the same data.
    if( getClass() != aObject.getClass() ) {
      return false;
    }
    if( !super.equals( aObject ) ) {
      return false;
    }
    ISitrolTrainMonitorConfig other = (ISitrolTrainMonitorConfig)aObject;
    // The other side is compared through the interface accessor, so it is the list returned by
    // trackchainIds() that must be equal element-wise.
    if( !trackchainIds.equals( other.trackchainIds() ) ) {
      return false;
    }
    return true;
  }

}
