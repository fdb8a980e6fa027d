/*
 * Runs an XML-to-ODS conversion as a JFace progress operation. run() opens a task of unknown
 * length, passes the stored file names and the simple-tags flag to
 * XML2ODSConvertorOPC_UA.generate, and shows an error dialog over the shell if the result is an
 * error. The success flag starts false and becomes true only when generation reports no error, so
 * callers read success() after run() has finished.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

/**
 * Преобразовать XML->ODS
 *
 */
public class OPC_UAXml2OdsRunner
    implements IRunnableWithProgress {

  private final Shell shell;

  private final String srcFilename;
  private final String targetFilename;

  /**
   * Written only by run(), so it reads false before run() is called or after a failed run.
   */
  private boolean     success;

  private final boolean simpleTags;

  /**
   * Constructor.
   *
   * @param aShell Shell - parent Shell
   * @param aSrcFilename String - source XML filename
   * @param aTargetFilename String - filename to generate into
   * @param isSimpleTags boolean - simple tags flag passed to the convertor
   */
  public OPC_UAXml2OdsRunner( Shell aShell, String aSrcFilename, String aTargetFilename, boolean isSimpleTags ) {
    TsNullArgumentRtException.checkNull( aShell );
    TsNullArgumentRtException.checkNull( aSrcFilename );
    shell = aShell;
    srcFilename = aSrcFilename;
    // Unlike the shell and source name, the target name is not null-checked; it goes to the
    // convertor as given.
    targetFilename = aTargetFilename;
    simpleTags = isSimpleTags;
    success = false;
  }

  /**
   * Get is generation success
   *
   * @return boolean - is generation success
   */
  public boolean success() {
    return success;
  }

  @Override
  public void run( IProgressMonitor aMonitor )
      throws InvocationTargetException, InterruptedException {
    TsIllegalArgumentRtException.checkTrue( aMonitor == null );
    aMonitor.beginTask( "Конвертация Xml -> Ods", IProgressMonitor.UNKNOWN );
    aMonitor.setTaskName( "Генерация файла формата *.ODS" );

    ValidationResult result = XML2ODSConvertorOPC_UA.generate( srcFilename, targetFilename, simpleTags );
    if( result.isError() ) {
      aMonitor.done();
      TsDialogUtils.error( shell, "При генерации возникли ошибки, исходный файл: %s\n Описание ошибки:\n%s",
          srcFilename, result.message() );
      // Returning here leaves success false.
      return;
    }
    success = true;
    aMonitor.done();
  }
}
