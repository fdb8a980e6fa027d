// Stand-in for the unavailable framework: read-only set of options (atomic values by option id).
package org.miverex.core.tslib.av.opset;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.coll.primtypes.IStringMap;

/**
 * Read-only options: atomic values by option id.
 */
public interface IOptionSet
    extends IStringMap<IAtomicValue> {

  /**
   * Empty option set.
   */
  IOptionSet NULL = new OptionSet();

  /**
   * @param aId String - the option id
   * @return boolean - <code>true</code> if the option is present
   */
  boolean hasValue( String aId );

  /**
   * @param aId String - the option id
   * @return {@link IAtomicValue} - the value
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such option
   */
  IAtomicValue getValue( String aId );

  /**
   * @param aId String - the option id
   * @return String - the value as text
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such option
   */
  String getStr( String aId );

  /**
   * @param aId String - the option id
   * @return long - the timestamp (or integer) value
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such option
   */
  long getTime( String aId );
}
