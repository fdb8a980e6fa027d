// Stand-in for the unavailable framework: editable IMappedSkids.
package org.miverex.core.tslib.gw.skid;

import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;

/**
 * Editable {@link IMappedSkids}.
 */
public class MappedSkids
    implements IMappedSkids {

  private final IStringMapEdit<ISkidList> map = new StringMap<>();

  @Override
  public IStringMapEdit<ISkidList> map() {
    return map;
  }

  @Override
  public String toString() {
    return map.toString();
  }
}
