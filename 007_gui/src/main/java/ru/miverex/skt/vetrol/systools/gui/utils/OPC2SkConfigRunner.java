package ru.miverex.skt.vetrol.systools.gui.utils;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToBaseDlmsConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_ua.OPC_UA_OdsToBaseDlmsConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_ua.OPC_UA_OdsToOpcThdConvertor;

/**
 * Выполнение процесса генерации конфигурационных файлов для моста OPC2Sk
 */
public class OPC2SkConfigRunner
    implements IRunnableWithProgress {

  /**
   * Расширение файоов конфигурации диспетчера сборок информации от устройств
   */
  public static String      STR_THD_CFG_EXT  = ".devcfg";
  /**
   * Расширение файлов конфигурации DLM
   */
  public static String      STR_DLM_CFG_EXT  = ".dlmcfg";

  final private Shell shell;

  final private String srcFilename;
  final private String targetFilename;

  private String       objPrefix;
  private boolean      success;
  private final boolean config_OPC_UA;

  /**
   * Объект конструктор
   *
   * @param aShell {@link Shell} - базовый диалог (родительский контроль)
   * @param aSrcFilename String - имя файла, на основе которого создаются файлы конфигурации моста
   * @param aTargetFilename String - основа имени генерируемых файлов конфигурации моста
   * @param aObjPrefix String - префикс имени генерируемых объектов (.._сервер.Ном) (без учета типа объектов)
   * @param aForOPC_UA boolean - флаг, что производим отгрузку конфигурации на вариант ua
   */
  public OPC2SkConfigRunner( Shell aShell, String aSrcFilename, String aTargetFilename, String aObjPrefix,
      boolean aForOPC_UA ) {
    TsNullArgumentRtException.checkNull( aShell );
    TsNullArgumentRtException.checkNull( aSrcFilename );

    shell = aShell;
    srcFilename = aSrcFilename;
    // targetFilename is a base name; run appends the extensions. For example, "cfg/bridge" gives
    // "cfg/bridge.devcfg" and "cfg/bridge.dlmcfg".
    targetFilename = aTargetFilename;
    objPrefix = aObjPrefix;
    // The prefix always ends with a dot: "srv" becomes "srv." and "srv." stays unchanged. Only the
    // OPC UA DLM generator uses it.
    if( !objPrefix.endsWith( "." ) ) {
      objPrefix = objPrefix + ".";
    }
    config_OPC_UA = aForOPC_UA;

    success = false;
  }

  /**
   * Сигнализирует успешность процесса генерации файлов
   *
   * @return boolean - флаг успешности
   */
  public boolean success() {
    return success;
  }

  /**
   * Generates the THD file first, then the DLM file. The first generator that reports an error
   * ends the run with a dialog.
   */
  @Override
  public void run( IProgressMonitor aMonitor )
      throws InvocationTargetException, InterruptedException {
    TsIllegalArgumentRtException.checkTrue( aMonitor == null );
    aMonitor.beginTask( "Генерация файлов конфигурации моста OPC2Sk", IProgressMonitor.UNKNOWN );
    aMonitor.setTaskName( "Генерация конфигурации THD" );
    ValidationResult result;

    if( config_OPC_UA ) {
      result = OPC_UA_OdsToOpcThdConvertor.generate( srcFilename, targetFilename + STR_THD_CFG_EXT );
    }
    else {
      result = OPC_DA_OdsToOpcThdConvertor.generate( srcFilename, targetFilename + STR_THD_CFG_EXT );
    }

    // A THD error stops the run before DLM generation, so no .dlmcfg file is generated.
    if( result.isError() ) {
      aMonitor.done();
      TsDialogUtils.error( shell, "При генерации возникли ошибки, исходный файл: %s\n Описание ошибки:\n%s",
          srcFilename,
          result.message() );
      return;
    }

    aMonitor.setTaskName( "Генерация конфигурации DLM" );

    if( config_OPC_UA ) {
      result =
          OPC_UA_OdsToBaseDlmsConvertor.generate( srcFilename, targetFilename + STR_DLM_CFG_EXT, objPrefix );
    }
    else {
      // The OPC DA DLM generator takes no object prefix.
      result = OPC_DA_OdsToBaseDlmsConvertor.generate( srcFilename, targetFilename + STR_DLM_CFG_EXT );
    }

    if( result.isError() ) {
      aMonitor.done();
      TsDialogUtils.error( shell, "При генерации возникли ошибки, исходный файл: %s\n Описание ошибки:\n%s",
          srcFilename,
          result.message() );
      return;
    }

    // Set only when neither generator reports an error. A result that carries only warnings still
    // counts as success.
    success = true;
    aMonitor.done();
  }

}
