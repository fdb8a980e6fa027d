// Stand-in for the unavailable framework: the core API of one open connection. It gives the built-in
// services (sysdescr, objects, links, current data, commands) and the services added by registered creators.
package org.miverex.uskat.core;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.coll.IList;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.core.api.cmdserv.ISkCommandService;
import org.miverex.uskat.core.api.linkserv.ISkLinkService;
import org.miverex.uskat.core.api.objserv.ISkObjectService;
import org.miverex.uskat.core.api.rtdserv.ISkRtdataService;
import org.miverex.uskat.core.api.sysdescr.ISkSysdescr;

/**
 * Core API of an open connection.
 */
public interface ISkCoreApi {

  /**
   * Returns the system description service.
   *
   * @return {@link ISkSysdescr} - the classes
   */
  ISkSysdescr sysdescr();

  /**
   * Returns the object service.
   *
   * @return {@link ISkObjectService} - the objects
   */
  ISkObjectService objService();

  /**
   * Returns the link service.
   *
   * @return {@link ISkLinkService} - the links
   */
  ISkLinkService linkService();

  /**
   * Returns the real-time data service.
   *
   * @return {@link ISkRtdataService} - the current data
   */
  ISkRtdataService rtdService();

  /**
   * Returns the command service.
   *
   * @return {@link ISkCommandService} - the commands
   */
  ISkCommandService cmdService();

  /**
   * Returns the service by its ID.
   *
   * @param aServiceId String - the service ID
   * @return {@link ISkService} - the service
   * @throws org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException no such service
   */
  ISkService getService( String aServiceId );

  /**
   * Returns all services, built-in first, then those of the registered creators in registration order.
   *
   * @return {@link IList}&lt;{@link ISkService}&gt; - the services
   */
  IList<ISkService> listServices();

  /**
   * Returns the arguments the connection was opened with; its params are the core API options.
   *
   * @return {@link ITsContextRo} - the opening arguments
   */
  ITsContextRo openArgs();

  /**
   * Runs {@link ISkService#doJob()} of every service once.
   */
  void doJob();

}
