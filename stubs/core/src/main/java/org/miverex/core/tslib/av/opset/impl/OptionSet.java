// Stand-in for the unavailable framework: editable option set in insertion order.
package org.miverex.core.tslib.av.opset.impl;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;

/**
 * Editable option set; a null value is stored as {@link IAtomicValue#NULL}.
 */
public class OptionSet
    extends StringMap<IAtomicValue>
    implements IOptionSetEdit {

  /**
   * Empty set.
   */
  public OptionSet() {
    // nop
  }

  /**
   * Copy of the source set.
   *
   * @param aSource {@link IOptionSet} - the source
   */
  public OptionSet( IOptionSet aSource ) {
    addAll( aSource );
  }

  @Override
  public void put( String aKey, IAtomicValue aValue ) {
    super.put( aKey, aValue != null ? aValue : IAtomicValue.NULL );
  }

  @Override
  public boolean hasValue( String aId ) {
    return hasKey( aId );
  }

  @Override
  public void addAll( IOptionSet aSource ) {
    putAll( aSource );
  }

  @Override
  public IAtomicValue getValue( String aId ) {
    return getByKey( aId );
  }

  @Override
  public String getStr( String aId ) {
    return getByKey( aId ).asString();
  }

  @Override
  public long getTime( String aId ) {
    return getByKey( aId ).asLong();
  }

  @Override
  public void setValue( String aId, IAtomicValue aValue ) {
    put( aId, aValue );
  }

  @Override
  public void setStr( String aId, String aValue ) {
    put( aId, AvUtils.avStr( aValue ) );
  }

  @Override
  public void setTime( String aId, long aValue ) {
    put( aId, AvUtils.avTimestamp( aValue ) );
  }

  @Override
  public void setDouble( String aId, double aValue ) {
    put( aId, AvUtils.avFloat( aValue ) );
  }
}
