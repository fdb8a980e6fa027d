// Stand-in for the unavailable host (the EJB container of the server): creates the singleton beans named on the
// command line together with the framework's S5InitialSingleton and S5LocalConnectionSingleton in @DependsOn
// order, opens the local in-memory core API with the project's options, prints module, add-ons and services, runs
// the services' doJob until standard input closes, then closes the connection.
package org.miverex.uskat.s5.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.DependsOn;
import javax.ejb.Singleton;

import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.s5.common.S5Module;
import org.miverex.uskat.s5.server.backend.addons.IS5BackendAddonCreator;
import org.miverex.uskat.s5.server.startup.IS5InitialImplementSingleton;
import org.miverex.uskat.s5.server.startup.IS5InitialImplementation;
import org.miverex.uskat.s5.server.startup.IS5InitialSysdescrSingleton;
import org.miverex.uskat.s5.server.startup.S5InitialSingleton;
import org.miverex.uskat.s5.server.startup.S5LocalConnectionSingleton;

/**
 * Server host.
 */
public final class S5ServerHost
    implements AutoCloseable {

  /**
   * Pause between two doJob rounds (milliseconds).
   */
  static final long JOB_INTERVAL = 1000;

  private final Map<String, Object>        beans = new LinkedHashMap<>();
  private final IS5InitialImplementation   impl;
  private final S5LocalConnectionSingleton localConn;

  private S5ServerHost( List<Class<?>> aBeanClasses ) {
    Map<String, Class<?>> byName = new LinkedHashMap<>();
    for( Class<?> c : aBeanClasses ) {
      if( byName.put( beanName( c ), c ) != null ) {
        throw new TsIllegalArgumentRtException( "Two beans named %s", beanName( c ) ); //$NON-NLS-1$
      }
    }
    IS5InitialImplementation foundImpl = null;
    S5LocalConnectionSingleton foundConn = null;
    try {
      for( String name : startOrder( byName ) ) {
        Object bean = byName.get( name ).getDeclaredConstructor().newInstance();
        beans.put( name, bean );
        // the container's part after construction
        if( bean instanceof IS5InitialImplementSingleton s ) {
          foundImpl = s.impl();
        }
        if( bean instanceof S5LocalConnectionSingleton s ) {
          s.open( foundImpl );
          foundConn = s;
        }
        if( bean instanceof IS5InitialSysdescrSingleton s ) {
          s.createSysdescr( foundConn.connection().coreApi() );
        }
      }
    }
    catch( ReflectiveOperationException ex ) {
      closeConn( foundConn );
      throw new TsIllegalStateRtException( "Bean can not be created: %s", ex ); //$NON-NLS-1$
    }
    catch( RuntimeException ex ) {
      closeConn( foundConn );
      throw ex;
    }
    impl = foundImpl;
    localConn = foundConn;
  }

  private static void closeConn( S5LocalConnectionSingleton aConn ) {
    if( aConn != null ) {
      aConn.close();
    }
  }

  /**
   * Starts the server.
   *
   * @param aBeanClassNames String[] - class names of the project's singleton beans
   * @return {@link S5ServerHost} - the running server
   * @throws TsIllegalArgumentRtException no class, an unknown @DependsOn name, a loop, or not exactly one
   *           implementation singleton
   */
  public static S5ServerHost start( String... aBeanClassNames ) {
    List<Class<?>> classes = new ArrayList<>();
    classes.add( S5InitialSingleton.class );
    classes.add( S5LocalConnectionSingleton.class );
    int implCount = 0;
    for( String name : aBeanClassNames ) {
      try {
        Class<?> c = Class.forName( name );
        classes.add( c );
        if( IS5InitialImplementSingleton.class.isAssignableFrom( c ) ) {
          implCount++;
        }
      }
      catch( ClassNotFoundException ex ) {
        throw new TsIllegalArgumentRtException( "No class %s", name ); //$NON-NLS-1$
      }
    }
    if( implCount != 1 ) {
      throw new TsIllegalArgumentRtException( "Exactly one %s bean is needed, given %d", //$NON-NLS-1$
          IS5InitialImplementSingleton.class.getSimpleName(), Integer.valueOf( implCount ) );
    }
    return new S5ServerHost( classes );
  }

  static String beanName( Class<?> aClass ) {
    Singleton s = aClass.getAnnotation( Singleton.class );
    return s != null && !s.name().isEmpty() ? s.name() : aClass.getSimpleName();
  }

  /**
   * The @DependsOn names of the class (or of the nearest superclass that has them). The local connection also waits
   * for the implementation singleton, whose configuration it is opened with.
   */
  static List<String> dependsOn( Class<?> aClass, Map<String, Class<?>> aByName ) {
    List<String> retValue = new ArrayList<>();
    for( Class<?> c = aClass; c != null; c = c.getSuperclass() ) {
      DependsOn d = c.getAnnotation( DependsOn.class );
      if( d != null ) {
        retValue.addAll( List.of( d.value() ) );
        break;
      }
    }
    if( S5LocalConnectionSingleton.class.isAssignableFrom( aClass ) ) {
      for( Map.Entry<String, Class<?>> e : aByName.entrySet() ) {
        if( IS5InitialImplementSingleton.class.isAssignableFrom( e.getValue() ) ) {
          retValue.add( e.getKey() );
        }
      }
    }
    return retValue;
  }

  static List<String> startOrder( Map<String, Class<?>> aByName ) {
    Set<String> done = new LinkedHashSet<>();
    for( String name : aByName.keySet() ) {
      visit( name, aByName, done, new LinkedHashSet<>() );
    }
    return new ArrayList<>( done );
  }

  private static void visit( String aName, Map<String, Class<?>> aByName, Set<String> aDone, Set<String> aPath ) {
    if( aDone.contains( aName ) ) {
      return;
    }
    if( !aPath.add( aName ) ) {
      throw new TsIllegalArgumentRtException( "@DependsOn loop: %s", aPath ); //$NON-NLS-1$
    }
    Class<?> c = aByName.get( aName );
    if( c == null ) {
      throw new TsIllegalArgumentRtException( "No bean named %s", aName ); //$NON-NLS-1$
    }
    for( String dep : dependsOn( c, aByName ) ) {
      visit( dep, aByName, aDone, aPath );
    }
    aPath.remove( aName );
    aDone.add( aName );
  }

  // ------------------------------------------------------------------------------------
  // API
  //

  /**
   * @return {@link List}&lt;String&gt; - the bean names in creation order
   */
  public List<String> beanNames() {
    return new ArrayList<>( beans.keySet() );
  }

  /**
   * @return {@link IS5InitialImplementation} - the server configuration
   */
  public IS5InitialImplementation impl() {
    return impl;
  }

  /**
   * @return {@link S5Module} - the server module
   */
  public S5Module module() {
    return impl.module();
  }

  /**
   * @return {@link IStridablesList}&lt;{@link IS5BackendAddonCreator}&gt; - the back-end add-on creators
   */
  public IStridablesList<IS5BackendAddonCreator> baCreators() {
    return impl.baCreators();
  }

  /**
   * @return {@link ISkCoreApi} - the local core API
   */
  public ISkCoreApi coreApi() {
    return localConn.connection().coreApi();
  }

  /**
   * @return {@link S5LocalConnectionSingleton} - the local connection bean
   */
  public S5LocalConnectionSingleton localConnection() {
    return localConn;
  }

  /**
   * Prints module, add-ons and services.
   *
   * @param aOut {@link PrintStream} - where to print
   */
  public void printInfo( PrintStream aOut ) {
    S5Module m = module();
    aOut.printf( "module: %s, name: %s, version: %s%n", m.id(), m.nmName(), m.version() ); //$NON-NLS-1$
    aOut.printf( "backend add-ons: %s%n", String.join( ", ", baCreators().keys() ) ); //$NON-NLS-1$ //$NON-NLS-2$
    List<String> ids = new ArrayList<>();
    for( ISkService s : coreApi().listServices() ) {
      ids.add( s.serviceId() );
    }
    aOut.printf( "services: %s%n", String.join( ", ", ids ) ); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Runs doJob of every service of the local core API once.
   */
  public void doJob() {
    coreApi().doJob();
  }

  @Override
  public void close() {
    closeConn( localConn );
  }

  /**
   * Runs doJob rounds until the input ends.
   *
   * @param aIn {@link InputStream} - the input watched for its end
   */
  public void runUntilEnd( InputStream aIn ) {
    Thread reader = new Thread( () -> {
      try {
        while( aIn.read() >= 0 ) {
          // the input only keeps the server running
        }
      }
      catch( IOException ex ) {
        // a broken input ends the run too
      }
    }, "stdin-watch" ); //$NON-NLS-1$
    reader.setDaemon( true );
    reader.start();
    do {
      doJob();
      try {
        reader.join( JOB_INTERVAL );
      }
      catch( InterruptedException ex ) {
        Thread.currentThread().interrupt();
        return;
      }
    } while( reader.isAlive() );
  }

  /**
   * Program entry.
   *
   * @param aArgs String[] - class names of the project's singleton beans
   */
  public static void main( String[] aArgs ) {
    if( aArgs.length == 0 ) {
      System.err.println( "usage: S5ServerHost <singleton bean class>..." ); //$NON-NLS-1$
      System.exit( 2 );
    }
    try( S5ServerHost host = start( aArgs ) ) {
      System.out.println( "beans started: " + String.join( ", ", host.beanNames() ) ); //$NON-NLS-1$ //$NON-NLS-2$
      host.printInfo( System.out );
      System.out.println( "running; close standard input to stop" ); //$NON-NLS-1$
      host.runUntilEnd( System.in );
    }
    System.out.println( "stopped" ); //$NON-NLS-1$
  }

}
