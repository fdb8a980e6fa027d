// Stand-in for the unavailable framework: registry of value-object keepers by keeper id.
package org.miverex.core.tslib.utils.valobj;

import java.util.LinkedHashMap;
import java.util.Map;

import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.gw.skid.SkidKeeper;
import org.miverex.core.tslib.gw.skid.SkidListKeeper;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Keepers of value objects ({@link org.miverex.core.tslib.av.EAtomicType#VALOBJ}) by keeper id. The keepers of
 * Skid, SkidList and ValidationResult are registered from the start.
 */
public class TsValobjUtils {

  private static final Map<String, IEntityKeeper<?>> KEEPERS = new LinkedHashMap<>();

  static {
    registerKeeper( SkidKeeper.KEEPER_ID, SkidKeeper.KEEPER );
    registerKeeper( SkidListKeeper.KEEPER_ID, SkidListKeeper.KEEPER );
    registerKeeper( "ValidationResult", ValidationResult.KEEPER ); //$NON-NLS-1$
  }

  private TsValobjUtils() {
    // no instances
  }

  /**
   * Registers the keeper; a keeper already registered under the id is replaced.
   *
   * @param aKeeperId String - the keeper id
   * @param aKeeper {@link IEntityKeeper} - the keeper
   */
  public static synchronized void registerKeeper( String aKeeperId, IEntityKeeper<?> aKeeper ) {
    TsNullArgumentRtException.checkNulls( aKeeperId, aKeeper );
    KEEPERS.put( aKeeperId, aKeeper );
  }

  /**
   * Returns the keeper registered under the id.
   *
   * @param aKeeperId String - the keeper id
   * @return {@link IEntityKeeper} - the keeper
   * @throws TsItemNotFoundRtException no such keeper
   */
  public static synchronized IEntityKeeper<?> getKeeper( String aKeeperId ) {
    IEntityKeeper<?> k = KEEPERS.get( aKeeperId );
    if( k == null ) {
      throw new TsItemNotFoundRtException( "No keeper '%s' registered", aKeeperId ); //$NON-NLS-1$
    }
    return k;
  }

  /**
   * Finds the id of a keeper for the value object: one whose entity class is the object's class, else the
   * first registered whose entity class the object is an instance of.
   *
   * @param aValobj Object - the value object
   * @return String - the keeper id or <code>null</code>
   */
  public static synchronized String findKeeperId( Object aValobj ) {
    String found = null;
    for( Map.Entry<String, IEntityKeeper<?>> e : KEEPERS.entrySet() ) {
      Class<?> cls = e.getValue().entityClass();
      if( cls == aValobj.getClass() ) {
        return e.getKey();
      }
      if( found == null && cls.isInstance( aValobj ) ) {
        found = e.getKey();
      }
    }
    return found;
  }
}
