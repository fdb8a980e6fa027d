// Stand-in for the unavailable framework: creator of the data-quality back-end add-on (listed, not run).
package org.miverex.skf.dq.s5.addons;

import org.miverex.uskat.s5.server.backend.addons.S5BackendAddonCreator;

/**
 * Data-quality add-on creator.
 */
public class S5BaDataQualityCreator
    extends S5BackendAddonCreator {

  /**
   * The add-on ID.
   */
  public static final String BACKEND_DATA_QUALITY_ID = "skf.addon.dataquality"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  public S5BaDataQualityCreator() {
    super( BACKEND_DATA_QUALITY_ID, "Data quality" ); //$NON-NLS-1$
  }

}
