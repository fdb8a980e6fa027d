// Stand-in for the unavailable SkIDE host: a SkIDE unit (a page of the IDE with its actions and panel).
package org.miverex.skide.core.api;

import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tslib.bricks.strid.IStridable;
import org.miverex.core.tslib.coll.IList;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;

/**
 * SkIDE unit.
 */
public interface ISkideUnit
    extends IStridable {

  /**
   * @return String - the icon ID or <code>null</code>
   */
  String iconId();

  /**
   * @return {@link IList} - the unit's actions
   */
  IList<ITsActionDef> unitActions();

  /**
   * Creates a new panel of the unit.
   *
   * @param aContext {@link ITsGuiContext} - the context
   * @return {@link AbstractSkideUnitPanel} - the panel, its control not yet created
   */
  AbstractSkideUnitPanel createUnitPanel( ITsGuiContext aContext );
}
