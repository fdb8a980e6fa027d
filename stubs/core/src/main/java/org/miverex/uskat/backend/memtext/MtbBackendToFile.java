// Stand-in for the unavailable framework: the "memtext" back end, an in-memory server whose classes and objects
// are read from a text file when the first connection on it opens and written back each time a connection closes.
package org.miverex.uskat.backend.memtext;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.uskat.core.backend.ISkBackendProvider;
import org.miverex.uskat.core.backend.SkMemBackend;
import org.miverex.uskat.core.backend.SkMemBackendProvider;

/**
 * File-backed in-memory back end. Connections opened on the same file share one back end while any is open.
 */
public final class MtbBackendToFile {

  /**
   * Option of the opening arguments: path of the text file (relative paths are taken from the working directory).
   */
  public static final IDataDef OPDEF_FILE_PATH = DataDef.create( "MtbBackendToFile.FilePath", EAtomicType.STRING, //$NON-NLS-1$
      TSID_NAME, "File path", //$NON-NLS-1$
      TSID_DESCRIPTION, "Text file holding the classes and objects of the back end", //$NON-NLS-1$
      TSID_DEFAULT_VALUE, AvUtils.avStr( "memtext-backend.txt" ) ); //$NON-NLS-1$

  /**
   * The provider to put into the opening arguments.
   */
  public static final ISkBackendProvider PROVIDER = new Provider();

  private MtbBackendToFile() {
    // no instances
  }

  private static final class Provider
      implements ISkBackendProvider {

    private static final class Entry {

      final Path         path;
      final SkMemBackend backend;
      int                openCount;

      Entry( Path aPath, SkMemBackend aBackend ) {
        path = aPath;
        backend = aBackend;
      }
    }

    private final Map<Path, Entry> entries = new HashMap<>();

    @Override
    public synchronized SkMemBackend openBackend( ITsContextRo aArgs ) {
      Path path = Path.of( OPDEF_FILE_PATH.getValue( aArgs.params() ).asString() ).toAbsolutePath().normalize();
      Entry e = entries.get( path );
      if( e == null ) {
        SkMemBackend backend = SkMemBackendProvider.createBackend();
        if( Files.exists( path ) ) {
          try {
            MtbTextFormat.read( Files.readString( path, StandardCharsets.UTF_8 ), backend );
          }
          catch( IOException ex ) {
            throw new TsIllegalStateRtException( "Can not read %s: %s", path, ex.getMessage() ); //$NON-NLS-1$
          }
        }
        e = new Entry( path, backend );
        entries.put( path, e );
      }
      e.openCount++;
      return e.backend;
    }

    @Override
    public synchronized void closeBackend( SkMemBackend aBackend ) {
      for( Entry e : entries.values() ) {
        if( e.backend == aBackend ) {
          write( e );
          if( --e.openCount <= 0 ) {
            entries.remove( e.path );
          }
          return;
        }
      }
    }

    private static void write( Entry aEntry ) {
      try {
        Path tmp = aEntry.path.resolveSibling( aEntry.path.getFileName() + ".tmp" ); //$NON-NLS-1$
        Files.writeString( tmp, MtbTextFormat.write( aEntry.backend ), StandardCharsets.UTF_8 );
        Files.move( tmp, aEntry.path, StandardCopyOption.REPLACE_EXISTING );
      }
      catch( IOException ex ) {
        throw new TsIllegalStateRtException( "Can not write %s: %s", aEntry.path, ex.getMessage() ); //$NON-NLS-1$
      }
    }
  }

}
