// Stand-in for the unavailable framework: a data type (atomic type plus options such as default value).
package org.miverex.core.tslib.av.metainfo;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;

/**
 * Data type: atomic type and options ({@link IAvMetaConstants}<code>.TSID_*</code>).
 */
public interface IDataType {

  /**
   * @return {@link EAtomicType} - the atomic type
   */
  EAtomicType atomicType();

  /**
   * @return {@link IOptionSet} - the options
   */
  IOptionSet params();

  /**
   * @return {@link IAtomicValue} - option {@link IAvMetaConstants#TSID_DEFAULT_VALUE} or
   *         {@link IAtomicValue#NULL}
   */
  IAtomicValue defaultValue();
}
