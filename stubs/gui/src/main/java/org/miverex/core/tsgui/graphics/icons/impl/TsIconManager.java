// Stand-in for the unavailable GUI framework: icon manager that loads PNG files from the class path and gives
// no image for a missing icon.
package org.miverex.core.tsgui.graphics.icons.impl;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.graphics.icons.ITsIconManager;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

/**
 * {@link ITsIconManager} implementation. Images are cached and disposed with the display.
 */
public class TsIconManager
    implements ITsIconManager {

  private final Display               display;
  private final Map<String, Class<?>> holders = new HashMap<>();
  private final Map<String, Image>    images  = new HashMap<>();

  /**
   * Constructor.
   *
   * @param aDisplay {@link Display} - the display the images are made for
   */
  public TsIconManager( Display aDisplay ) {
    TsNullArgumentRtException.checkNull( aDisplay );
    display = aDisplay;
    display.disposeExec( () -> {
      for( Image i : images.values() ) {
        if( i != null ) {
          i.dispose();
        }
      }
      images.clear();
    } );
  }

  @Override
  public void registerStdIconByIds( String aPluginId, Class<?> aHolder, String aPrefix ) {
    TsNullArgumentRtException.checkNulls( aPluginId, aHolder, aPrefix );
    for( Field f : aHolder.getFields() ) {
      if( Modifier.isStatic( f.getModifiers() ) && f.getType() == String.class && f.getName().startsWith( aPrefix ) ) {
        try {
          String iconId = (String)f.get( null );
          if( iconId != null ) {
            holders.put( iconId, aHolder );
            for( EIconSize s : EIconSize.values() ) {
              images.remove( key( iconId, s ) );
            }
          }
        }
        catch( IllegalAccessException ex ) {
          LoggerUtils.errorLogger().error( ex );
        }
      }
    }
  }

  @Override
  public Image loadStdIcon( String aIconId, EIconSize aSize ) {
    TsNullArgumentRtException.checkNulls( aIconId, aSize );
    String key = key( aIconId, aSize );
    if( images.containsKey( key ) ) {
      return images.get( key );
    }
    Image image = null;
    Class<?> holder = holders.get( aIconId );
    if( holder != null ) {
      String path = "icons/" + aSize.id() + "/" + aIconId + ".png"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      ClassLoader cl = holder.getClassLoader();
      try( InputStream is = cl != null ? cl.getResourceAsStream( path ) : null ) {
        if( is != null ) {
          image = new Image( display, is );
        }
      }
      catch( Exception ex ) {
        LoggerUtils.errorLogger().error( ex );
      }
    }
    images.put( key, image );
    return image;
  }

  private static String key( String aIconId, EIconSize aSize ) {
    return aIconId + '/' + aSize.id();
  }
}
