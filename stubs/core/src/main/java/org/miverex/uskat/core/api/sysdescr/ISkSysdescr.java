// Stand-in for the unavailable framework: the system description (classes) service.
package org.miverex.uskat.core.api.sysdescr;

import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

/**
 * System description: classes with parents. Properties are declared per class and inherited.
 */
public interface ISkSysdescr
    extends ISkService {

  /**
   * Creates or replaces the class.
   *
   * @param aDtoClassInfo {@link IDtoClassInfo} - the class declaration
   * @return {@link ISkClassInfo} - the class
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException the parent is not defined
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException the parent would be a subclass
   */
  ISkClassInfo defineClass( IDtoClassInfo aDtoClassInfo );

  /**
   * @param aClassId String - the class ID
   * @return {@link ISkClassInfo} - the class or <code>null</code>
   */
  ISkClassInfo findClassInfo( String aClassId );

  /**
   * @param aClassId String - the class ID
   * @return {@link ISkClassInfo} - the class
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such class
   */
  ISkClassInfo getClassInfo( String aClassId );

  /**
   * @return {@link IStridablesList}&lt;{@link ISkClassInfo}&gt; - all classes, root first
   */
  IStridablesList<ISkClassInfo> listClasses();

  /**
   * Removes the class together with its objects.
   *
   * @param aClassId String - the class ID
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such class
   * @throws org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException the root class or a class with subclasses
   */
  void removeClass( String aClassId );

  /**
   * Tells if the class is the given ancestor or one of its descendants.
   *
   * @param aAncestorId String - the ancestor class ID
   * @param aClassId String - the checked class ID
   * @return boolean - <code>true</code> if aClassId is aAncestorId or inherits from it
   */
  boolean isAssignableFrom( String aAncestorId, String aClassId );

}
