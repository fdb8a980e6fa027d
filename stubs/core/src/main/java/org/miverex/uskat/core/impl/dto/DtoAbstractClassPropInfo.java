// Stand-in for the unavailable framework: common part of the class property declarations.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;

/**
 * Base of the property declarations: ID and a copy of the options.
 */
public abstract class DtoAbstractClassPropInfo
    implements IDtoClassPropInfoBase {

  private final String         id;
  private final IOptionSetEdit params;

  protected DtoAbstractClassPropInfo( String aId, IOptionSet aParams ) {
    TsNullArgumentRtException.checkNulls( aId, aParams );
    id = aId;
    params = new OptionSet( aParams );
  }

  static String paramStr( IOptionSet aParams, String aKey ) {
    return aParams.hasValue( aKey ) ? aParams.getStr( aKey ) : ""; //$NON-NLS-1$
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return paramStr( params, "ts.Name" ); //$NON-NLS-1$
  }

  @Override
  public String description() {
    return paramStr( params, "ts.Description" ); //$NON-NLS-1$
  }

  @Override
  public IOptionSetEdit params() {
    return params;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + id + ")"; //$NON-NLS-1$ //$NON-NLS-2$
  }

}
