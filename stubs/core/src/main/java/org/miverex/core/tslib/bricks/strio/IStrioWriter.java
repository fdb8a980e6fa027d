// Stand-in for the unavailable framework: writer of the keepers' text form.
package org.miverex.core.tslib.bricks.strio;

/**
 * Writes the text form of entities.
 */
public interface IStrioWriter {

  /**
   * Writes the string without any change.
   *
   * @param aStr String - the string
   */
  void writeAsIs( String aStr );

  /**
   * Writes one char.
   *
   * @param aCh char - the char
   */
  void writeChar( char aCh );

  /**
   * Writes the separator char ','.
   */
  void writeSeparatorChar();

  /**
   * Writes the string in double quotes, escaping '"', '\' and line ends with '\'.
   *
   * @param aStr String - the string
   */
  void writeQuotedString( String aStr );
}
