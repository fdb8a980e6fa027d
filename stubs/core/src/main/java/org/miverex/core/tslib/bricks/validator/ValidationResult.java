// Stand-in for the unavailable framework: result of a check (success, or error with a message).
package org.miverex.core.tslib.bricks.validator;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;
import org.miverex.core.tslib.utils.errors.TsRuntimeException;

/**
 * Immutable result of a check: success or error with a message.
 */
public final class ValidationResult {

  private enum EKind {
    OK, ERROR
  }

  /**
   * Success without a message.
   */
  public static final ValidationResult SUCCESS = new ValidationResult( EKind.OK, "" ); //$NON-NLS-1$

  /**
   * Keeper, text form: <code>KIND,"message"</code>.
   */
  public static final IEntityKeeper<ValidationResult> KEEPER =
      new AbstractEntityKeeper<>( ValidationResult.class, AbstractEntityKeeper.EEncloseMode.ENCLOSES_BASE_CLASS,
          SUCCESS ) {

        @Override
        protected void doWrite( IStrioWriter aSw, ValidationResult aEntity ) {
          aSw.writeAsIs( aEntity.kind.name() );
          aSw.writeSeparatorChar();
          aSw.writeQuotedString( aEntity.message );
        }

        @Override
        protected ValidationResult doRead( IStrioReader aSr ) {
          EKind kind = EKind.valueOf( aSr.readIdPath() );
          aSr.ensureSeparatorChar();
          String msg = aSr.readQuotedString();
          return kind == EKind.OK && msg.isEmpty() ? SUCCESS : new ValidationResult( kind, msg );
        }
      };

  private final EKind  kind;
  private final String message;

  private ValidationResult( EKind aKind, String aMessage ) {
    kind = aKind;
    message = aMessage;
  }

  /**
   * Creates an error result.
   *
   * @param aFmt String - message format
   * @param aArgs Object[] - format arguments
   * @return {@link ValidationResult} - the result
   */
  public static ValidationResult error( String aFmt, Object... aArgs ) {
    return new ValidationResult( EKind.ERROR, TsRuntimeException.format( aFmt, aArgs ) );
  }

  /**
   * @return boolean - <code>true</code> for an error result
   */
  public boolean isError() {
    return kind == EKind.ERROR;
  }

  /**
   * @return String - the message, empty for {@link #SUCCESS}
   */
  public String message() {
    return message;
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof ValidationResult r && r.kind == kind && r.message.equals( message );
  }

  @Override
  public int hashCode() {
    return kind.hashCode() * 31 + message.hashCode();
  }

  @Override
  public String toString() {
    return kind + ": " + message; //$NON-NLS-1$
  }
}
