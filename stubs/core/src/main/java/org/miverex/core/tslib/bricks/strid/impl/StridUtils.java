// Stand-in for the unavailable framework: checks of identifier syntax (ID names and dot-separated ID paths).
package org.miverex.core.tslib.bricks.strid.impl;

import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;

/**
 * Identifier syntax. An ID name starts with a letter or '_' and goes on with letters, digits or '_'; an ID
 * path is one or more ID names separated by '.'.
 */
public class StridUtils {

  private StridUtils() {
    // no instances
  }

  /**
   * Tells if the string is a valid ID path.
   *
   * @param aId String - the string, may be null
   * @return boolean - <code>true</code> if valid
   */
  public static boolean isValidIdPath( String aId ) {
    if( aId == null || aId.isEmpty() ) {
      return false;
    }
    for( String name : aId.split( "\\.", -1 ) ) { //$NON-NLS-1$
      if( name.isEmpty() || !(Character.isLetter( name.charAt( 0 ) ) || name.charAt( 0 ) == '_') ) {
        return false;
      }
      for( char ch : name.toCharArray() ) {
        if( !isIdChar( ch ) ) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Throws if the string is not a valid ID path.
   *
   * @param aId String - the string
   * @return String - the argument
   * @throws TsIllegalArgumentRtException invalid ID path
   */
  public static String checkValidIdPath( String aId ) {
    if( !isValidIdPath( aId ) ) {
      throw new TsIllegalArgumentRtException( "Invalid ID path '%s'", aId ); //$NON-NLS-1$
    }
    return aId;
  }

  /**
   * Tells if the char may appear in an ID path.
   *
   * @param aCh char - the char
   * @return boolean - <code>true</code> for letters, digits, '_' and '.'
   */
  public static boolean isIdPathChar( char aCh ) {
    return isIdChar( aCh ) || aCh == '.';
  }

  private static boolean isIdChar( char aCh ) {
    return Character.isLetterOrDigit( aCh ) || aCh == '_';
  }
}
