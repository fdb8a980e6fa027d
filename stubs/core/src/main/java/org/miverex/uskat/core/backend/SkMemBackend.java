// Stand-in for the unavailable framework: the in-memory "server" that holds classes, objects and current data.
// Every connection opened on the same back end sees the same data; changes are told to every attached core API.
package org.miverex.uskat.core.backend;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.coll.helpers.ECrudOp;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.api.cmdserv.ISkCommandExecutor;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

/**
 * In-memory server data.
 */
public class SkMemBackend {

  /**
   * The root class of all classes.
   */
  public static final String ROOT_CLASS_ID = "SkObject"; //$NON-NLS-1$

  /**
   * Stored object: attribute values, rivets, links and clobs, each keyed by property ID.
   *
   * @param skid {@link Skid} - the object ID
   * @param attrs {@link IOptionSet} - attribute values
   * @param rivets {@link Map} - rivet ID to riveted objects
   * @param links {@link Map} - link ID to right objects
   * @param clobs {@link Map} - clob ID to text
   */
  public record ObjRecord( Skid skid, IOptionSet attrs, Map<String, ISkidList> rivets, Map<String, ISkidList> links,
      Map<String, String> clobs ) {

    /**
     * Keeps unmodifiable copies of the maps in their order.
     */
    public ObjRecord {
      rivets = Collections.unmodifiableMap( new LinkedHashMap<>( rivets ) );
      links = Collections.unmodifiableMap( new LinkedHashMap<>( links ) );
      clobs = Collections.unmodifiableMap( new LinkedHashMap<>( clobs ) );
    }
  }

  private final Map<String, IDtoClassInfo> classes    = new LinkedHashMap<>();
  private final Map<Skid, ObjRecord>       objs       = new LinkedHashMap<>();
  private final Map<Gwid, IAtomicValue>    currValues = new HashMap<>();

  private final List<ISkBackendFrontend> frontends = new CopyOnWriteArrayList<>();
  private final List<ISkCommandExecutor> executors = new CopyOnWriteArrayList<>();

  /**
   * Constructor: a back end that knows only the root class.
   *
   * @param aRootClass {@link IDtoClassInfo} - the root class declaration
   */
  public SkMemBackend( IDtoClassInfo aRootClass ) {
    classes.put( aRootClass.id(), aRootClass );
  }

  // ------------------------------------------------------------------------------------
  // classes
  //

  /**
   * @param aClassId String - class ID
   * @return {@link IDtoClassInfo} - the class or <code>null</code>
   */
  public synchronized IDtoClassInfo findClass( String aClassId ) {
    return classes.get( aClassId );
  }

  /**
   * @return {@link List}&lt;{@link IDtoClassInfo}&gt; - the classes in definition order
   */
  public synchronized List<IDtoClassInfo> listClasses() {
    return new ArrayList<>( classes.values() );
  }

  /**
   * Stores the class, replacing one with the same ID in place.
   *
   * @param aClass {@link IDtoClassInfo} - the class
   */
  public synchronized void putClass( IDtoClassInfo aClass ) {
    classes.put( aClass.id(), aClass );
  }

  /**
   * @param aClassId String - class ID
   */
  public synchronized void removeClass( String aClassId ) {
    classes.remove( aClassId );
  }

  // ------------------------------------------------------------------------------------
  // objects
  //

  /**
   * @param aSkid {@link Skid} - object ID
   * @return {@link ObjRecord} - the object or <code>null</code>
   */
  public synchronized ObjRecord findObj( Skid aSkid ) {
    return objs.get( aSkid );
  }

  /**
   * @return {@link List}&lt;{@link ObjRecord}&gt; - the objects in creation order
   */
  public synchronized List<ObjRecord> listObjs() {
    return new ArrayList<>( objs.values() );
  }

  /**
   * Stores the object and tells the attached core APIs (CREATE or EDIT).
   *
   * @param aObj {@link ObjRecord} - the object
   */
  public void putObj( ObjRecord aObj ) {
    boolean created;
    synchronized (this) {
      created = objs.put( aObj.skid(), aObj ) == null;
    }
    for( ISkBackendFrontend f : frontends ) {
      f.onBackendObjectChanged( created ? ECrudOp.CREATE : ECrudOp.EDIT, aObj.skid() );
    }
  }

  /**
   * Removes the object and tells the attached core APIs (REMOVE); an absent object is ignored.
   *
   * @param aSkid {@link Skid} - the object ID
   */
  public void removeObj( Skid aSkid ) {
    synchronized (this) {
      if( objs.remove( aSkid ) == null ) {
        return;
      }
    }
    for( ISkBackendFrontend f : frontends ) {
      f.onBackendObjectChanged( ECrudOp.REMOVE, aSkid );
    }
  }

  // ------------------------------------------------------------------------------------
  // current data
  //

  /**
   * @param aGwid {@link Gwid} - the data
   * @return {@link IAtomicValue} - the last written value or <code>null</code> if none was written
   */
  public synchronized IAtomicValue findCurrValue( Gwid aGwid ) {
    return currValues.get( aGwid );
  }

  /**
   * Stores the value; if it differs from the stored one, tells the attached core APIs.
   *
   * @param aGwid {@link Gwid} - the data
   * @param aValue {@link IAtomicValue} - the value
   * @param aOldValue {@link IAtomicValue} - the value before this write (the declared default if none was written)
   */
  public void writeCurrValue( Gwid aGwid, IAtomicValue aValue, IAtomicValue aOldValue ) {
    synchronized (this) {
      IAtomicValue prev = currValues.put( aGwid, aValue );
      if( Objects.equals( prev != null ? prev : aOldValue, aValue ) ) {
        return;
      }
    }
    for( ISkBackendFrontend f : frontends ) {
      f.onBackendCurrData( aGwid, aValue );
    }
  }

  // ------------------------------------------------------------------------------------
  // attached core APIs and command executors
  //

  /**
   * @param aFrontend {@link ISkBackendFrontend} - core API to attach
   */
  public void attach( ISkBackendFrontend aFrontend ) {
    frontends.add( aFrontend );
  }

  /**
   * @param aFrontend {@link ISkBackendFrontend} - core API to detach
   */
  public void detach( ISkBackendFrontend aFrontend ) {
    frontends.remove( aFrontend );
  }

  /**
   * @return {@link List}&lt;{@link ISkCommandExecutor}&gt; - the registered command executors (live list)
   */
  public List<ISkCommandExecutor> cmdExecutors() {
    return executors;
  }

}
