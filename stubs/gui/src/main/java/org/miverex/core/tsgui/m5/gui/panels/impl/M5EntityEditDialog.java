// Stand-in for the unavailable GUI framework: modal JFace dialog around an entity panel; OK hands the edited values
// to a commit function (the lifecycle manager). With tsgui.dialogs.silent=true the dialog is built but not waited
// for: its initial values are committed at once.
package org.miverex.core.tsgui.m5.gui.panels.impl;

import java.util.function.Function;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tsgui.m5.IM5Bunch;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Entity editing dialog.
 *
 * @param <T> - entity type
 */
public class M5EntityEditDialog<T>
    extends Dialog {

  private final String                       title;
  private final IM5EntityPanel<T>            panel;
  private final Function<IM5Bunch<T>, T>     commit;
  private T                                  result = null;

  /**
   * Constructor.
   *
   * @param aShell {@link Shell} - the parent shell, may be <code>null</code>
   * @param aTitle String - the dialog title
   * @param aPanel {@link IM5EntityPanel} - the panel, its values already set
   * @param aCommit {@link Function} - makes the entity from the edited values; throws to reject them
   */
  public M5EntityEditDialog( Shell aShell, String aTitle, IM5EntityPanel<T> aPanel,
      Function<IM5Bunch<T>, T> aCommit ) {
    super( aShell );
    TsNullArgumentRtException.checkNulls( aTitle, aPanel, aCommit );
    title = aTitle;
    panel = aPanel;
    commit = aCommit;
  }

  /**
   * Shows the dialog and waits for it (in silent mode commits the initial values).
   *
   * @return T - the committed entity or <code>null</code> when cancelled or rejected
   */
  public T edit() {
    if( TsDialogUtils.isSilent() ) {
      create();
      tryCommit();
      close();
      return result;
    }
    open();
    return result;
  }

  @Override
  protected void configureShell( Shell aShell ) {
    super.configureShell( aShell );
    aShell.setText( title );
  }

  @Override
  protected boolean isResizable() {
    return true;
  }

  @Override
  protected Point getInitialSize() {
    Point p = super.getInitialSize();
    return new Point( Math.max( p.x, 640 ), Math.max( p.y, 480 ) );
  }

  @Override
  protected Control createDialogArea( Composite aParent ) {
    Composite area = (Composite)super.createDialogArea( aParent );
    panel.createControl( area ).setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true ) );
    return area;
  }

  @Override
  protected void okPressed() {
    if( tryCommit() ) {
      super.okPressed();
    }
  }

  private boolean tryCommit() {
    try {
      result = commit.apply( panel.getValues() );
      return true;
    }
    catch( RuntimeException ex ) {
      TsDialogUtils.error( getShell(), "%s", ex.getMessage() != null ? ex.getMessage() : ex.toString() ); //$NON-NLS-1$
      return false;
    }
  }
}
