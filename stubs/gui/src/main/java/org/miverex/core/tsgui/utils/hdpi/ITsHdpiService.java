// Stand-in for the unavailable GUI framework: the HDPI service (icon sizes for the display resolution).
package org.miverex.core.tsgui.utils.hdpi;

import org.miverex.core.tsgui.graphics.icons.EIconSize;

/**
 * Icon sizes that fit the display resolution.
 */
public interface ITsHdpiService {

  /**
   * @return {@link EIconSize} - icon size for JFace cells, tabs and the like
   */
  EIconSize getJFaceCellIconsSize();
}
