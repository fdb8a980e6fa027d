// Stand-in for the unavailable GUI framework: the icon sizes in use.
package org.miverex.core.tsgui.graphics.icons;

/**
 * Icon size.
 */
public enum EIconSize {

  /**
   * 16 x 16 pixels.
   */
  IS_16X16( "is16x16", 16 ), //$NON-NLS-1$

  /**
   * 24 x 24 pixels.
   */
  IS_24X24( "is24x24", 24 ); //$NON-NLS-1$

  private final String id;
  private final int    size;

  EIconSize( String aId, int aSize ) {
    id = aId;
    size = aSize;
  }

  /**
   * @return String - the ID, also the folder name of icons of this size
   */
  public String id() {
    return id;
  }

  /**
   * @return int - width and height in pixels
   */
  public int size() {
    return size;
  }
}
