// Stand-in for the unavailable framework: a class of the system description.
package org.miverex.uskat.core.api.sysdescr;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

/**
 * Class description: its own declaration and its parent.
 */
public interface ISkClassInfo
    extends IStridable {

  /**
   * @return String - the parent class ID, empty for the root class
   */
  String parentId();

  /**
   * @return {@link ISkClassInfo} - the parent class or <code>null</code> for the root class
   */
  ISkClassInfo parent();

  /**
   * @return {@link IOptionSet} - the class options
   */
  IOptionSet params();

  /**
   * Returns the class as declared, without inherited properties.
   *
   * @return {@link IDtoClassInfo} - the own declaration
   */
  IDtoClassInfo dto();

}
