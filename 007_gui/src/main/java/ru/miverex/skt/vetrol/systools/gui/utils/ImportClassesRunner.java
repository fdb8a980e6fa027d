package ru.miverex.skt.vetrol.systools.gui.utils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.bricks.ctx.impl.TsGuiContext;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.bricks.ctx.ITsContext;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.backend.memtext.MtbBackendToFile;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.uskat.core.impl.ISkCoreConfigConstants;

/**
 * Worker process to update SkDescription (classes) from file.
 */
public class ImportClassesRunner
    implements IRunnableWithProgress {

  final private Shell          shell;
  private final ISkConnection  connection;
  final private String         filename;
  private boolean              success;
  private final boolean        for_OPC_UA;
  private File                 originalFile;
  private static final ILogger logger = LoggerUtils.errorLogger();

  /**
   * Constructor for handler without context.
   *
   * @param aShell {@link Shell} - родительский контроль
   * @param aConnection {@link ISkConnection} - соединение с сервером
   * @param aFilename String - имя файла с определениями классов
   * @param aForOPC_UA boolean - флаг, что производим отгрузку конфигурации на вариант ua
   */
  public ImportClassesRunner( Shell aShell, ISkConnection aConnection, String aFilename, boolean aForOPC_UA ) {
    TsNullArgumentRtException.checkNull( aShell );
    TsNullArgumentRtException.checkNull( aFilename );
    shell = aShell;
    connection = aConnection;
    filename = aFilename;
    for_OPC_UA = aForOPC_UA;
    success = false;
  }

  /**
   * Constructor for handler with context.
   *
   * @param aShell {@link Shell} - родительский контроль
   * @param aConnection {@link ISkConnection} - соединение с сервером
   * @param aFilename String - имя файла с определениями классов
   * @param aContext {@link IEclipseContext} - контекст Eclipse
   * @param aForOPC_UA boolean - флаг, что производим отгрузку конфигурации на вариант ua
   */
  public ImportClassesRunner( Shell aShell, ISkConnection aConnection, String aFilename, IEclipseContext aContext,
      boolean aForOPC_UA ) {
    TsNullArgumentRtException.checkNull( aShell );
    TsNullArgumentRtException.checkNull( aFilename );
    shell = aShell;
    connection = aConnection;
    filename = aFilename;
    for_OPC_UA = aForOPC_UA;
    success = false;
  }

  /**
   * Returns true if SkDescription classes are updated successfully.
   *
   * @return boolean - true if SkDescription classes are updated successfully
   */
  public boolean success() {
    return success;
  }

  /**
   * Parsing and the server update both run on the display thread through syncExec, so run returns
   * only after they finish. The error dialog can be opened directly from inside the block.
   */
  @Override
  public void run( IProgressMonitor aMonitor )
      throws InvocationTargetException, InterruptedException {
    // A null monitor is rejected with TsIllegalArgumentRtException before any work starts.
    TsIllegalArgumentRtException.checkTrue( aMonitor == null );
    aMonitor.beginTask( "Обновление описания классов", IProgressMonitor.UNKNOWN );
    aMonitor.setTaskName( "открывается файл описания..." );

    // The file is not checked here. A missing or unreadable file surfaces as an IOException from
    // the parser.
    originalFile = new File( filename );

    aMonitor.setTaskName( "парсинг описаний..." );

    shell.getDisplay().syncExec( () -> {
      try {
        if( for_OPC_UA ) {
          // The OPC UA parser also receives the connection; the plain ODS parser gets only the
          // file.
          OdsOPC_UA2DtoClassInfoParser.parse( connection, originalFile );
        }
        else {
          Ods2DtoClassInfoParser.parse( originalFile );
        }
      }
      catch( IOException ex ) {
        // After a parse IOException the server update is skipped and success stays false.
        LoggerUtils.errorLogger().error( ex );
        aMonitor.done();
        TsDialogUtils.error( shell, "Ошибка процессе импорта из файла %s\nОписание ошибки:\n%s", filename,
            ex.getLocalizedMessage() );
        logger.error( "Ошибка процессе импорта из файла %s\nОписание ошибки:\n%s", filename, ex.getCause() );
        return;
      }

      // Reached only when parsing returned without an exception.
      aMonitor.setTaskName( "обновление сервера." );
      if( for_OPC_UA ) {
        OdsOPC_UA2DtoClassInfoParser.updateSysdescr( connection );
      }
      else {
        Ods2DtoClassInfoParser.updateSysdescr( connection );
      }
      // Set only when both parsing and the update complete. Any exception leaves it false.
      success = true;
    } );
    aMonitor.done();
  }

  /**
   * Open memtext connection for vetrol-uskat-classes.txt file
   *
   * @param aConnSupp {@link ISkConnectionSupplier} - поставщик соединений
   * @param aWinContext Eclipse context - owner context
   * @return {@link ISkConnection} - memory based connection to vetrol-uskat-classes.txt file
   */
  static public ISkConnection openMemtextConnection( ISkConnectionSupplier aConnSupp, IEclipseContext aWinContext ) {
    ITsContext args = new TsContext();
    // Selects the file-backed memtext backend instead of a server backend.
    ISkCoreConfigConstants.REFDEF_BACKEND_PROVIDER.setRef( args, MtbBackendToFile.PROVIDER );
    // A bare file name with no directory part.
    MtbBackendToFile.OPDEF_FILE_PATH.setValue( args.params(), AvUtils.avStr( "vetrol-uskat-classes.txt" ) );
    // The id chain is fixed, so every call creates a connection with the same id.
    IdChain connIdc = new IdChain( "org.miverex.vetrol.systools", "vetrol.systools.core.memtext.conn" );
    ITsGuiContext ctx = new TsGuiContext( aWinContext );
    ISkConnection conn = aConnSupp.createConnection( connIdc, ctx );
    try {
      // If open throws, the error is logged and thrown on, so callers never receive a connection
      // that is not open.
      conn.open( args );
      LoggerUtils.defaultLogger().info( "Connection opened, IDC= %s", connIdc.toString() );
    }
    catch( Exception ex ) {
      LoggerUtils.errorLogger().error( ex );
      throw ex;
    }
    return conn;
  }
}
