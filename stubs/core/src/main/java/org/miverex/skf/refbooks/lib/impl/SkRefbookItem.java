// Stand-in for the unavailable framework: the Java instance of a refbook item.
package org.miverex.skf.refbooks.lib.impl;

import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.skf.refbooks.lib.ISkRefbookItem;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.impl.SkObject;

/**
 * Refbook item.
 */
final class SkRefbookItem
    extends SkObject
    implements ISkRefbookItem {

  static final ISkObjectCreator<SkRefbookItem> CREATOR = SkRefbookItem::new;

  private SkRefbookItem( Skid aSkid ) {
    super( aSkid );
  }

}
