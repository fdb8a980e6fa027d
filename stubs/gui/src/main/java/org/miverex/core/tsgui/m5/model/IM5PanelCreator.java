// Stand-in for the unavailable GUI framework: creates the panels of a model.
package org.miverex.core.tsgui.m5.model;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.m5.gui.panels.IM5CollectionPanel;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;

/**
 * Panel creator of a model.
 *
 * @param <T> - entity type
 */
public interface IM5PanelCreator<T> {

  /**
   * Creates the editor of one entity.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager
   * @return {@link IM5EntityPanel} - the panel
   */
  IM5EntityPanel<T> createEntityEditorPanel( ITsGuiContext aContext, IM5LifecycleManager<T> aLifecycleManager );

  /**
   * Creates the editor of a collection: the items with add, edit and remove actions.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aItemsProvider {@link IM5ItemsProvider} - the items
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager
   * @return {@link IM5CollectionPanel} - the panel
   */
  IM5CollectionPanel<T> createCollEditPanel( ITsGuiContext aContext, IM5ItemsProvider<T> aItemsProvider,
      IM5LifecycleManager<T> aLifecycleManager );
}
