// Stand-in for the unavailable GUI framework: the default panel creator (entity editor with a ladder of fields,
// collection editor with a toolbar and an item table).
package org.miverex.core.tsgui.m5.model.impl;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.gui.mpc.impl.MultiPaneComponentModown;
import org.miverex.core.tsgui.m5.gui.panels.IM5CollectionPanel;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;
import org.miverex.core.tsgui.m5.gui.panels.impl.M5CollectionPanelMpcModownWrapper;
import org.miverex.core.tsgui.m5.gui.panels.impl.M5DefaultEntityEditorPanel;
import org.miverex.core.tsgui.m5.model.IM5ItemsProvider;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.m5.model.IM5PanelCreator;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Default {@link IM5PanelCreator}. It is bound to its model by {@link M5Model#setPanelCreator(M5DefaultPanelCreator)}.
 *
 * @param <T> - entity type
 */
public class M5DefaultPanelCreator<T>
    implements IM5PanelCreator<T> {

  private IM5Model<T> model = null;

  /**
   * Constructor.
   */
  public M5DefaultPanelCreator() {
    // nop
  }

  void bindModel( IM5Model<T> aModel ) {
    if( model != null && model != aModel ) {
      throw new TsIllegalStateRtException( "Panel creator is already bound to model %s", model.id() ); //$NON-NLS-1$
    }
    model = aModel;
  }

  /**
   * @return {@link IM5Model} - the model
   * @throws TsIllegalStateRtException not bound to a model yet
   */
  public IM5Model<T> model() {
    if( model == null ) {
      throw new TsIllegalStateRtException( "Panel creator is not bound to a model" ); //$NON-NLS-1$
    }
    return model;
  }

  @Override
  public final IM5EntityPanel<T> createEntityEditorPanel( ITsGuiContext aContext,
      IM5LifecycleManager<T> aLifecycleManager ) {
    TsNullArgumentRtException.checkNulls( aContext, aLifecycleManager );
    return doCreateEntityEditorPanel( aContext, aLifecycleManager );
  }

  @Override
  public final IM5CollectionPanel<T> createCollEditPanel( ITsGuiContext aContext, IM5ItemsProvider<T> aItemsProvider,
      IM5LifecycleManager<T> aLifecycleManager ) {
    TsNullArgumentRtException.checkNulls( aContext, aItemsProvider, aLifecycleManager );
    return doCreateCollEditPanel( aContext, aItemsProvider, aLifecycleManager );
  }

  /**
   * Creates the entity editor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager
   * @return {@link IM5EntityPanel} - the panel
   */
  protected IM5EntityPanel<T> doCreateEntityEditorPanel( ITsGuiContext aContext,
      IM5LifecycleManager<T> aLifecycleManager ) {
    return new M5DefaultEntityEditorPanel<>( aContext, model(), aLifecycleManager );
  }

  /**
   * Creates the collection editor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aItemsProvider {@link IM5ItemsProvider} - the items
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager
   * @return {@link IM5CollectionPanel} - the panel
   */
  protected IM5CollectionPanel<T> doCreateCollEditPanel( ITsGuiContext aContext, IM5ItemsProvider<T> aItemsProvider,
      IM5LifecycleManager<T> aLifecycleManager ) {
    MultiPaneComponentModown<T> mpc =
        new MultiPaneComponentModown<>( aContext, model(), aItemsProvider, aLifecycleManager );
    return new M5CollectionPanelMpcModownWrapper<>( mpc, false );
  }
}
