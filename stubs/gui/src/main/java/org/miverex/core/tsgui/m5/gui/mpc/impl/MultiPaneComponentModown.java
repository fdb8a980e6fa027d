// Stand-in for the unavailable GUI framework: collection component with a toolbar (a button per action; add, edit
// and remove open the entity editor and go through the lifecycle manager), an optional filter field and a table
// of the items, one column per text-like field.
package org.miverex.core.tsgui.m5.gui.mpc.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.m5.IM5BunchEdit;
import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.gui.mpc.IMultiPaneComponentConstants;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;
import org.miverex.core.tsgui.m5.gui.panels.impl.M5EntityEditDialog;
import org.miverex.core.tsgui.m5.impl.M5BunchEdit;
import org.miverex.core.tsgui.m5.model.IM5ItemsProvider;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.panels.TsPanel;
import org.miverex.core.tsgui.panels.toolbar.ITsToolbar;
import org.miverex.core.tsgui.panels.toolbar.TsToolbar;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * Multi-pane collection component over an items provider and a lifecycle manager. The options
 * {@link IMultiPaneComponentConstants#OPDEF_IS_ACTIONS_CRUD} and {@link IMultiPaneComponentConstants#OPDEF_IS_FILTER_PANE}
 * are read from the context params at construction.
 *
 * @param <T> - entity type
 */
public class MultiPaneComponentModown<T> {

  private final ITsGuiContext            tsContext;
  private final IM5Model<T>              model;
  private final IM5ItemsProvider<T>      itemsProvider;
  private final IM5LifecycleManager<T>   lifecycleManager;
  private final boolean                  crudActions;
  private final boolean                  filterPane;
  private final List<IM5FieldDef<T, ?>> columns    = new ArrayList<>();
  private final List<T>                  shownItems = new ArrayList<>();
  private boolean                        editable   = true;
  private TsPanel                        board      = null;
  private ITsToolbar                     toolbar    = null;
  private Text                           filterText = null;
  private Table                          table      = null;
  private T                              selected   = null;

  /**
   * Constructor.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aModel {@link IM5Model} - the model
   * @param aItemsProvider {@link IM5ItemsProvider} - the items
   * @param aLifecycleManager {@link IM5LifecycleManager} - the lifecycle manager
   */
  public MultiPaneComponentModown( ITsGuiContext aContext, IM5Model<T> aModel, IM5ItemsProvider<T> aItemsProvider,
      IM5LifecycleManager<T> aLifecycleManager ) {
    TsNullArgumentRtException.checkNulls( aContext, aModel, aItemsProvider, aLifecycleManager );
    tsContext = aContext;
    model = aModel;
    itemsProvider = aItemsProvider;
    lifecycleManager = aLifecycleManager;
    crudActions = IMultiPaneComponentConstants.OPDEF_IS_ACTIONS_CRUD.getValue( aContext.params() ).asBool();
    filterPane = IMultiPaneComponentConstants.OPDEF_IS_FILTER_PANE.getValue( aContext.params() ).asBool();
    for( IM5FieldDef<T, ?> fd : aModel.fieldDefs().values() ) {
      if( IAtomicValue.class.isAssignableFrom( fd.valueClass() ) || fd.valueClass() == String.class ) {
        columns.add( fd );
      }
    }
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

  /**
   * @return {@link IM5Model} - the model
   */
  public IM5Model<T> model() {
    return model;
  }

  /**
   * @return {@link IM5ItemsProvider} - the items provider
   */
  public IM5ItemsProvider<T> itemsProvider() {
    return itemsProvider;
  }

  /**
   * @return {@link IM5LifecycleManager} - the lifecycle manager
   */
  public IM5LifecycleManager<T> lifecycleManager() {
    return lifecycleManager;
  }

  /**
   * @return {@link ITsToolbar} - the toolbar or <code>null</code> before the control is created
   */
  public ITsToolbar toolbar() {
    return toolbar;
  }

  /**
   * Sets whether the add, edit and remove actions work.
   *
   * @param aEditable boolean - <code>false</code> makes the component a viewer
   */
  public void setEditable( boolean aEditable ) {
    editable = aEditable;
  }

  /**
   * Creates the toolbar, the filter field (if enabled) and the items table.
   *
   * @param aParent {@link Composite} - the parent
   * @return {@link Control} - the component's control
   */
  public Control createControl( Composite aParent ) {
    board = new TsPanel( aParent, tsContext );
    GridLayout gl = new GridLayout( 1, false );
    gl.marginWidth = 0;
    gl.marginHeight = 0;
    board.setLayout( gl );
    IListEdit<ITsActionDef> acts = new ElemArrayList<>();
    if( crudActions ) {
      acts.add( ITsStdActionDefs.ACDEF_ADD );
      acts.add( ITsStdActionDefs.ACDEF_EDIT );
      acts.add( ITsStdActionDefs.ACDEF_REMOVE );
    }
    String name = model.nmName().isEmpty() ? model.id() : model.nmName();
    toolbar = doCreateToolbar( tsContext, name, EIconSize.IS_16X16, acts );
    toolbar.addListener( this::processAction );
    toolbar.createControl( board ).setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false ) );
    if( filterPane ) {
      filterText = new Text( board, SWT.SINGLE | SWT.BORDER | SWT.SEARCH | SWT.ICON_CANCEL );
      filterText.setMessage( "Filter" ); //$NON-NLS-1$
      filterText.setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false ) );
      filterText.addModifyListener( aEvent -> refresh() );
    }
    table = new Table( board, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL );
    table.setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true ) );
    table.setHeaderVisible( true );
    table.setLinesVisible( true );
    for( IM5FieldDef<T, ?> fd : columns ) {
      TableColumn tc = new TableColumn( table, SWT.LEFT );
      tc.setText( fd.nmName().isEmpty() ? fd.id() : fd.nmName() );
      tc.setToolTipText( fd.description() );
      tc.setWidth( 200 );
    }
    table.addListener( SWT.Selection, aEvent -> {
      int index = table.getSelectionIndex();
      selected = index >= 0 && index < shownItems.size() ? shownItems.get( index ) : null;
    } );
    table.addListener( SWT.DefaultSelection, aEvent -> processAction( ITsStdActionDefs.ACDEF_EDIT.id() ) );
    refresh();
    return board;
  }

  /**
   * @return {@link Control} - the component's control or <code>null</code> before it is created
   */
  public Control getControl() {
    return board;
  }

  /**
   * @return {@link Shell} - the shell of the control or <code>null</code> before it is created
   */
  public Shell getShell() {
    return board != null && !board.isDisposed() ? board.getShell() : null;
  }

  /**
   * Reads the items again, applies the filter and keeps the selection when the item is still there.
   */
  public void refresh() {
    if( table == null || table.isDisposed() ) {
      return;
    }
    T sel = selected;
    shownItems.clear();
    table.removeAll();
    String filter = filterText != null ? filterText.getText().trim().toLowerCase( Locale.ROOT ) : ""; //$NON-NLS-1$
    for( T item : itemsProvider.listItems() ) {
      String[] texts = new String[columns.size()];
      boolean matches = filter.isEmpty();
      for( int i = 0; i < texts.length; i++ ) {
        texts[i] = cellText( columns.get( i ).getFieldValue( item ) );
        matches = matches || texts[i].toLowerCase( Locale.ROOT ).contains( filter );
      }
      if( matches ) {
        shownItems.add( item );
        new TableItem( table, SWT.NONE ).setText( texts );
      }
    }
    setSelectedItem( sel );
  }

  /**
   * @return T - the selected item or <code>null</code>
   */
  public T selectedItem() {
    return selected;
  }

  /**
   * Selects the item; an item that is not shown clears the selection.
   *
   * @param aItem T - the item or <code>null</code>
   */
  public void setSelectedItem( T aItem ) {
    int index = aItem != null ? shownItems.indexOf( aItem ) : -1;
    selected = index >= 0 ? shownItems.get( index ) : null;
    if( table != null && !table.isDisposed() ) {
      if( index >= 0 ) {
        table.setSelection( index );
      }
      else {
        table.deselectAll();
      }
    }
  }

  // ------------------------------------------------------------------------------------
  // For subclasses
  //

  /**
   * Creates the toolbar with a button per action.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aName String - the toolbar name
   * @param aIconSize {@link EIconSize} - the icon size
   * @param aActs {@link IListEdit} - the actions, the subclass may add its own
   * @return {@link ITsToolbar} - the toolbar, its control not yet created
   */
  protected ITsToolbar doCreateToolbar( ITsGuiContext aContext, String aName, EIconSize aIconSize,
      IListEdit<ITsActionDef> aActs ) {
    return new TsToolbar( aContext, aName, aIconSize, aActs );
  }

  /**
   * Lets the subclass preset the values of a new entity before the editor opens.
   *
   * @param aValues {@link IM5BunchEdit} - the values, the field defaults
   */
  protected void doAdjustEntityCreationInitialValues( IM5BunchEdit<T> aValues ) {
    // nop
  }

  /**
   * Opens the entity editor on a new entity and creates it through the lifecycle manager.
   *
   * @return T - the created entity or <code>null</code>
   */
  protected T doAddItem() {
    M5BunchEdit<T> values = new M5BunchEdit<>( model );
    doAdjustEntityCreationInitialValues( values );
    IM5EntityPanel<T> panel = model.panelCreator().createEntityEditorPanel( tsContext, lifecycleManager );
    panel.setValues( values );
    return new M5EntityEditDialog<>( getShell(), "Add", panel, lifecycleManager::create ).edit(); //$NON-NLS-1$
  }

  /**
   * Opens the entity editor on the item and changes it through the lifecycle manager.
   *
   * @param aItem T - the item
   * @return T - the changed entity or <code>null</code>
   */
  protected T doEditItem( T aItem ) {
    TsNullArgumentRtException.checkNull( aItem );
    M5BunchEdit<T> values = new M5BunchEdit<>( model );
    values.fillFrom( aItem );
    IM5EntityPanel<T> panel = model.panelCreator().createEntityEditorPanel( tsContext, lifecycleManager );
    panel.setValues( values );
    return new M5EntityEditDialog<>( getShell(), "Edit", panel, lifecycleManager::edit ).edit(); //$NON-NLS-1$
  }

  // ------------------------------------------------------------------------------------
  // implementation
  //

  private void processAction( String aActionId ) {
    if( !editable ) {
      return;
    }
    if( ITsStdActionDefs.ACDEF_ADD.id().equals( aActionId ) ) {
      T item = doAddItem();
      if( item != null ) {
        refresh();
        setSelectedItem( item );
      }
      return;
    }
    T sel = selectedItem();
    if( sel == null ) {
      return;
    }
    if( ITsStdActionDefs.ACDEF_EDIT.id().equals( aActionId ) ) {
      T item = doEditItem( sel );
      if( item != null ) {
        refresh();
        setSelectedItem( item );
      }
    }
    else if( ITsStdActionDefs.ACDEF_REMOVE.id().equals( aActionId ) ) {
      removeItem( sel );
    }
  }

  private void removeItem( T aItem ) {
    ValidationResult vr = lifecycleManager.canRemove( aItem );
    if( vr.isError() ) {
      TsDialogUtils.error( getShell(), "%s", vr.message() ); //$NON-NLS-1$
      return;
    }
    if( !TsDialogUtils.isSilent() ) {
      MessageBox box = new MessageBox( getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO );
      box.setText( "Remove" ); //$NON-NLS-1$
      box.setMessage( "Remove " + cellText( columns.isEmpty() ? aItem : columns.get( 0 ).getFieldValue( aItem ) ) //$NON-NLS-1$
          + "?" ); //$NON-NLS-1$
      if( box.open() != SWT.YES ) {
        return;
      }
    }
    try {
      lifecycleManager.remove( aItem );
    }
    catch( RuntimeException ex ) {
      LoggerUtils.errorLogger().error( ex );
      TsDialogUtils.error( getShell(), "%s", ex.getMessage() != null ? ex.getMessage() : ex.toString() ); //$NON-NLS-1$
    }
    selected = null;
    refresh();
  }

  private static String cellText( Object aValue ) {
    if( aValue instanceof IAtomicValue av ) {
      return av.isAssigned() ? av.asString() : ""; //$NON-NLS-1$
    }
    return aValue == null ? "" : aValue.toString(); //$NON-NLS-1$
  }
}
