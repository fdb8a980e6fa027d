// Stand-in for the unavailable framework: a data type with an id, used also as an option definition.
package org.miverex.core.tslib.av.metainfo;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Data definition: a data type with an id. As an option definition it reads and writes the option with its id.
 */
public interface IDataDef
    extends IDataType, IStridable {

  /**
   * Returns the option value or, when the option is absent, the default value.
   *
   * @param aOps {@link IOptionSet} - the options
   * @return {@link IAtomicValue} - the value
   */
  IAtomicValue getValue( IOptionSet aOps );

  /**
   * Sets the option.
   *
   * @param aOps {@link IOptionSetEdit} - the options
   * @param aValue {@link IAtomicValue} - the value
   */
  void setValue( IOptionSetEdit aOps, IAtomicValue aValue );
}
