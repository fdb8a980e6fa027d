// Stand-in for the unavailable SkIDE host: base of the SkIDE units.
package org.miverex.skide.core.api;

import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;

/**
 * SkIDE unit base. Name, description and icon come from the params "ts.Name", "ts.Description" and "ts.IconId".
 */
public abstract class AbstractSkideUnit
    implements ISkideUnit {

  private final String                  id;
  private final IOptionSet              params;
  private final ITsGuiContext           tsContext;
  private final AbstractSkidePlugin     plugin;
  private final IListEdit<ITsActionDef> unitActions = new ElemArrayList<>();

  /**
   * Constructor.
   *
   * @param aId String - the unit ID
   * @param aParams {@link IOptionSet} - the params
   * @param aContext {@link ITsGuiContext} - the context
   * @param aCreator {@link AbstractSkidePlugin} - the plugin that made the unit
   */
  protected AbstractSkideUnit( String aId, IOptionSet aParams, ITsGuiContext aContext,
      AbstractSkidePlugin aCreator ) {
    TsNullArgumentRtException.checkNulls( aId, aParams, aContext, aCreator );
    id = aId;
    params = aParams;
    tsContext = aContext;
    plugin = aCreator;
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

  @Override
  public String iconId() {
    return params.hasKey( "ts.IconId" ) ? params.getStr( "ts.IconId" ) : null; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * @return {@link ITsGuiContext} - the context
   */
  public ITsGuiContext tsContext() {
    return tsContext;
  }

  /**
   * @return {@link AbstractSkidePlugin} - the plugin
   */
  public AbstractSkidePlugin plugin() {
    return plugin;
  }

  @Override
  public IListEdit<ITsActionDef> unitActions() {
    return unitActions;
  }

  @Override
  public AbstractSkideUnitPanel createUnitPanel( ITsGuiContext aContext ) {
    TsNullArgumentRtException.checkNull( aContext );
    return doCreateUnitPanel( aContext );
  }

  /**
   * Creates a new panel.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @return {@link AbstractSkideUnitPanel} - the panel
   */
  protected abstract AbstractSkideUnitPanel doCreateUnitPanel( ITsGuiContext aContext );
}
