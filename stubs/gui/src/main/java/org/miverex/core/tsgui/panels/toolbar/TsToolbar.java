// Stand-in for the unavailable GUI framework: a wrapping row of SWT push buttons, one per action; a press tells
// the listeners the action def's own ID string.
package org.miverex.core.tsgui.panels.toolbar;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.graphics.icons.ITsIconManager;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * {@link ITsToolbar} implementation: a composite whose buttons wrap to further rows when they do not fit. A button
 * shows its icon, or its name when the icon is missing; a separator is a vertical line.
 */
public class TsToolbar
    implements ITsToolbar {

  private final ITsGuiContext            tsContext;
  private final String                   name;
  private final List<ITsActionDef>       actionDefs = new ArrayList<>();
  private final List<ITsToolbarListener> listeners  = new ArrayList<>();
  private EIconSize                      iconSize;
  private Composite                      toolBar    = null;

  /**
   * Constructor.
   *
   * @param aContext {@link ITsGuiContext} - the context (its icon manager draws the buttons)
   * @param aName String - the toolbar name
   * @param aIconSize {@link EIconSize} - the icon size
   * @param aActionDefs {@link Iterable} - the actions in button order
   */
  public TsToolbar( ITsGuiContext aContext, String aName, EIconSize aIconSize,
      Iterable<? extends ITsActionDef> aActionDefs ) {
    TsNullArgumentRtException.checkNulls( aContext, aName, aIconSize, aActionDefs );
    tsContext = aContext;
    name = aName;
    iconSize = aIconSize;
    for( ITsActionDef a : aActionDefs ) {
      actionDefs.add( a );
    }
  }

  /**
   * @return String - the toolbar name
   */
  public String name() {
    return name;
  }

  @Override
  public void addListener( ITsToolbarListener aListener ) {
    TsNullArgumentRtException.checkNull( aListener );
    if( !listeners.contains( aListener ) ) {
      listeners.add( aListener );
    }
  }

  @Override
  public void setIconSize( EIconSize aIconSize ) {
    TsNullArgumentRtException.checkNull( aIconSize );
    iconSize = aIconSize;
    if( toolBar != null && !toolBar.isDisposed() ) {
      for( Control c : toolBar.getChildren() ) {
        if( c instanceof Button b && b.getData() instanceof ITsActionDef a ) {
          updateItem( b, a );
        }
      }
      toolBar.getParent().layout( true );
    }
  }

  @Override
  public Control createControl( Composite aParent ) {
    toolBar = new Composite( aParent, SWT.NONE );
    RowLayout layout = new RowLayout( SWT.HORIZONTAL );
    layout.wrap = true;
    layout.center = true;
    toolBar.setLayout( layout );
    for( ITsActionDef a : actionDefs ) {
      if( a.isSeparator() ) {
        new Label( toolBar, SWT.SEPARATOR | SWT.VERTICAL ).setLayoutData( new RowData( SWT.DEFAULT, 24 ) );
        continue;
      }
      Button item = new Button( toolBar, SWT.PUSH | SWT.FLAT );
      item.setData( a );
      updateItem( item, a );
      item.addSelectionListener( new SelectionAdapter() {

        @Override
        public void widgetSelected( SelectionEvent aEvent ) {
          fireButtonPressed( a );
        }
      } );
    }
    return toolBar;
  }

  @Override
  public Control getControl() {
    return toolBar;
  }

  private void updateItem( Button aItem, ITsActionDef aDef ) {
    Image image = null;
    ITsIconManager iconManager = tsContext.eclipseContext().get( ITsIconManager.class );
    if( iconManager != null && aDef.iconId() != null ) {
      image = iconManager.loadStdIcon( aDef.iconId(), iconSize );
    }
    aItem.setImage( image );
    aItem.setText( image == null ? aDef.nmName() : "" ); //$NON-NLS-1$
    aItem.setToolTipText( aDef.description() );
  }

  private void fireButtonPressed( ITsActionDef aDef ) {
    for( ITsToolbarListener l : new ArrayList<>( listeners ) ) {
      try {
        l.onToolButtonPressed( aDef.id() );
      }
      catch( RuntimeException ex ) {
        LoggerUtils.errorLogger().error( ex );
        TsDialogUtils.error( toolBar != null && !toolBar.isDisposed() ? toolBar.getShell() : null, ex );
      }
    }
  }
}
