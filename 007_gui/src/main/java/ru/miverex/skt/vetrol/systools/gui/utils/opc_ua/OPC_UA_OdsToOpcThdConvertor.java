/*
 * Builds a THD configuration file for an OPC UA driver from the same ODS workbook layout as the
 * DLM converter, reusing that converter's package-visible reader classes. generate reads the
 * string rows and assigns the UA collection id to a static field of OPC_DA_OdsToOpcThdConvertor.
 * It then prepares two option sets, one naming the driver producer class and one holding
 * connection settings. Rows and both sets go to OPC_DA_OdsToOpcThdConvertor.formThdFile. Read or
 * write failures are logged and reported as error results, and main exits with status 1 on error.
 */
package ru.miverex.skt.vetrol.systools.gui.utils.opc_ua;

import java.io.File;
import java.io.IOException;

import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ClassTabsOdsFileReader;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OdsFileReader;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TwoTabsOdsFileReader;

public class OPC_UA_OdsToOpcThdConvertor {

  private static final ILogger logger = LoggerUtils.errorLogger();

  private static final String OBJECT_SHEET_NAME = "objectsDescr";
  final static String         CLASS_SHEET_NAME  = "classDescr";
  final static String         CLASS_SHEET_NAME_2 = "mask";

  public static ValidationResult generate( String aSourceOdsFile,
      String aTargetThdFile ) {

    // Uses the same reader chain as OPC_UA_OdsToBaseDlmsConvertor.generate, so both output files
    // are built from rows read the same way.
    ClassTabsOdsFileReader classTabsOdsFileReader =
        new OPC_UA_OdsToBaseDlmsConvertor.CiJointClassTabsOdsFileReader( new File( aSourceOdsFile ), CLASS_SHEET_NAME,
            CLASS_SHEET_NAME_2 );
    TwoTabsOdsFileReader reader = new OPC_UA_OdsToBaseDlmsConvertor.CiTwoTabsOdsFileReader( new File( aSourceOdsFile ),
        OBJECT_SHEET_NAME, classTabsOdsFileReader );

    // Stays null only on the path that returns after a read error, so formThdFile is always given
    // a list.
    IListEdit<OdsFileReader.StringData> rows = null;
    try {
      reader.read();
      rows = new ElemArrayList<>( reader.getStringDataRows() );
    }
    catch( final IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при чтении исходного файла описания сигналов %s", aSourceOdsFile );
    }

    // создание XML коннфигурации соонекции OPC с ПК S5
    OPC_DA_OdsToOpcThdConvertor.OPC_TAG_DEVICE = OPC_TAG_DEVICE_UA;

    // драйвер уровня 2 пк - оборудование
    IOptionSetEdit driverOps = new OptionSet();
    // Driver options hold the producer class name, the id and the description; the id equals the
    // device id just assigned.
    driverOps.setStr( JAVA_CLASS_PARAM_NAME, JAVA_CLASS_PARAM_VAL_TEMPLATE );
    driverOps.setStr( ID_PARAM_NAME, OPC_TAG_DEVICE_UA );
    driverOps.setStr( DESCRIPTION_PARAM_NAME, DESCRIPTION_PARAM_VAL_TEMPLATE );

    // Настройки подключения к оборудованию.
    IOptionSetEdit bridgeOps = new OptionSet();
    // Connection options carry the same id and description, plus the host, user and password
    // template values.
    bridgeOps.setStr( ID_PARAM_NAME, OPC_TAG_DEVICE_UA );
    bridgeOps.setStr( DESCRIPTION_PARAM_NAME, DESCRIPTION_PARAM_VAL_TEMPLATE );
    bridgeOps.setStr( HOST_PARAM_NAME, HOST_PARAM_VAL_TEMPLATE );
    bridgeOps.setStr( USER_PARAM_NAME, USER_PARAM_VAL_TEMPLATE );
    bridgeOps.setStr( PASSWORD_PARAM_NAME, PASSWORD_PARAM_VAL_TEMPLATE );
    try {
      // An IOException from formThdFile is logged and reported together with the target path.
      OPC_DA_OdsToOpcThdConvertor.formThdFile( aTargetThdFile, rows, driverOps, bridgeOps );
    }
    catch( IOException e ) {
      logger.error( e.getMessage() );
      return ValidationResult.error( "Ошибка при формировании файла THD конфигурации %s", aTargetThdFile );
    }
    return ValidationResult.SUCCESS;
  }

  /**
   * Драйвер/коллекция OPC UA.
   */
  private final static String OPC_TAG_DEVICE_UA = "opc2s5.bridge.collection.id";

  /**
   * имя параметра драйвера/коллекции "описание".
   */
  private static final String DESCRIPTION_PARAM_NAME = "description";

  /**
   * значение параметра драйвера/коллекции "описание".
   */
  private static final String DESCRIPTION_PARAM_VAL_TEMPLATE = "opc 2 s5 pins UA apparat producer";

  /**
   * имя параметра драйвера/коллекции "ид".
   */
  private static final String ID_PARAM_NAME = "id";

  /**
   * имя параметра драйвера/коллекции "имя класса".
   */
  private static final String JAVA_CLASS_PARAM_NAME = "javaClassName";

  /**
   * значение параметра драйвера/коллекции "имя класса".
   */
  private static final String JAVA_CLASS_PARAM_VAL_TEMPLATE = "org.miverex.l2.thd.opc.ua.milo.OpcUaMiloDriverProducer";

  /**
   * имя параметра драйвера/коллекции "хост".
   */
  private static final String HOST_PARAM_NAME = "host";

  /**
   * значение параметра драйвера/коллекции "хост".
   */
  private static final String HOST_PARAM_VAL_TEMPLATE = "opc.tcp://192.168.0.???:4840";

  /**
   * имя параметра драйвера/коллекции "пользователь".
   */
  private static final String USER_PARAM_NAME = "user";

  /**
   * значение параметра драйвера/коллекции "пользователь".
   */
  private static final String USER_PARAM_VAL_TEMPLATE = "";

  /**
   * имя параметра драйвера/коллекции "пароль".
   */
  private static final String PASSWORD_PARAM_NAME = "password";

  /**
   * значение параметра драйвера/коллекции "пароль".
   */
  private static final String PASSWORD_PARAM_VAL_TEMPLATE = "";

  /**
   * Главный метод.
   * 
   * @param args[0] - имя ods файла маппинга
   * @param args[1] - имя выходного файла thd конфигурации
   */
  public static void main( String[] args ) {
    // Needs two arguments; an error result ends the process with exit status 1.
    String srcFileName = args[0];
    // Arguments after the second are ignored.
    String dstFileName = args[1];
    if( generate( srcFileName, dstFileName ).isError() ) {
      System.exit( 1 );
    }
  }
}
