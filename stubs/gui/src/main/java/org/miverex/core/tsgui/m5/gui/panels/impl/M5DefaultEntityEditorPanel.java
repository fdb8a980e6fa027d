// Stand-in for the unavailable GUI framework: entity editor with one value editor per field on a vector board
// (a ladder of labelled rows unless a subclass lays the board out in doInitLayout).
package org.miverex.core.tsgui.m5.gui.panels.impl;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.bricks.events.TsGenericChangeEventer;
import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.IM5BunchEdit;
import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;
import org.miverex.core.tsgui.m5.impl.M5BunchEdit;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.panels.vecboard.IVecBoard;
import org.miverex.core.tsgui.panels.vecboard.IVecBoardLayout;
import org.miverex.core.tsgui.panels.vecboard.impl.VecBoard;
import org.miverex.core.tsgui.panels.vecboard.impl.VecLadderLayout;
import org.miverex.core.tsgui.valed.api.IValedControl;
import org.miverex.core.tsgui.valed.impl.ValedAvText;
import org.miverex.core.tsgui.valed.impl.ValedReadOnly;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Default {@link IM5EntityPanel}. Fields of {@link IAtomicValue} get a text editor, other fields a read-only view.
 * A change made by the user in any editor is told through {@link #genericChangeEventer()}.
 *
 * @param <T> - entity type
 */
public class M5DefaultEntityEditorPanel<T>
    implements IM5EntityPanel<T> {

  private final ITsGuiContext               tsContext;
  private final IM5Model<T>                 model;
  private final IM5LifecycleManager<T>      lifecycleManager;
  private final StringMap<IValedControl<?>> editors = new StringMap<>();
  private final VecBoard                    board   = new VecBoard();
  private final TsGenericChangeEventer      eventer = new TsGenericChangeEventer( this );
  private final M5BunchEdit<T>              values;
  private Control                           control = null;

  /**
   * Constructor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aModel {@link IM5Model} - the model
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager, may be <code>null</code>
   */
  public M5DefaultEntityEditorPanel( ITsGuiContext aContext, IM5Model<T> aModel,
      IM5LifecycleManager<T> aLifecycleManager ) {
    TsNullArgumentRtException.checkNulls( aContext, aModel );
    tsContext = aContext;
    model = aModel;
    lifecycleManager = aLifecycleManager;
    values = new M5BunchEdit<>( aModel );
    for( IM5FieldDef<T, ?> fd : aModel.fieldDefs().values() ) {
      IValedControl<?> valed;
      if( IAtomicValue.class.isAssignableFrom( fd.valueClass() ) ) {
        valed = new ValedAvText();
      }
      else {
        valed = new ValedReadOnly<>();
      }
      valed.addValueChangeListener( eventer::fireChangeEvent );
      editors.put( fd.id(), valed );
    }
    showValues();
  }

  // ------------------------------------------------------------------------------------
  // API
  //

  /**
   * @return {@link ITsGuiContext} - the context
   */
  public ITsGuiContext tsContext() {
    return tsContext;
  }

  @Override
  public IM5Model<T> model() {
    return model;
  }

  @Override
  public IM5LifecycleManager<T> lifecycleManager() {
    return lifecycleManager;
  }

  /**
   * @return {@link IVecBoard} - the board holding the editors
   */
  public IVecBoard board() {
    return board;
  }

  /**
   * @return {@link IStringMap} - the value editors by field ID, in field order
   */
  public IStringMap<IValedControl<?>> editors() {
    return editors;
  }

  /**
   * @return {@link TsGenericChangeEventer} - tells that the user changed a value
   */
  public TsGenericChangeEventer genericChangeEventer() {
    return eventer;
  }

  @Override
  public final Control createControl( Composite aParent ) {
    control = doCreateControl( aParent );
    return control;
  }

  @Override
  public Control getControl() {
    return control;
  }

  @Override
  public void setValues( IM5Bunch<T> aValues ) {
    TsNullArgumentRtException.checkNull( aValues );
    values.copyFrom( aValues );
    showValues();
  }

  @Override
  public IM5BunchEdit<T> getValues() {
    for( String fieldId : editors.keys() ) {
      values.set( fieldId, editors.getByKey( fieldId ).getValue() );
    }
    return values;
  }

  // ------------------------------------------------------------------------------------
  // For subclasses
  //

  /**
   * Creates the control: lays the board out with {@link #doInitLayout()} and creates it.
   *
   * @param aParent {@link Composite} - the parent
   * @return {@link Control} - the board's control
   */
  protected Control doCreateControl( Composite aParent ) {
    doInitLayout();
    return board.createControl( aParent );
  }

  /**
   * Lays the editors out on the board; here as a ladder of all fields.
   */
  protected void doInitLayout() {
    board().setLayout( makeLadderLayout( model(), editors() ) );
  }

  /**
   * Makes a ladder layout: a row per editor, labelled with the field name.
   *
   * @param aModel {@link IM5Model} - the model whose fields the editor keys are
   * @param aEditors {@link IStringMap} - the editors by field ID
   * @return {@link IVecBoardLayout} - the layout
   */
  protected static IVecBoardLayout makeLadderLayout( IM5Model<?> aModel, IStringMap<IValedControl<?>> aEditors ) {
    VecLadderLayout layout = new VecLadderLayout();
    for( String fieldId : aEditors.keys() ) {
      IM5FieldDef<?, ?> fd = aModel.fieldDefs().getByKey( fieldId );
      String label = fd.nmName().isEmpty() ? fd.id() : fd.nmName();
      layout.addControl( label, fd.description(), aEditors.getByKey( fieldId ) );
    }
    return layout;
  }

  // ------------------------------------------------------------------------------------
  // implementation
  //

  @SuppressWarnings( "unchecked" )
  private void showValues() {
    for( String fieldId : editors.keys() ) {
      ((IValedControl<Object>)editors.getByKey( fieldId )).setValue( values.get( fieldId ) );
    }
  }
}
