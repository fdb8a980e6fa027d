// Stand-in for the unavailable framework: IStrioWriter that appends to a StringBuilder.
package org.miverex.core.tslib.bricks.strio;

/**
 * Writer into a {@link StringBuilder}; {@link #toString()} gives the text written.
 */
public class StrioWriter
    implements IStrioWriter {

  private final StringBuilder sb = new StringBuilder();

  @Override
  public void writeAsIs( String aStr ) {
    sb.append( aStr );
  }

  @Override
  public void writeChar( char aCh ) {
    sb.append( aCh );
  }

  @Override
  public void writeSeparatorChar() {
    sb.append( ',' );
  }

  @Override
  public void writeQuotedString( String aStr ) {
    sb.append( '"' );
    for( char ch : aStr.toCharArray() ) {
      switch( ch ) {
        case '"', '\\' -> sb.append( '\\' ).append( ch );
        case '\n' -> sb.append( "\\n" ); //$NON-NLS-1$
        case '\r' -> sb.append( "\\r" ); //$NON-NLS-1$
        default -> sb.append( ch );
      }
    }
    sb.append( '"' );
  }

  @Override
  public String toString() {
    return sb.toString();
  }
}
