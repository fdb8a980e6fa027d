// Stand-in for the unavailable GUI framework: the options of the multi-pane collection component, read from the
// context params when the component is constructed.
package org.miverex.core.tsgui.m5.gui.mpc;

import static org.miverex.core.tslib.av.impl.AvUtils.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;

/**
 * Options of {@link org.miverex.core.tsgui.m5.gui.mpc.impl.MultiPaneComponentModown}.
 */
@SuppressWarnings( "nls" )
public interface IMultiPaneComponentConstants {

  /**
   * Adds the add, edit and remove actions to the toolbar.
   */
  IDataDef OPDEF_IS_ACTIONS_CRUD = DataDef.create( "ts.mpc.IsActionsCrud", EAtomicType.BOOLEAN, //
      "ts.DefaultValue", AV_FALSE );

  /**
   * Allows hiding of the side panes (the stand-in has no side panes, so it has no visible effect).
   */
  IDataDef OPDEF_IS_ACTIONS_HIDE_PANES = DataDef.create( "ts.mpc.IsActionsHidePanes", EAtomicType.BOOLEAN, //
      "ts.DefaultValue", AV_FALSE );

  /**
   * Shows a filter text field above the items.
   */
  IDataDef OPDEF_IS_FILTER_PANE = DataDef.create( "ts.mpc.IsFilterPane", EAtomicType.BOOLEAN, //
      "ts.DefaultValue", AV_FALSE );

  /**
   * Allows a tree view of the items (the stand-in always shows a flat table).
   */
  IDataDef OPDEF_IS_SUPPORTS_TREE = DataDef.create( "ts.mpc.IsSupportsTree", EAtomicType.BOOLEAN, //
      "ts.DefaultValue", AV_FALSE );

}
