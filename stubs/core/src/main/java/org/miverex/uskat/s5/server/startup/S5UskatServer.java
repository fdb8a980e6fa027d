// Stand-in for the unavailable framework: the standard server configuration, source of the standard add-ons.
package org.miverex.uskat.s5.server.startup;

import java.time.Month;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.utils.TsVersion;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.backend.addons.S5BackendAddonCreator;
import org.miverex.uskat.s5.server.backend.supports.histdata.impl.sequences.S5HistdataSequencesUtils10;
import org.miverex.uskat.s5.server.sequences.IS5SequenceImplementation;

/**
 * Standard server: its add-ons are those of the data kinds the core handles.
 */
public class S5UskatServer
    extends S5InitialImplementation {

  private static final long serialVersionUID = 1L;

  /**
   * Server and module ID.
   */
  public static final String SERVER_ID = "uskat.server"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  public S5UskatServer() {
    super( SERVER_ID, SERVER_ID, new S5Module( SERVER_ID, "uskat server", "Standard server", //$NON-NLS-1$ //$NON-NLS-2$
        new TsVersion( 1, 0, 2025, Month.JANUARY, 1 ) ) );
  }

  @Override
  protected IOptionSet doProjectSpecificParams() {
    return new OptionSet();
  }

  @Override
  protected IStridablesList<IS5BackendAddonCreator> doProjectSpecificBaCreators() {
    return new StridablesList<>( //
        new S5BackendAddonCreator( "s5.addon.rtdata", "Real-time data" ), //$NON-NLS-1$ //$NON-NLS-2$
        new S5BackendAddonCreator( "s5.addon.commands", "Commands" ), //$NON-NLS-1$ //$NON-NLS-2$
        new S5BackendAddonCreator( "s5.addon.events", "Events" ), //$NON-NLS-1$ //$NON-NLS-2$
        new S5BackendAddonCreator( "s5.addon.clobs", "Clobs" ) //$NON-NLS-1$ //$NON-NLS-2$
    );
  }

  @Override
  protected IOptionSet doProjectSpecificCreateClassParams( String aClassId ) {
    return new OptionSet();
  }

  @Override
  protected IS5SequenceImplementation doFindHistDataImplementation( Gwid aGwid, EAtomicType aType, boolean aSync ) {
    return S5HistdataSequencesUtils10.findHistDataImplementation( aGwid, aType, aSync );
  }

  @Override
  protected IList<IS5SequenceImplementation> doGetHistDataImplementations() {
    return S5HistdataSequencesUtils10.getHistDataImplementations();
  }

}
