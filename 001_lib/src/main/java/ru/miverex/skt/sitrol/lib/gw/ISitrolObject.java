package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.uskat.core.api.objserv.ISkObject;

/**
 * Expose {@link ISkObject} API of SK-object of class {@link ISitrolObject#CLASS_ID}.
 * <p>
 * Any object of the STRL live-adapter is the inheritor of the SITROL_OBJECT class.
 * <p>
 *
 * <b>Attributes:</b><br>
 * <ul>
 * <li><code><b>{@link ISkObject#ATRID_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal short name
 * <i>(optional)</i>.</li>
 * <li><code><b>{@link ISkObject#ATRID_DESCRIPTION}</b></code> = <i>{@link EAtomicType#STRING}</i> - informal description
 * <i>(optional)</i>.</li>
 * <li><code><b>{@link ISitrolObject#ATRID_LOCAL_NAME}</b></code> = <i>{@link EAtomicType#STRING}</i> - source JSON
 * local short name of the object <i>(optional)</i>.</li>
 * </ul>
 *
 *
 */
public interface ISitrolObject
    extends ISkObject {

  /**
   * Class identifier.
   */
  public static final String CLASS_ID = SITROL_ID + ".SitrolObject";

  /**
   * The name from the source JSON.
   */
  public static final String ATRID_LOCAL_NAME = "atrLocalName";

  /**
   * Returns the name from the source JSON.
   *
   * @return {@link String} - local name from the geometry JSON
   */
  default String localName() {
    // This is kept apart from ATRID_NAME. The name is informal, while this value ties the object
    // back to its entry in the source JSON, and it is optional.
    return attrs().getStr( ATRID_LOCAL_NAME );
  }

}
