// Stand-in for the unavailable framework: keeper of ISkidList, text form [classId[strid],...].
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.bricks.keeper.AbstractEntityKeeper;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.strio.IStrioReader;
import org.miverex.core.tslib.bricks.strio.IStrioWriter;

/**
 * Keeper of {@link ISkidList}: the skids in square brackets, separated by ','.
 */
public class SkidListKeeper {

  /**
   * Keeper id.
   */
  public static final String KEEPER_ID = "SkidList"; //$NON-NLS-1$

  /**
   * The keeper.
   */
  public static final IEntityKeeper<ISkidList> KEEPER = new AbstractEntityKeeper<>( ISkidList.class,
      AbstractEntityKeeper.EEncloseMode.NOT_IN_PARENTHESES, ISkidList.EMPTY ) {

    @Override
    protected void doWrite( IStrioWriter aSw, ISkidList aEntity ) {
      SkidKeeper.KEEPER.writeColl( aSw, aEntity, false );
    }

    @Override
    protected ISkidList doRead( IStrioReader aSr ) {
      return new SkidList( SkidKeeper.KEEPER.readColl( aSr ) );
    }
  };

  private SkidListKeeper() {
    // no instances
  }
}
