// Stand-in for the unavailable framework: reader of the keepers' text form.
package org.miverex.core.tslib.bricks.strio;

/**
 * Reads the text form written by {@link IStrioWriter}. Whitespace between items is skipped.
 */
public interface IStrioReader {

  /**
   * Reads an ID path.
   *
   * @return String - the ID path
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException no valid ID path at the position
   */
  String readIdPath();

  /**
   * Skips whitespace and returns the next char without consuming it.
   *
   * @return char - the next char or '\0' at the end of text
   */
  char peekChar();

  /**
   * Consumes the char, which must be the next one after whitespace.
   *
   * @param aCh char - expected char
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException other char found
   */
  void ensureChar( char aCh );

  /**
   * Consumes the separator char ','.
   *
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalStateRtException other char found
   */
  void ensureSeparatorChar();

  /**
   * Reads a string written by {@link IStrioWriter#writeQuotedString(String)}.
   *
   * @return String - the string
   */
  String readQuotedString();
}
