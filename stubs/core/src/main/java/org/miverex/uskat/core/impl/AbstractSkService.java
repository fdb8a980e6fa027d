// Stand-in for the unavailable framework: base of the core API services.
package org.miverex.uskat.core.impl;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkService;

/**
 * Base of a service: the core API opens it with {@link #doInit(ITsContextRo)} after all services are created, and
 * closes it with {@link #doClose()} in reverse order.
 */
public abstract class AbstractSkService
    implements ISkService {

  private final String     serviceId;
  private final ISkCoreApi coreApi;

  /**
   * Constructor.
   *
   * @param aServiceId String - the service ID
   * @param aCoreApi {@link ISkCoreApi} - the core API
   */
  protected AbstractSkService( String aServiceId, ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNulls( aServiceId, aCoreApi );
    serviceId = aServiceId;
    coreApi = aCoreApi;
  }

  @Override
  public final String serviceId() {
    return serviceId;
  }

  @Override
  public final ISkCoreApi coreApi() {
    return coreApi;
  }

  @Override
  public void doJob() {
    // nothing to do by default
  }

  /**
   * Called once all services of the core API exist.
   *
   * @param aArgs {@link ITsContextRo} - the opening arguments
   */
  protected void doInit( ITsContextRo aArgs ) {
    // nothing to do by default
  }

  /**
   * Called when the core API closes.
   */
  protected void doClose() {
    // nothing to do by default
  }

  final void papiInit( ITsContextRo aArgs ) {
    doInit( aArgs );
  }

  final void papiClose() {
    doClose();
  }

  @Override
  public String toString() {
    return serviceId;
  }

}
