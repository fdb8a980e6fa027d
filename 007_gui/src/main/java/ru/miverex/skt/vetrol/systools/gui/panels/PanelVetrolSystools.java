package ru.miverex.skt.vetrol.systools.gui.panels;

import org.eclipse.swt.widgets.Composite;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.bricks.ctx.impl.TsGuiContext;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.gui.panels.IM5CollectionPanel;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.utils.layout.BorderLayout;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.gui.glib.AbstractSkLazyPanel;

import ru.miverex.skt.vetrol.systools.gui.km5.SdedDtoClassInfoM5Model;

/**
 * Панель редактирования основных каталогов классов
 */
public class PanelVetrolSystools
    extends AbstractSkLazyPanel {

  /**
   * Collection editor for class descriptions. It is built in the constructor, but its SWT controls
   * are created only in doInitGui.
   */
  private final IM5CollectionPanel<IDtoClassInfo> classEditPane;

  /**
   * Конструктор.
   *
   * @param aContext {@link ITsGuiContext} - вид подключен к этому контексту
   * @param aSuppliedConnectionId {@link IdChain} - идентификатор соединения, поставляемого объекту вида
   */
  public PanelVetrolSystools( ITsGuiContext aContext, IdChain aSuppliedConnectionId ) {
    super( aContext, aSuppliedConnectionId );
    // Модель объекто-данных
    IM5Model<IDtoClassInfo> modelDto = m5().getModel( SdedDtoClassInfoM5Model.MODEL_ID, IDtoClassInfo.class );
    // Источник объекто-данных и создатель владогов
    IM5LifecycleManager<IDtoClassInfo> lmDto = modelDto.getLifecycleManager( skConn() );
    // Контекст Gui
    ITsGuiContext ctxDto = new TsGuiContext( tsContext() );
    // Создание группы панелей
    classEditPane = modelDto.panelCreator().createCollEditPanel( ctxDto, lmDto.itemsProvider(), lmDto );
  }

  // ------------------------------------------------------------------------------------
  // Реализация методов AbstractSkLazyPanel
  //
  @Override
  protected void doInitGui( Composite aParent ) {
    classEditPane.createControl( aParent );
    // The layout data assumes the parent uses BorderLayout, so the editor fills the centre.
    classEditPane.getControl().setLayoutData( BorderLayout.CENTER );
  }
}
