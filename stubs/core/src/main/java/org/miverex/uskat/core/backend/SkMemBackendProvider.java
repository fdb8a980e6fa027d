// Stand-in for the unavailable framework: provider of one in-memory server shared by all connections it opens.
package org.miverex.uskat.core.backend;

import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;

/**
 * Provider of one shared {@link SkMemBackend}.
 */
public class SkMemBackendProvider
    implements ISkBackendProvider {

  /**
   * The server used by connections opened without a provider.
   */
  public static final SkMemBackendProvider DEFAULT = new SkMemBackendProvider();

  private final SkMemBackend backend = createBackend();

  /**
   * Creates a back end holding only the root class.
   *
   * @return {@link SkMemBackend} - new empty back end
   */
  public static SkMemBackend createBackend() {
    DtoClassInfo root = new DtoClassInfo( SkMemBackend.ROOT_CLASS_ID, "", new OptionSet() ); //$NON-NLS-1$
    root.params().setStr( "ts.Name", SkMemBackend.ROOT_CLASS_ID ); //$NON-NLS-1$
    return new SkMemBackend( root );
  }

  @Override
  public SkMemBackend openBackend( ITsContextRo aArgs ) {
    return backend;
  }

  @Override
  public void closeBackend( SkMemBackend aBackend ) {
    // the data stays for the next connection
  }

}
