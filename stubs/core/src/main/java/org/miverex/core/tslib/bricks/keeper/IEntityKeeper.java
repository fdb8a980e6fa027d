// Stand-in for the unavailable framework: writes entities to text and reads them back.
package org.miverex.core.tslib.bricks.keeper;

import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.bricks.strio.StrioReader;
import org.miverex.core.tslib.bricks.strio.StrioWriter;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.basis.ITsCollection;
import org.miverex.core.tslib.coll.impl.ElemArrayList;

/**
 * Keeper: text form of an entity. A collection is written as <code>[e1,e2,...]</code>.
 *
 * @param <T> - entity type
 */
public interface IEntityKeeper<T> {

  /**
   * @return {@link Class} - class of the entities this keeper handles
   */
  Class<T> entityClass();

  /**
   * Writes the entity.
   *
   * @param aSw {@link IStrioWriter} - the writer
   * @param aEntity T - the entity
   */
  void write( IStrioWriter aSw, T aEntity );

  /**
   * Reads an entity.
   *
   * @param aSr {@link IStrioReader} - the reader
   * @return T - the entity
   */
  T read( IStrioReader aSr );

  /**
   * Writes the collection in square brackets.
   *
   * @param aSw {@link IStrioWriter} - the writer
   * @param aColl {@link ITsCollection} - the entities
   * @param aIndented boolean - <code>true</code>: each element on its own indented line
   */
  default void writeColl( IStrioWriter aSw, ITsCollection<? extends T> aColl, boolean aIndented ) {
    aSw.writeChar( '[' );
    boolean first = true;
    for( T e : aColl ) {
      if( !first ) {
        aSw.writeSeparatorChar();
      }
      if( aIndented ) {
        aSw.writeAsIs( "\n  " ); //$NON-NLS-1$
      }
      write( aSw, e );
      first = false;
    }
    if( aIndented && !first ) {
      aSw.writeChar( '\n' );
    }
    aSw.writeChar( ']' );
  }

  /**
   * Reads the collection written by {@link #writeColl(IStrioWriter, ITsCollection, boolean)}.
   *
   * @param aSr {@link IStrioReader} - the reader
   * @return {@link IListEdit} - the entities
   */
  default IListEdit<T> readColl( IStrioReader aSr ) {
    IListEdit<T> retValue = new ElemArrayList<>();
    aSr.ensureChar( '[' );
    if( aSr.peekChar() == ']' ) {
      aSr.ensureChar( ']' );
      return retValue;
    }
    retValue.add( read( aSr ) );
    while( aSr.peekChar() == ',' ) {
      aSr.ensureSeparatorChar();
      retValue.add( read( aSr ) );
    }
    aSr.ensureChar( ']' );
    return retValue;
  }

  /**
   * Returns the text form of the entity.
   *
   * @param aEntity T - the entity
   * @return String - the text
   */
  default String ent2str( T aEntity ) {
    StrioWriter sw = new StrioWriter();
    write( sw, aEntity );
    return sw.toString();
  }

  /**
   * Reads the entity from its text form.
   *
   * @param aText String - the text
   * @return T - the entity
   */
  default T str2ent( String aText ) {
    return read( new StrioReader( aText ) );
  }
}
