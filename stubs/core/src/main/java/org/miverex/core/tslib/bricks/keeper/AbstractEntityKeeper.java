// Stand-in for the unavailable framework: base of keepers; optional enclosing braces, default value for empty text.
package org.miverex.core.tslib.bricks.keeper;

import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Base keeper: subclasses write and read the entity body; this class adds the enclosing <code>{...}</code> if
 * asked, and reads an empty text as the default value.
 *
 * @param <T> - entity type
 */
public abstract class AbstractEntityKeeper<T>
    implements IEntityKeeper<T> {

  /**
   * How the entity text is enclosed.
   */
  public enum EEncloseMode {
    /** The body is enclosed in curly braces. */
    ENCLOSES_BASE_CLASS,
    /** The body is written as is (it delimits itself). */
    NOT_IN_PARENTHESES
  }

  private final Class<T>     entityClass;
  private final EEncloseMode encloseMode;
  private final T            defaultValue;

  /**
   * Constructor.
   *
   * @param aEntityClass {@link Class} - entity class
   * @param aEncloseMode {@link EEncloseMode} - enclosing mode
   * @param aDefaultValue T - value read from an empty text, may be null
   */
  protected AbstractEntityKeeper( Class<T> aEntityClass, EEncloseMode aEncloseMode, T aDefaultValue ) {
    TsNullArgumentRtException.checkNulls( aEntityClass, aEncloseMode );
    entityClass = aEntityClass;
    encloseMode = aEncloseMode;
    defaultValue = aDefaultValue;
  }

  @Override
  public Class<T> entityClass() {
    return entityClass;
  }

  @Override
  public void write( IStrioWriter aSw, T aEntity ) {
    TsNullArgumentRtException.checkNulls( aSw, aEntity );
    if( encloseMode == EEncloseMode.ENCLOSES_BASE_CLASS ) {
      aSw.writeChar( '{' );
      doWrite( aSw, aEntity );
      aSw.writeChar( '}' );
    }
    else {
      doWrite( aSw, aEntity );
    }
  }

  @Override
  public T read( IStrioReader aSr ) {
    if( aSr.peekChar() == '\0' && defaultValue != null ) {
      return defaultValue;
    }
    if( encloseMode == EEncloseMode.ENCLOSES_BASE_CLASS ) {
      aSr.ensureChar( '{' );
      T retValue = doRead( aSr );
      aSr.ensureChar( '}' );
      return retValue;
    }
    return doRead( aSr );
  }

  /**
   * Writes the entity body.
   *
   * @param aSw {@link IStrioWriter} - the writer
   * @param aEntity T - the entity, not null
   */
  protected abstract void doWrite( IStrioWriter aSw, T aEntity );

  /**
   * Reads the entity body.
   *
   * @param aSr {@link IStrioReader} - the reader
   * @return T - the entity
   */
  protected abstract T doRead( IStrioReader aSr );
}
