// Stand-in for the unavailable GUI framework: read-only view of a value; a collection is listed item by item.
package org.miverex.core.tsgui.valed.impl;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.miverex.core.tsgui.valed.api.IValedControl;
import org.miverex.core.tslib.bricks.strid.IStridable;

/**
 * Read-only view: an {@link Iterable} value as a list (a stridable item as "ID - name"), any other value as a label.
 *
 * @param <V> - value type
 */
public class ValedReadOnly<V>
    implements IValedControl<V> {

  private V       value   = null;
  private Control control = null;

  @Override
  public Control createControl( Composite aParent ) {
    if( value instanceof Iterable ) {
      control = new List( aParent, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL );
    }
    else {
      control = new Label( aParent, SWT.NONE );
    }
    update();
    return control;
  }

  @Override
  public Control getControl() {
    return control;
  }

  @Override
  public V getValue() {
    return value;
  }

  @Override
  public void setValue( V aValue ) {
    value = aValue;
    if( control != null && !control.isDisposed() ) {
      update();
    }
  }

  @Override
  public void addValueChangeListener( Runnable aListener ) {
    // the user cannot change the value
  }

  private void update() {
    if( control instanceof List list ) {
      list.removeAll();
      if( value instanceof Iterable<?> items ) {
        for( Object item : items ) {
          list.add( itemText( item ) );
        }
      }
    }
    else if( control instanceof Label label ) {
      label.setText( value == null ? "" : value.toString() ); //$NON-NLS-1$
    }
  }

  private static String itemText( Object aItem ) {
    if( aItem instanceof IStridable s ) {
      return s.nmName() == null || s.nmName().isEmpty() ? s.id() : s.id() + " - " + s.nmName(); //$NON-NLS-1$
    }
    return String.valueOf( aItem );
  }
}
