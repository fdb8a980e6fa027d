// Stand-in for the unavailable framework: IStrioReader over a string.
package org.miverex.core.tslib.bricks.strio;

import org.miverex.core.tslib.bricks.strid.impl.StridUtils;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Reader over a {@link String}.
 */
public class StrioReader
    implements IStrioReader {

  private final String text;
  private int          pos = 0;

  /**
   * Constructor.
   *
   * @param aText String - the text to read
   */
  public StrioReader( String aText ) {
    text = TsNullArgumentRtException.checkNull( aText );
  }

  @Override
  public char peekChar() {
    while( pos < text.length() && Character.isWhitespace( text.charAt( pos ) ) ) {
      pos++;
    }
    return pos < text.length() ? text.charAt( pos ) : '\0';
  }

  @Override
  public void ensureChar( char aCh ) {
    if( peekChar() != aCh || pos >= text.length() ) {
      throw error( "'" + aCh + "' expected" ); //$NON-NLS-1$ //$NON-NLS-2$
    }
    pos++;
  }

  @Override
  public void ensureSeparatorChar() {
    ensureChar( ',' );
  }

  @Override
  public String readIdPath() {
    peekChar();
    int start = pos;
    while( pos < text.length() && StridUtils.isIdPathChar( text.charAt( pos ) ) ) {
      pos++;
    }
    String id = text.substring( start, pos );
    if( !StridUtils.isValidIdPath( id ) ) {
      pos = start;
      throw error( "ID path expected" ); //$NON-NLS-1$
    }
    return id;
  }

  @Override
  public String readQuotedString() {
    ensureChar( '"' );
    StringBuilder sb = new StringBuilder();
    while( pos < text.length() ) {
      char ch = text.charAt( pos++ );
      if( ch == '"' ) {
        return sb.toString();
      }
      if( ch == '\\' && pos < text.length() ) {
        ch = text.charAt( pos++ );
        ch = switch( ch ) {
          case 'n' -> '\n';
          case 'r' -> '\r';
          default -> ch;
        };
      }
      sb.append( ch );
    }
    throw error( "unterminated string" ); //$NON-NLS-1$
  }

  private TsIllegalStateRtException error( String aWhat ) {
    return new TsIllegalStateRtException( "Text position %d: %s", Integer.valueOf( pos ), aWhat ); //$NON-NLS-1$
  }
}
