// Stand-in for the unavailable framework: base of the project's system description bean.
package org.miverex.uskat.s5.server.startup;

import java.io.Serializable;

import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;

/**
 * System description singleton.
 */
public abstract class S5InitialSysdescrSingleton
    implements IS5InitialSysdescrSingleton, Serializable {

  private static final long serialVersionUID = 1L;

  @Override
  public final void createSysdescr( ISkCoreApi aCoreApi ) {
    TsNullArgumentRtException.checkNull( aCoreApi );
    doCreateSysdescr( aCoreApi );
  }

  /**
   * Builds the project's system description.
   *
   * @param aCoreApi {@link ISkCoreApi} - the local core API
   */
  protected abstract void doCreateSysdescr( ISkCoreApi aCoreApi );

}
