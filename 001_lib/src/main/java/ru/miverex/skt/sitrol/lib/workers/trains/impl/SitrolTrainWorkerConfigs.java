/*
 * Keeps a list of train worker configurations, each addressed by its id through StridablesList.
 * KEEPER writes the whole list by passing its elements to SitrolTrainWorkerConfig.KEEPER as a
 * collection. It reads them back the same way and copies the result into a new instance. toString
 * prints one configuration per line.
 */
package ru.miverex.skt.sitrol.lib.workers.trains.impl;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.coll.basis.ITsCollection;

import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerConfig;

/**
 * Список конфигураций для воркеров поездов.
 *
 */
@SuppressWarnings( "nls" )
public class SitrolTrainWorkerConfigs
    extends StridablesList<ISitrolTrainWorkerConfig> {

  private static final long serialVersionUID = 157157L;

  /**
   * Идентификатор {@link IEntityKeeper}, хранящего {@link SitrolTrainWorkerConfigs}.
   */
  public static final String                                  KEEPER_ID = SitrolTrainWorkerConfigs.class.getSimpleName();
  /**
   * {@link IEntityKeeper}, хранящий {@link SitrolTrainWorkerConfigs}.
   */
  public static final IEntityKeeper<SitrolTrainWorkerConfigs> KEEPER =
      new AbstractEntityKeeper<SitrolTrainWorkerConfigs>( SitrolTrainWorkerConfigs.class,
          AbstractEntityKeeper.EEncloseMode.NOT_IN_PARENTHESES, null ) {

        @Override
        protected void doWrite( IStrioWriter aSw, SitrolTrainWorkerConfigs aEntity ) {
          // Each element is written by the single-config keeper, so the per-item format is defined
          // there.
          SitrolTrainWorkerConfig.KEEPER.writeColl( aSw, aEntity.values(), false );
        }

        @Override
        protected SitrolTrainWorkerConfigs doRead( IStrioReader aSr ) {
          // The collection that was read is passed to the copying constructor rather than returned
          // directly.
          return new SitrolTrainWorkerConfigs( SitrolTrainWorkerConfig.KEEPER.readColl( aSr ) );
        }
      };

  /**
   * Конструктор.
   * <p>
   */
  public SitrolTrainWorkerConfigs() {
    // nop
  }

  /**
   * Создать копию из коллекции.
   * <p>
   *
   * @param aSource {@link ITsCollection}&lt;{@link ISitrolTrainWorkerConfig}&gt; - исходная коллекция конфигураций
   */
  public SitrolTrainWorkerConfigs( ITsCollection<ISitrolTrainWorkerConfig> aSource ) {
    super( aSource );
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // With two configs "a" and "b", the output is "\n a\n b". One config prints with no prefix,
    // and an empty list gives "".
    if( size() > 1 ) {
      sb.append( '\n' );
      sb.append( ' ' );
    }
    int n = size();
    for( int i = 0; i < n; i++ ) {
      sb.append( get( i ).toString() );
      // The separator is added only between items, so no newline follows the last one.
      if( i + 1 < n ) {
        sb.append( '\n' );
        sb.append( ' ' );
      }
    }

    return sb.toString();
  }
}
