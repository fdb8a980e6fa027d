/*
 * Holds an id-keyed list of monitor configurations that is stored as one flat text sequence.
 * KEEPER delegates each element to SitrolTrainMonitorConfig.KEEPER. toString lays the elements out
 * one per line when there is more than one.
 */
package ru.miverex.skt.sitrol.lib.dispatch.impl;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.coll.basis.ITsCollection;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolTrainMonitorConfig;

/**
 * Список конфигураций мониторов диспетчера движения поездов. Методы аналогичны {@link StridablesList}
 */
public class SitrolTrainMonitorConfigs
    extends StridablesList<ISitrolTrainMonitorConfig> {

  /**
   * This is the fixed serialization version for this list type.
   */
  private static final long serialVersionUID = 157157L;

  /**
   * {@link SitrolTrainMonitorConfigs} keeper ID
   */
  public static final String KEEPER_ID = SitrolTrainMonitorConfigs.class.getSimpleName();

  /**
   * Keeper.
   * <p>
   * Кодировка:<br>
   * element1, element2, element3 ...
   */
  public static final IEntityKeeper<SitrolTrainMonitorConfigs> KEEPER =
      new AbstractEntityKeeper<SitrolTrainMonitorConfigs>( SitrolTrainMonitorConfigs.class,
          AbstractEntityKeeper.EEncloseMode.NOT_IN_PARENTHESES, null ) {

        @Override
        protected void doWrite( IStrioWriter aSw, SitrolTrainMonitorConfigs aEntity ) {
          // Each configuration is written through the single-config keeper, so the element text
          // format is defined entirely by SitrolTrainMonitorConfig.
          SitrolTrainMonitorConfig.KEEPER.writeColl( aSw, aEntity.values(), false );
        }

        @Override
        protected SitrolTrainMonitorConfigs doRead( IStrioReader aSr ) {
          // The elements are read back into a collection, then copied into a new list by the
          // collection constructor.
          return new SitrolTrainMonitorConfigs( SitrolTrainMonitorConfig.KEEPER.readColl( aSr ) );
        }
      };

  /**
   * Конструктор по умолчанию.
   */
  public SitrolTrainMonitorConfigs() {
  }

  /**
   * Создает конфигурации мониторов из указаной коллекции.
   *
   * @param aSource {@link ITsCollection}&lt;{@link ISitrolTrainMonitorConfig}&gt; - исходная коллекция
   */
  public SitrolTrainMonitorConfigs( ITsCollection<ISitrolTrainMonitorConfig> aSource ) {
    // The copy follows StridablesList rules for the source elements, including the handling of
    // duplicate ids.
    super( aSource );
  }

  // ------------------------------------------------------------------------------------
  // Переопределение методов Object
  //
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // With two or more elements, the output starts with a line break and a space, so every element
    // sits on its own indented line. A single element is printed inline.
    if( this.size() > 1 ) {
      sb.append( '\n' );
      sb.append( ' ' );
    }
    int n = this.size();
    for( int index = 0; index < n; index++ ) {
      sb.append( this.get( index ).toString() );
      // A separator goes only between elements, never after the last. For two configs a and b the
      // result is "\n a\n b", and an empty list gives "".
      if( index + 1 < n ) {
        sb.append( '\n' );
        sb.append( ' ' );
      }
    }
    return sb.toString();
  }
}
