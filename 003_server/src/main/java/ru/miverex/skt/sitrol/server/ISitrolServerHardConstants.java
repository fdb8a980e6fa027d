package ru.miverex.skt.sitrol.server;

import java.time.Month;

import org.miverex.core.tslib.utils.TsVersion;
import org.miverex.uskat.s5.server.IS5ServerHardConstants;

/**
 * {@link SitrolMainServer} constants.
 */
public interface ISitrolServerHardConstants
    extends IS5ServerHardConstants {

  /**
   * sitrol.server system argument name
   */
  String CLI_ARG_SERVER_ID = "uskat.server.id"; //$NON-NLS-1$

  /**
   * sitrol.server nodeId system argument name
   */
  String CLI_ARG_SERVER_NODE_ID = "uskat.server.node.id"; //$NON-NLS-1$

  /**
   * sitrol.server name system argument name
   */
  String CLI_ARG_SERVER_NAME = "uskat.server.name"; //$NON-NLS-1$

  /**
   * sitrol.server description system argument name
   */
  String CLI_ARG_SERVER_DESCR = "uskat.server.descr"; //$NON-NLS-1$

  /**
   * Программно идентификатор производственного сервера
   */
  String SERVER_ID = System.getProperty( CLI_ARG_SERVER_ID, "sitrol.server" ); //$NON-NLS-1$

  /**
   * Физический идентификатор производственного сервера в кластере системы учета
   */
  String SERVER_NODE_ID = System.getProperty( CLI_ARG_SERVER_NODE_ID, SERVER_ID );

  /**
   * Наименование производственного сервера
   */
  String SERVER_NAME = System.getProperty( CLI_ARG_SERVER_NAME, ISitrolResources.STR_N_SERVER_INFO ); // $NON-NLS-1$

  /**
   * Описание производственного сервера
   */
  String SERVER_DESCR = System.getProperty( CLI_ARG_SERVER_DESCR, ISitrolResources.STR_D_SERVER_INFO ); // $NON-NLS-1$

  /**
   * sitrol server version
   */
  TsVersion SERVER_VERSION = new TsVersion( 5, 5, 2025, Month.MAY, 4 );

}
