// Stand-in for the unavailable framework: refbook service; a refbook is its item class, a child of the common
// item base class, whose objects are the items.
package org.miverex.skf.refbooks.lib.impl;

import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skf.refbooks.lib.IDtoRefbookInfo;
import org.miverex.skf.refbooks.lib.ISkRefbook;
import org.miverex.skf.refbooks.lib.ISkRefbookService;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkServiceCreator;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.impl.AbstractSkService;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

/**
 * Refbook service.
 */
final class SkRefbookService
    extends AbstractSkService
    implements ISkRefbookService {

  static final ISkServiceCreator<SkRefbookService> CREATOR = SkRefbookService::new;

  /**
   * Parent of all item classes; the item creator is registered for it.
   */
  static final String ITEM_BASE_CLASS_ID = "sk.refbooks.class.Item"; //$NON-NLS-1$

  private SkRefbookService( ISkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
  }

  private final class Refbook
      implements ISkRefbook {

    private final ISkClassInfo itemClass;

    Refbook( ISkClassInfo aItemClass ) {
      itemClass = aItemClass;
    }

    @Override
    public String id() {
      return itemClass.id().substring( ITEM_CLASS_ID_PREFIX.length() );
    }

    @Override
    public String nmName() {
      return itemClass.nmName();
    }

    @Override
    public String description() {
      return itemClass.description();
    }

    @Override
    public String itemClassId() {
      return itemClass.id();
    }

  }

  @Override
  protected void doInit( ITsContextRo aArgs ) {
    if( coreApi().sysdescr().findClassInfo( ITEM_BASE_CLASS_ID ) == null ) {
      coreApi().sysdescr().defineClass( new DtoClassInfo( ITEM_BASE_CLASS_ID, "SkObject", new OptionSet() ) ); //$NON-NLS-1$
    }
    coreApi().objService().registerObjectCreator( ITEM_BASE_CLASS_ID, SkRefbookItem.CREATOR );
  }

  @Override
  public ISkRefbook defineRefbook( IDtoRefbookInfo aInfo ) {
    TsNullArgumentRtException.checkNull( aInfo );
    DtoClassInfo cinf = new DtoClassInfo( ITEM_CLASS_ID_PREFIX + aInfo.id(), ITEM_BASE_CLASS_ID, aInfo.params() );
    cinf.attrInfos().addAll( aInfo.itemAttrInfos().values() );
    cinf.clobInfos().addAll( aInfo.itemClobInfos().values() );
    cinf.rivetInfos().addAll( aInfo.itemRivetInfos().values() );
    cinf.linkInfos().addAll( aInfo.itemLinkInfos().values() );
    return new Refbook( coreApi().sysdescr().defineClass( cinf ) );
  }

  @Override
  public ISkRefbook findRefbook( String aRefbookId ) {
    TsNullArgumentRtException.checkNull( aRefbookId );
    ISkClassInfo cinf = coreApi().sysdescr().findClassInfo( ITEM_CLASS_ID_PREFIX + aRefbookId );
    return cinf != null ? new Refbook( cinf ) : null;
  }


}
