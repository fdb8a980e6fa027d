// Stand-in for the unavailable framework: keeper of Skid, text form classId[strid].
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;

/**
 * Keeper of {@link Skid}: <code>classId[strid]</code>; reading {@link Skid#NONE} gives that same instance.
 */
public class SkidKeeper {

  /**
   * Keeper id.
   */
  public static final String KEEPER_ID = "Skid"; //$NON-NLS-1$

  /**
   * The keeper.
   */
  public static final IEntityKeeper<Skid> KEEPER =
      new AbstractEntityKeeper<>( Skid.class, AbstractEntityKeeper.EEncloseMode.NOT_IN_PARENTHESES, Skid.NONE ) {

        @Override
        protected void doWrite( IStrioWriter aSw, Skid aEntity ) {
          aSw.writeAsIs( aEntity.classId() );
          aSw.writeChar( '[' );
          aSw.writeAsIs( aEntity.strid() );
          aSw.writeChar( ']' );
        }

        @Override
        protected Skid doRead( IStrioReader aSr ) {
          String classId = aSr.readIdPath();
          aSr.ensureChar( '[' );
          String strid = aSr.readIdPath();
          aSr.ensureChar( ']' );
          Skid skid = new Skid( classId, strid );
          return skid.equals( Skid.NONE ) ? Skid.NONE : skid;
        }
      };

  private SkidKeeper() {
    // no instances
  }
}
