// Stand-in for the unavailable SkIDE host (the desktop IDE): a Display and a main Shell, an Eclipse context with
// the services plug-ins look up, the bundles' activators and e4 addons found through their descriptors on the
// class path, then a tab per unit of every registered SkIDE plugin showing the unit's panel.
package org.miverex.skide.host;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs;
import org.miverex.core.tsgui.bricks.ctx.impl.TsGuiContext;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.graphics.icons.ITsIconManager;
import org.miverex.core.tsgui.graphics.icons.impl.TsIconManager;
import org.miverex.core.tsgui.mws.bases.MwsAbstractAddon;
import org.miverex.core.tsgui.mws.bases.MwsActivator;
import org.miverex.core.tsgui.panels.toolbar.TsToolbar;
import org.miverex.core.tsgui.utils.hdpi.ITsHdpiService;
import org.miverex.core.tsgui.utils.hdpi.TsHdpiService;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.skide.core.api.AbstractSkidePlugin;
import org.miverex.skide.core.api.ISkideEnvironment;
import org.miverex.skide.core.api.ISkideUnit;
import org.miverex.skide.core.api.impl.AbstractSkideUnitPanel;
import org.miverex.skide.plugin.exconn.service.ISkideExternalConnectionsService;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.uskat.core.gui.conn.impl.SkConnectionSupplier;

/**
 * SkIDE stand-in. Run {@link #main(String[])}; {@link #start()} does everything but the event loop.
 */
public class SkideHostMain {

  /**
   * ID of the default connection, opened on the shared in-memory server.
   */
  public static final IdChain DEF_CONN_ID = new IdChain( "skide", "default" ); //$NON-NLS-1$ //$NON-NLS-2$

  private final Display                      display;
  private final IEclipseContext              appContext;
  private final IEclipseContext              winContext;
  private final SkideEnvironment             environment  = new SkideEnvironment();
  private final SkConnectionSupplier         connSupplier = new SkConnectionSupplier();
  private final List<MwsActivator>           activators   = new ArrayList<>();
  private final List<MwsAbstractAddon>       addons       = new ArrayList<>();
  private final List<AbstractSkideUnitPanel> unitPanels   = new ArrayList<>();
  private Shell                              shell        = null;

  /**
   * Constructor: makes the application and window contexts with their services.
   *
   * @param aDisplay {@link Display} - the display
   */
  public SkideHostMain( Display aDisplay ) {
    TsNullArgumentRtException.checkNull( aDisplay );
    display = aDisplay;
    appContext = EclipseContextFactory.create( "skide.app" ); //$NON-NLS-1$
    appContext.set( Display.class, display );
    appContext.set( ISkideEnvironment.class, environment );
    appContext.set( ISkConnectionSupplier.class, connSupplier );
    appContext.set( ISkideExternalConnectionsService.class, new SkideExternalConnectionsService( connSupplier ) );
    winContext = appContext.createChild( "skide.window" ); //$NON-NLS-1$
    winContext.set( ITsIconManager.class, new TsIconManager( display ) );
    winContext.set( ITsHdpiService.class, new TsHdpiService( display ) );
  }

  /**
   * Starts: the main shell, the default connection, the activators and addons, the units' panels; opens the shell.
   *
   * @return {@link Shell} - the main shell
   */
  public Shell start() {
    shell = new Shell( display );
    shell.setText( "SkIDE stand-in" ); //$NON-NLS-1$
    shell.setLayout( new FillLayout() );
    shell.setSize( 1200, 800 );
    winContext.set( Shell.class, shell );
    // default connection
    ISkConnection conn = connSupplier.createConnection( DEF_CONN_ID, new TsGuiContext( winContext ) );
    conn.open( new TsContext() );
    connSupplier.setDefConnId( DEF_CONN_ID );
    // bundles
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    createActivators( loader );
    createAddons( loader );
    for( MwsAbstractAddon a : addons ) {
      a.initializeApp( appContext );
    }
    for( MwsAbstractAddon a : addons ) {
      a.initializeWin( winContext );
    }
    // units
    TabFolder folder = new TabFolder( shell, SWT.TOP );
    ITsIconManager iconManager = winContext.get( ITsIconManager.class );
    for( AbstractSkidePlugin plugin : environment.listPlugins().values() ) {
      System.out.printf( "SkIDE plugin: %s (%s)%n", plugin.id(), plugin.nmName() ); //$NON-NLS-1$
      for( ISkideUnit unit : plugin.createUnits( new TsGuiContext( winContext ) ).values() ) {
        TabItem item = new TabItem( folder, SWT.NONE );
        item.setText( unit.nmName().isEmpty() ? unit.id() : unit.nmName() );
        item.setToolTipText( unit.description() );
        if( unit.iconId() != null ) {
          item.setImage( iconManager.loadStdIcon( unit.iconId(), EIconSize.IS_16X16 ) );
        }
        item.setControl( createUnitPage( folder, unit ) );
        System.out.printf( "SkIDE unit shown: %s%n", unit.id() ); //$NON-NLS-1$
      }
    }
    shell.open();
    return shell;
  }

  /**
   * Closes the shell and all connections.
   */
  public void close() {
    if( shell != null && !shell.isDisposed() ) {
      shell.dispose();
    }
    for( ISkConnection c : connSupplier.allConns().values() ) {
      c.close();
    }
    appContext.dispose();
  }

  /**
   * @return {@link IEclipseContext} - the application context
   */
  public IEclipseContext appContext() {
    return appContext;
  }

  /**
   * @return {@link IEclipseContext} - the window context
   */
  public IEclipseContext winContext() {
    return winContext;
  }

  /**
   * @return {@link SkideEnvironment} - the environment with the registered plugins
   */
  public SkideEnvironment environment() {
    return environment;
  }

  /**
   * @return {@link SkConnectionSupplier} - the connection supplier
   */
  public SkConnectionSupplier connSupplier() {
    return connSupplier;
  }

  /**
   * @return {@link List} - the created activators
   */
  public List<MwsActivator> activators() {
    return activators;
  }

  /**
   * @return {@link List} - the created addons
   */
  public List<MwsAbstractAddon> addons() {
    return addons;
  }

  /**
   * @return {@link List} - the panels of the shown units
   */
  public List<AbstractSkideUnitPanel> unitPanels() {
    return unitPanels;
  }

  private void createActivators( ClassLoader aLoader ) {
    for( Map.Entry<String, String> e : SkideDescriptors.readActivators( aLoader ).entrySet() ) {
      try {
        Class<?> cls = Class.forName( e.getValue(), false, aLoader );
        if( MwsActivator.class.isAssignableFrom( cls ) ) {
          activators.add( (MwsActivator)cls.getConstructor().newInstance() );
          System.out.printf( "Bundle %s: activator %s created%n", e.getKey(), e.getValue() ); //$NON-NLS-1$
        }
      }
      catch( Exception | LinkageError ex ) {
        LoggerUtils.errorLogger().error( "Bundle %s: activator %s failed: %s", e.getKey(), e.getValue(), ex ); //$NON-NLS-1$
      }
    }
  }

  private void createAddons( ClassLoader aLoader ) {
    for( SkideDescriptors.AddonRef ref : SkideDescriptors.readAddons( aLoader ) ) {
      try {
        Object addon = Class.forName( ref.className(), true, aLoader ).getConstructor().newInstance();
        if( addon instanceof MwsAbstractAddon a ) {
          addons.add( a );
          System.out.printf( "Bundle %s: addon %s created%n", ref.bundle(), ref.className() ); //$NON-NLS-1$
        }
        else {
          LoggerUtils.errorLogger().error( "Addon %s is not an MwsAbstractAddon", ref.className() ); //$NON-NLS-1$
        }
      }
      catch( Exception | LinkageError ex ) {
        LoggerUtils.errorLogger().error( "Bundle %s: addon %s failed: %s", ref.bundle(), ref.className(), ex ); //$NON-NLS-1$
      }
    }
  }

  private Composite createUnitPage( Composite aParent, ISkideUnit aUnit ) {
    Composite page = new Composite( aParent, SWT.NONE );
    page.setLayout( new GridLayout( 1, false ) );
    TsGuiContext ctx = new TsGuiContext( winContext );
    TsToolbar toolbar = new TsToolbar( ctx, aUnit.id(), EIconSize.IS_16X16, aUnit.unitActions() );
    toolbar.addListener( aActionId -> {
      if( ITsStdActionDefs.ACDEF_ABOUT.id().equals( aActionId ) ) {
        TsDialogUtils.info( shell, "%s%n%n%s", aUnit.nmName(), aUnit.description() ); //$NON-NLS-1$
      }
    } );
    toolbar.createControl( page ).setLayoutData( new GridData( SWT.FILL, SWT.CENTER, true, false ) );
    AbstractSkideUnitPanel panel = aUnit.createUnitPanel( ctx );
    panel.createControl( page ).setLayoutData( new GridData( SWT.FILL, SWT.FILL, true, true ) );
    unitPanels.add( panel );
    return page;
  }

  /**
   * Starts the stand-in and runs the event loop until the main shell is closed.
   *
   * @param aArgs String[] - optional <code>--exit-after-ms=N</code>: close the shell after N milliseconds
   */
  public static void main( String[] aArgs ) {
    long exitAfterMs = -1;
    for( String a : aArgs ) {
      if( a.startsWith( "--exit-after-ms=" ) ) { //$NON-NLS-1$
        exitAfterMs = Long.parseLong( a.substring( "--exit-after-ms=".length() ) ); //$NON-NLS-1$
      }
    }
    Display display = new Display();
    SkideHostMain host = new SkideHostMain( display );
    try {
      Shell shell = host.start();
      System.out.println( "SkIDE stand-in started" ); //$NON-NLS-1$
      if( exitAfterMs >= 0 ) {
        display.timerExec( (int)Math.min( exitAfterMs, Integer.MAX_VALUE ), shell::close );
      }
      while( !shell.isDisposed() ) {
        if( !display.readAndDispatch() ) {
          display.sleep();
        }
      }
    }
    finally {
      host.close();
      display.dispose();
    }
    System.out.println( "SkIDE stand-in stopped" ); //$NON-NLS-1$
  }
}
