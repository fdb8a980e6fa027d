// Stand-in for the unavailable SkIDE host: base of the SkIDE plugins, which make units.
package org.miverex.skide.core.api;

import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesListEdit;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * SkIDE plugin. Name, description and icon come from the params "ts.Name", "ts.Description" and "ts.IconId".
 */
public abstract class AbstractSkidePlugin
    implements IStridable {

  private final String     id;
  private final IOptionSet params;

  /**
   * Constructor.
   *
   * @param aId String - the plugin ID
   * @param aParams {@link IOptionSet} - the params
   */
  protected AbstractSkidePlugin( String aId, IOptionSet aParams ) {
    TsNullArgumentRtException.checkNulls( aId, aParams );
    id = aId;
    params = aParams;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String nmName() {
    return SkideUtils.paramStr( params, "ts.Name" ); //$NON-NLS-1$
  }

  @Override
  public String description() {
    return SkideUtils.paramStr( params, "ts.Description" ); //$NON-NLS-1$
  }

  /**
   * @return String - the icon ID or <code>null</code>
   */
  public String iconId() {
    return params.hasKey( "ts.IconId" ) ? params.getStr( "ts.IconId" ) : null; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * @return {@link IOptionSet} - the params
   */
  public IOptionSet params() {
    return params;
  }

  /**
   * Creates the plugin's units.
   *
   * @param aContext {@link ITsGuiContext} - the context the units are bound to
   * @return {@link IStridablesList} - the new units
   */
  public IStridablesList<ISkideUnit> createUnits( ITsGuiContext aContext ) {
    TsNullArgumentRtException.checkNull( aContext );
    StridablesList<ISkideUnit> units = new StridablesList<>();
    doCreateUnits( aContext, units );
    return units;
  }

  /**
   * Subclass adds its units.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @param aUnitsList {@link IStridablesListEdit} - the list to add to
   */
  protected abstract void doCreateUnits( ITsGuiContext aContext, IStridablesListEdit<ISkideUnit> aUnitsList );
}
