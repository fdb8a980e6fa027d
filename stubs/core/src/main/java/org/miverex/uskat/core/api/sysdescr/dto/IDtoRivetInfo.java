// Stand-in for the unavailable framework: rivet declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

/**
 * Rivet declaration.
 */
public interface IDtoRivetInfo
    extends IDtoClassPropInfoBase {

  /**
   * @return String - the class of the riveted objects
   */
  String rightClassId();

  /**
   * @return int - the number of riveted objects
   */
  int count();

}
