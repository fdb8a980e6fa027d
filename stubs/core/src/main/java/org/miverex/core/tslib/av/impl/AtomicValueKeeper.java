// Stand-in for the unavailable framework: keeper of any atomic value, value objects through the registered keepers.
package org.miverex.core.tslib.av.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNotAllEnumsUsedRtException;
import org.miverex.core.tslib.utils.valobj.TsValobjUtils;

/**
 * Text form of an atomic value: <code>N</code> for {@link IAtomicValue#NULL}; <code>B"true"</code>,
 * <code>I"5"</code>, <code>F"1.5"</code>, <code>T"1700000000000"</code>, <code>S"text"</code>; a value object
 * is <code>V"keeperId"</code> followed by the text of the keeper registered in {@link TsValobjUtils}.
 */
public class AtomicValueKeeper
    implements IEntityKeeper<IAtomicValue> {

  /**
   * The keeper singleton.
   */
  public static final IEntityKeeper<IAtomicValue> KEEPER = new AtomicValueKeeper();

  private AtomicValueKeeper() {
    // singleton
  }

  @Override
  public Class<IAtomicValue> entityClass() {
    return IAtomicValue.class;
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public void write( IStrioWriter aSw, IAtomicValue aEntity ) {
    switch( aEntity.atomicType() ) {
      case NONE -> aSw.writeChar( 'N' );
      case BOOLEAN -> aSw.writeChar( 'B' );
      case INTEGER -> aSw.writeChar( 'I' );
      case FLOATING -> aSw.writeChar( 'F' );
      case STRING -> aSw.writeChar( 'S' );
      case TIMESTAMP -> aSw.writeChar( 'T' );
      case VALOBJ -> {
        Object valobj = aEntity.asValobj();
        String keeperId = TsValobjUtils.findKeeperId( valobj );
        if( keeperId == null ) {
          throw new TsItemNotFoundRtException( "No keeper for %s", valobj.getClass().getName() ); //$NON-NLS-1$
        }
        aSw.writeChar( 'V' );
        aSw.writeQuotedString( keeperId );
        ((IEntityKeeper<Object>)TsValobjUtils.getKeeper( keeperId )).write( aSw, valobj );
        return;
      }
    }
    if( aEntity.isAssigned() ) {
      aSw.writeQuotedString( aEntity.asString() );
    }
  }

  @Override
  public IAtomicValue read( IStrioReader aSr ) {
    char tag = aSr.peekChar();
    aSr.ensureChar( tag );
    return switch( tag ) {
      case 'N' -> IAtomicValue.NULL;
      case 'B' -> AvUtils.avBool( Boolean.parseBoolean( aSr.readQuotedString() ) );
      case 'I' -> AvUtils.avInt( Long.parseLong( aSr.readQuotedString() ) );
      case 'F' -> AvUtils.avFloat( Double.parseDouble( aSr.readQuotedString() ) );
      case 'S' -> AvUtils.avStr( aSr.readQuotedString() );
      case 'T' -> AvUtils.avTimestamp( Long.parseLong( aSr.readQuotedString() ) );
      case 'V' -> AvUtils.avValobj( TsValobjUtils.getKeeper( aSr.readQuotedString() ).read( aSr ) );
      default -> throw new TsNotAllEnumsUsedRtException();
    };
  }
}
