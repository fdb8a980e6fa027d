package ru.miverex.skt.vetrol.server;

import static ru.miverex.skt.vetrol.server.IVetrolResources.*;

import java.time.Month;

import org.miverex.core.tslib.utils.TsVersion;
import org.miverex.uskat.s5.server.IS5ServerHardConstants;

/**
 * vetrol server hard coded constants.
 *
 */
public interface IVetrolServerHardConstants
    extends IS5ServerHardConstants {

  /**
   * Server hard identifier.
   * <p>
   * Actual system property is "uskat.server.id"
   */
  String CLI_ARG_SERVER_ID = "uskat.server.id"; //$NON-NLS-1$

  /**
   * Server name.
   */
  String CLI_ARG_SERVER_NAME = "uskat.server.name"; //$NON-NLS-1$

  /**
   * Node identifier. This name is used to create node backed identifiers (prefix).
   * <p>
   * Actual system property is "uskat.server.node.id"
   */
  String CLI_ARG_SERVER_NODE_ID = "uskat.server.node.id"; //$NON-NLS-1$

  /**
   * Server description.
   */
  String CLI_ARG_SERVER_DESCR = "uskat.server.descr"; //$NON-NLS-1$

  /**
   * Server hard identifier.
   */
  String SERVER_ID = System.getProperty( CLI_ARG_SERVER_ID, "vetrol.server" );

  /**
   * Node identifier.
   */
  String SERVER_NODE_ID = System.getProperty( CLI_ARG_SERVER_NODE_ID, SERVER_ID );

  /**
   * Server name.
   */
  String SERVER_NAME = System.getProperty( CLI_ARG_SERVER_NAME, STR_N_SERVER_INFO );

  /**
   * Server description.
   */
  String SERVER_DESCR = System.getProperty( CLI_ARG_SERVER_DESCR, STR_D_SERVER_INFO );

  /**
   * Server version.
   */
  TsVersion SERVER_VERSION = new TsVersion( 22, 2, 2025, Month.JANUARY, 26 );

}
