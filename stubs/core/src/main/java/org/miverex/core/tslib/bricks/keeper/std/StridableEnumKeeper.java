// Stand-in for the unavailable framework: keeper of a stridable enum, written as the constant's id().
package org.miverex.core.tslib.bricks.keeper.std;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Keeper of an enum that implements {@link IStridable}: the text is the constant's {@link IStridable#id()}.
 *
 * @param <E> - enum type
 */
public class StridableEnumKeeper<E extends Enum<E> & IStridable>
    implements IEntityKeeper<E> {

  private final Class<E> enumClass;

  /**
   * Constructor.
   *
   * @param aEnumClass {@link Class} - the enum class
   */
  public StridableEnumKeeper( Class<E> aEnumClass ) {
    enumClass = TsNullArgumentRtException.checkNull( aEnumClass );
  }

  @Override
  public Class<E> entityClass() {
    return enumClass;
  }

  @Override
  public void write( IStrioWriter aSw, E aEntity ) {
    aSw.writeAsIs( aEntity.id() );
  }

  @Override
  public E read( IStrioReader aSr ) {
    String id = aSr.readIdPath();
    for( E e : enumClass.getEnumConstants() ) {
      if( e.id().equals( id ) ) {
        return e;
      }
    }
    throw new TsItemNotFoundRtException( "%s: no constant with id '%s'", enumClass.getSimpleName(), id ); //$NON-NLS-1$
  }
}
