// Stand-in for the unavailable framework: registry of service creators and core API handlers, and connections.
package org.miverex.uskat.core.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.ISkCoreExternalHandler;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.core.api.ISkServiceCreator;
import org.miverex.uskat.core.connection.ISkConnection;

/**
 * Core utilities. Creators and handlers registered here apply to every core API opened afterwards.
 */
public final class SkCoreUtils {

  private static final CopyOnWriteArrayList<ISkServiceCreator<?>>  creators = new CopyOnWriteArrayList<>();
  private static final CopyOnWriteArrayList<ISkCoreExternalHandler> handlers = new CopyOnWriteArrayList<>();

  private SkCoreUtils() {
    // no instances
  }

  /**
   * Registers the service creator; registering the same creator again is ignored.
   *
   * @param aCreator {@link ISkServiceCreator} - the creator
   */
  public static void registerSkServiceCreator( ISkServiceCreator<? extends ISkService> aCreator ) {
    creators.addIfAbsent( TsNullArgumentRtException.checkNull( aCreator ) );
  }

  /**
   * Registers the handler run for each core API opened afterwards; registering it again is ignored.
   *
   * @param aHandler {@link ISkCoreExternalHandler} - the handler
   */
  public static void registerCoreApiHandler( ISkCoreExternalHandler aHandler ) {
    handlers.addIfAbsent( TsNullArgumentRtException.checkNull( aHandler ) );
  }

  /**
   * Creates a connection that is not open yet.
   *
   * @return {@link ISkConnection} - the connection
   */
  public static ISkConnection createConnection() {
    return new SkConnection();
  }

  static List<ISkServiceCreator<?>> creators() {
    return creators;
  }

  static List<ISkCoreExternalHandler> handlers() {
    return handlers;
  }

}
