/*
 * Imports object descriptions from a spreadsheet file into the Sk connection as a JFace progress
 * runnable. run opens the named file, then, on the shell's display thread, extracts objects with
 * the OPC UA or plain parser chosen by the constructor flag and ensures them on the server through
 * the connection's core API. Read success() after run returns.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * Worker process to update SkDescription (objects) from file.
 */
public class ImportObjectsRunner
    implements IRunnableWithProgress {

  final private Shell          shell;
  private final ISkConnection  connection;
  final private String         filename;
  /**
   * Starts false and becomes true only at the end of the UI-thread block in run; nothing resets
   * it, so a reused runner keeps an earlier true.
   */
  private boolean              success;
  private final boolean        forOPC_UA;
  private File                 originalFile;
  private static final ILogger logger = LoggerUtils.errorLogger();

  /**
   * Constructor for handler without context.
   *
   * @param aShell {@link Shell} - родительский контроль
   * @param aConnection {@link ISkConnection} - соединение с сервером
   * @param aFilename String - имя файла с описанием объектов
   * @param aForOPC_UA boolean - флаг, что производим отгрузку конфигурации на вариант ua
   */
  public ImportObjectsRunner( Shell aShell, ISkConnection aConnection, String aFilename, boolean aForOPC_UA ) {
    TsNullArgumentRtException.checkNull( aShell );
    // Shell and file name are required; the connection is stored unchecked and first used inside
    // run.
    TsNullArgumentRtException.checkNull( aFilename );
    shell = aShell;
    connection = aConnection;
    filename = aFilename;
    forOPC_UA = aForOPC_UA;
    success = false;
  }

  /**
   * Returns true if SkDescription objects are updated successfully.
   *
   * @return boolean - true if SkDescription objects are updated successfully
   */
  public boolean success() {
    return success;
  }

  @Override
  public void run( IProgressMonitor aMonitor )
      throws InvocationTargetException, InterruptedException {
    // Throws when no monitor is supplied, before any work begins.
    TsIllegalArgumentRtException.checkTrue( aMonitor == null );
    aMonitor.beginTask( "Обновление описания объектов", IProgressMonitor.UNKNOWN );
    aMonitor.setTaskName( "открывается файл описания..." );

    originalFile = new File( filename );

    aMonitor.setTaskName( "парсинг описаний..." );

    // syncExec blocks this worker thread until the block finishes on the UI thread, so success is
    // settled when run returns and the error dialog can be shown directly.
    shell.getDisplay().syncExec( () -> {
      try {
        if( forOPC_UA ) {
          OdsOPC_UA2DtoObjectParser.extractObjFromSheet( connection.coreApi(), originalFile );
        }
        else {
          Ods2DtoObjectParser.extractObjFromSheet( originalFile );
        }
        aMonitor.setTaskName( "обновление сервера." );
        if( forOPC_UA ) {
          OdsOPC_UA2DtoObjectParser.ensureObjects( connection.coreApi(), originalFile );
        }
        else {
          Ods2DtoObjectParser.ensureObjects( connection.coreApi() );
        }
        // Reached only if both the extract and ensure calls return normally; an exception other
        // than IOException leaves it false and propagates out of run.
        success = true;
      }
      catch( IOException ex ) {
        LoggerUtils.errorLogger().error( ex );
        aMonitor.done();
        TsDialogUtils.error( shell, "Ошибка процессе импорта из файла %s\nОписание ошибки:\n%s", filename,
            ex.getLocalizedMessage() );
        logger.error( "Ошибка процессе импорта из файла %s\nОписание ошибки:\n%s", filename, ex.getCause() );
        // Leaves only the lambda; run still continues to the done call below.
        return;
      }
    } );

    aMonitor.done();
  }

}
