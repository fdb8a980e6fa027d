// Stand-in for the unavailable framework: data type made of an atomic type and options.
package org.miverex.core.tslib.av.impl;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.metainfo.IDataType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Data type.
 */
public class DataType
    implements IDataType {

  private final EAtomicType atomicType;
  private final IOptionSet  params;

  /**
   * Constructor.
   *
   * @param aAtomicType {@link EAtomicType} - the atomic type
   * @param aIdValuePairs Object[] - options as in {@link OptionSetUtils#createOpSet(Object...)}
   */
  public DataType( EAtomicType aAtomicType, Object... aIdValuePairs ) {
    atomicType = TsNullArgumentRtException.checkNull( aAtomicType );
    params = OptionSetUtils.createOpSet( aIdValuePairs );
  }

  @Override
  public EAtomicType atomicType() {
    return atomicType;
  }

  @Override
  public IOptionSet params() {
    return params;
  }

  @Override
  public IAtomicValue defaultValue() {
    IAtomicValue v = params.findByKey( IAvMetaConstants.TSID_DEFAULT_VALUE );
    return v != null ? v : IAtomicValue.NULL;
  }

  @Override
  public String toString() {
    return atomicType + " " + params; //$NON-NLS-1$
  }
}
