package ru.miverex.skt.vetrol.server;

import java.time.Month;

import org.miverex.core.tslib.utils.TsVersion;
import org.miverex.uskat.s5.server.IS5ServerHardConstants;

/**
 * Values are read from system properties once, when this interface is initialized, so the
 * properties must be set before first use; later changes have no effect.
 */
public interface IVetrolServerHardConstants
    extends IS5ServerHardConstants {

  /**
   * The system property name is also the lookup key, so renaming it breaks existing launch
   * settings.
   */
  String CLI_ARG_SERVER_ID = "uskat.server.id";

  /**
   * If unset, the node id takes the resolved server id, including its own default.
   */
  String CLI_ARG_SERVER_NODE_ID = "uskat.server.node.id";

  String CLI_ARG_SERVER_NAME = "uskat.server.name";

  String CLI_ARG_SERVER_DESCR = "uskat.server.descr";

  /**
   * Идентификатор сервера (обасти действия объектов GWID).
   */
  public String SERVER_ID = System.getProperty( CLI_ARG_SERVER_ID, "vetrol.server" );

  /**
   * Идентификатор узла сервера, по умолчанию совпадает с {@link #SERVER_ID}
   */
  public String SERVER_NODE_ID = System.getProperty( CLI_ARG_SERVER_NODE_ID, SERVER_ID );

  /**
   * Название сервера, для пользовательских интерфейсов.
   */
  public String SERVER_NAME = System.getProperty( CLI_ARG_SERVER_NAME, "vetrol server" );

  /**
   * Краткое описание сервера, для пользовательских интерфейсов.
   */
  public String SERVER_DESCR = System.getProperty( CLI_ARG_SERVER_DESCR, "Software for vetrol server" );

  /**
   * Версия сервера.
   */
  public TsVersion SERVER_VERSION = new TsVersion( 22, 5, 2025, Month.APRIL, 9 );
}
