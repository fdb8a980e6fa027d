// Stand-in for the unavailable SkIDE host: reads the plain descriptors on the class path instead of OSGi and the
// e4 model: META-INF/MANIFEST.MF (Bundle-SymbolicName, Bundle-Activator) and fragment.e4xmi (addons named as
// bundleclass://<bundle>/<class>).
package org.miverex.skide.host;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Descriptor reader.
 */
public class SkideDescriptors {

  private static final String BUNDLECLASS = "bundleclass://"; //$NON-NLS-1$

  /**
   * An addon named in a fragment.
   *
   * @param bundle String - the bundle symbolic name
   * @param className String - the addon class name
   */
  public record AddonRef( String bundle, String className ) {
  }

  private SkideDescriptors() {
    // no instances
  }

  /**
   * Reads the bundle activators of all manifests on the class path.
   *
   * @param aLoader {@link ClassLoader} - the class loader
   * @return {@link Map} - activator class name by bundle symbolic name, in class path order
   */
  public static Map<String, String> readActivators( ClassLoader aLoader ) {
    Map<String, String> result = new LinkedHashMap<>();
    for( URL url : resources( aLoader, "META-INF/MANIFEST.MF" ) ) { //$NON-NLS-1$
      try( InputStream is = url.openStream() ) {
        Attributes a = new Manifest( is ).getMainAttributes();
        String name = a.getValue( "Bundle-SymbolicName" ); //$NON-NLS-1$
        String activator = a.getValue( "Bundle-Activator" ); //$NON-NLS-1$
        if( name != null && activator != null ) {
          result.putIfAbsent( name.split( ";" )[0].trim(), activator.trim() ); //$NON-NLS-1$
        }
      }
      catch( Exception ex ) {
        LoggerUtils.errorLogger().error( "Unreadable manifest %s: %s", url, ex ); //$NON-NLS-1$
      }
    }
    return result;
  }

  /**
   * Reads the addons of all fragment.e4xmi files on the class path.
   *
   * @param aLoader {@link ClassLoader} - the class loader
   * @return {@link List} - the addons in class path and file order
   */
  public static List<AddonRef> readAddons( ClassLoader aLoader ) {
    List<AddonRef> result = new ArrayList<>();
    for( URL url : resources( aLoader, "fragment.e4xmi" ) ) { //$NON-NLS-1$
      try( InputStream is = url.openStream() ) {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( is );
        NodeList all = doc.getElementsByTagName( "*" ); //$NON-NLS-1$
        for( int i = 0; i < all.getLength(); i++ ) {
          Element e = (Element)all.item( i );
          String uri = e.getAttribute( "contributionURI" ); //$NON-NLS-1$
          if( e.getAttribute( "xsi:type" ).endsWith( "Addon" ) && uri.startsWith( BUNDLECLASS ) ) { //$NON-NLS-1$ //$NON-NLS-2$
            String rest = uri.substring( BUNDLECLASS.length() );
            int slash = rest.indexOf( '/' );
            if( slash > 0 ) {
              result.add( new AddonRef( rest.substring( 0, slash ), rest.substring( slash + 1 ) ) );
            }
          }
        }
      }
      catch( Exception ex ) {
        LoggerUtils.errorLogger().error( "Unreadable fragment %s: %s", url, ex ); //$NON-NLS-1$
      }
    }
    return result;
  }

  private static List<URL> resources( ClassLoader aLoader, String aName ) {
    try {
      return Collections.list( aLoader.getResources( aName ) );
    }
    catch( Exception ex ) {
      LoggerUtils.errorLogger().error( ex );
      return List.of();
    }
  }
}
