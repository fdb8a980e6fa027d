// Stand-in for the unavailable framework: common part of the class property declarations.
package org.miverex.uskat.core.api.sysdescr.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * A declared class property (attribute, rtdata, link, rivet, clob, command or event).
 */
public interface IDtoClassPropInfoBase
    extends IStridable {

  /**
   * @return {@link IOptionSet} - the property options (name, description, default value...)
   */
  IOptionSet params();

}
