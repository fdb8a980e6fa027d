// Stand-in for the unavailable GUI framework: HDPI service that picks the icon size from the display DPI.
package org.miverex.core.tsgui.utils.hdpi;

import org.eclipse.swt.widgets.Display;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * {@link ITsHdpiService} implementation: 24 pixel icons from 144 DPI up, 16 pixel icons below.
 */
public class TsHdpiService
    implements ITsHdpiService {

  private final Display display;

  /**
   * Constructor.
   *
   * @param aDisplay {@link Display} - the display
   */
  public TsHdpiService( Display aDisplay ) {
    TsNullArgumentRtException.checkNull( aDisplay );
    display = aDisplay;
  }

  @Override
  public EIconSize getJFaceCellIconsSize() {
    return display.getDPI().y >= 144 ? EIconSize.IS_24X24 : EIconSize.IS_16X16;
  }
}
