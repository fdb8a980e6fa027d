// Stand-in for the unavailable framework: editable set of options.
package org.miverex.core.tslib.av.opset;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.primtypes.IStringMapEdit;

/**
 * Editable options.
 */
public interface IOptionSetEdit
    extends IOptionSet, IStringMapEdit<IAtomicValue> {

  /**
   * @param aId String - the option id
   * @param aValue {@link IAtomicValue} - the value
   */
  void setValue( String aId, IAtomicValue aValue );

  /**
   * Copies all options of the source, replacing those with the same ids.
   *
   * @param aSource {@link IOptionSet} - the source
   */
  void addAll( IOptionSet aSource );

  /**
   * @param aId String - the option id
   * @param aValue String - string value
   */
  void setStr( String aId, String aValue );

  /**
   * @param aId String - the option id
   * @param aValue long - timestamp value
   */
  void setTime( String aId, long aValue );

  /**
   * @param aId String - the option id
   * @param aValue double - floating value
   */
  void setDouble( String aId, double aValue );
}
