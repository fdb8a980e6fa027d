// Stand-in for the unavailable framework: the class option definitions that mark where a class comes from.
package org.miverex.uskat.core;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;

/**
 * Core constants. Only these three names are declared, so a wildcard static import clashes with nothing.
 */
public interface ISkHardConstants {

  /**
   * Class option: the class is defined in source code.
   */
  IDataDef OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS = DataDef.create( "sk.IsSourceCodeDefinedClass", //$NON-NLS-1$
      EAtomicType.BOOLEAN, TSID_DEFAULT_VALUE, AvUtils.AV_FALSE );

  /**
   * Class option: the class belongs to a system extension of the core.
   */
  IDataDef OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS = DataDef.create( "sk.IsSourceUskatSysextClass", //$NON-NLS-1$
      EAtomicType.BOOLEAN, TSID_DEFAULT_VALUE, AvUtils.AV_FALSE );

  /**
   * Class option: the class belongs to the core itself.
   */
  IDataDef OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS = DataDef.create( "sk.IsSourceUskatCoreClass", //$NON-NLS-1$
      EAtomicType.BOOLEAN, TSID_DEFAULT_VALUE, AvUtils.AV_FALSE );

}
