// Stand-in for the unavailable framework: data definition (id, atomic type, options).
package org.miverex.core.tslib.av.impl;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Data definition; name and description come from the options {@link IAvMetaConstants#TSID_NAME} and
 * {@link IAvMetaConstants#TSID_DESCRIPTION}.
 */
public class DataDef
    extends DataType
    implements IDataDef {

  private final String id;

  private DataDef( String aId, EAtomicType aAtomicType, Object... aIdValuePairs ) {
    super( aAtomicType, aIdValuePairs );
    id = TsNullArgumentRtException.checkNull( aId );
  }

  /**
   * Creates the data definition.
   *
   * @param aId String - the id
   * @param aAtomicType {@link EAtomicType} - the atomic type
   * @param aIdValuePairs Object[] - options as in
   *          {@link org.miverex.core.tslib.av.opset.impl.OptionSetUtils#createOpSet(Object...)}
   * @return {@link DataDef} - the definition
   */
  public static DataDef create( String aId, EAtomicType aAtomicType, Object... aIdValuePairs ) {
    return new DataDef( aId, aAtomicType, aIdValuePairs );
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return params().hasKey( IAvMetaConstants.TSID_NAME ) ? params().getStr( IAvMetaConstants.TSID_NAME ) : ""; //$NON-NLS-1$
  }

  @Override
  public String description() {
    return params().hasKey( IAvMetaConstants.TSID_DESCRIPTION ) ? params().getStr( IAvMetaConstants.TSID_DESCRIPTION )
        : ""; //$NON-NLS-1$
  }

  @Override
  public IAtomicValue getValue( IOptionSet aOps ) {
    IAtomicValue v = aOps.findByKey( id );
    return v != null ? v : defaultValue();
  }

  @Override
  public void setValue( IOptionSetEdit aOps, IAtomicValue aValue ) {
    aOps.setValue( id, aValue );
  }

  @Override
  public String toString() {
    return id + ": " + super.toString(); //$NON-NLS-1$
  }
}
