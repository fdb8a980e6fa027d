// Stand-in for the unavailable GUI framework: the icon manager (a window-context service).
package org.miverex.core.tsgui.graphics.icons;

import org.eclipse.swt.graphics.Image;

/**
 * Icon manager: icons are registered by ID and loaded per size.
 */
public interface ITsIconManager {

  /**
   * Registers as icon IDs the values of the static String fields of aHolder whose names start with aPrefix. The
   * icon files are looked up with the class loader of aHolder as <code>icons/&lt;size ID&gt;/&lt;icon ID&gt;.png</code>.
   * Registering an ID again replaces the earlier registration.
   *
   * @param aPluginId String - ID of the plugin owning the icons
   * @param aHolder {@link Class} - the class holding the icon ID constants
   * @param aPrefix String - prefix of the constant names
   */
  void registerStdIconByIds( String aPluginId, Class<?> aHolder, String aPrefix );

  /**
   * Loads the icon. The image belongs to the manager and must not be disposed by the caller.
   *
   * @param aIconId String - the icon ID
   * @param aSize {@link EIconSize} - the size
   * @return {@link Image} - the image or <code>null</code> if the icon is not registered or has no file
   */
  Image loadStdIcon( String aIconId, EIconSize aSize );
}
