// Stand-in for the unavailable GUI framework: text editor of an atomic value, parsed by the value's atomic type.
package org.miverex.core.tsgui.valed.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.miverex.core.tsgui.valed.api.IValedControl;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;

/**
 * Editor of an {@link IAtomicValue} as text. The text is read back by the atomic type of the last set value
 * (STRING when none was set); a value object cannot be edited and is kept.
 */
public class ValedAvText
    implements IValedControl<IAtomicValue> {

  private final List<Runnable> listeners = new ArrayList<>();
  private IAtomicValue         value     = null;
  private EAtomicType          type      = EAtomicType.STRING;
  private Text                 text      = null;
  private boolean              updating  = false;

  @Override
  public Control createControl( Composite aParent ) {
    text = new Text( aParent, SWT.SINGLE | SWT.BORDER );
    text.setEditable( type != EAtomicType.VALOBJ );
    updateText();
    text.addModifyListener( aEvent -> {
      if( !updating ) {
        for( Runnable l : new ArrayList<>( listeners ) ) {
          l.run();
        }
      }
    } );
    return text;
  }

  @Override
  public Control getControl() {
    return text;
  }

  @Override
  public IAtomicValue getValue() {
    if( text == null || text.isDisposed() || type == EAtomicType.VALOBJ ) {
      return value;
    }
    String s = text.getText();
    if( type == EAtomicType.STRING ) {
      return AvUtils.avStr( s );
    }
    if( s.isBlank() ) {
      return IAtomicValue.NULL;
    }
    try {
      return switch( type ) {
        case BOOLEAN -> AvUtils.avBool( Boolean.parseBoolean( s.trim() ) );
        case INTEGER -> AvUtils.avInt( Long.parseLong( s.trim() ) );
        case FLOATING -> AvUtils.avFloat( Double.parseDouble( s.trim() ) );
        case TIMESTAMP -> AvUtils.avTimestamp( Long.parseLong( s.trim() ) );
        default -> AvUtils.avStr( s );
      };
    }
    catch( NumberFormatException ex ) {
      throw new TsIllegalArgumentRtException( "'%s' is not a value of type %s", s, type ); //$NON-NLS-1$
    }
  }

  @Override
  public void setValue( IAtomicValue aValue ) {
    value = aValue;
    if( aValue != null && aValue.isAssigned() && aValue.atomicType() != EAtomicType.NONE ) {
      type = aValue.atomicType();
    }
    if( text != null && !text.isDisposed() ) {
      text.setEditable( type != EAtomicType.VALOBJ );
      updateText();
    }
  }

  @Override
  public void addValueChangeListener( Runnable aListener ) {
    listeners.add( aListener );
  }

  private void updateText() {
    updating = true;
    try {
      text.setText( value == null || !value.isAssigned() ? "" : value.asString() ); //$NON-NLS-1$
    }
    finally {
      updating = false;
    }
  }
}
