/*
 * Runs the SITROL service through its whole object lifecycle on the base class's empty in-memory
 * server: define returns the typed class, defining an existing skid again updates it and keeps its
 * links, links are set and read back through the typed getters, then cleared and the objects
 * removed. The steps depend on their order, since PE and P2 must exist before links point to them
 * and later checks read state left by earlier ones.
 */
package ru.miverex.skt.sitrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.impl.dto.DtoLinkFwd;

import ru.miverex.skt.sitrol.lib.gw.ISitrolStation;
import ru.miverex.skt.sitrol.lib.gw.ISitrolTrain;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolStation;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrain;

/**
 * S3: the SITROL service defines, updates, links and removes objects.
 */
@SuppressWarnings( "nls" )
class SitrolServiceTest
    extends SitrolTestBase {

  @Test
  void s3DefineUpdateLinkAndRemoveObjects() {
    // define: the object comes back as its typed class
    ISitrolStation st = define( ST, OptionSetUtils.createOpSet( "atrLocalName", "one" ) );
    // define is generic, so the assignment alone proves nothing; the instanceof check shows the
    // service returned the concrete station class.
    assertTrue( st instanceof SitrolStation );
    assertEquals( "one", st.localName() );
    ISitrolTrain train = define( new Skid( "sitrol.Train", "t1" ), IOptionSet.NULL );
    assertTrue( train instanceof SitrolTrain );

    // links
    define( PE, IOptionSet.NULL );
    define( P2, IOptionSet.NULL );
    // As in buildMetro, the third argument is passed as null; the returned link must carry exactly
    // PE on its right side.
    assertEquals( list( PE ), sitrol.defineLink( ST, "lnkMainPathEntries", null, list( PE ) ).rightSkids() );
    sitrol.setLink( ST, "lnkNonMainPaths", list( P2 ) );
    // The typed getters return objects, so skids() maps them to skids for comparison.
    assertEquals( list( PE ), skids( st.mainPathEntries() ) );
    assertEquals( list( P2 ), skids( st.nonMainPaths() ) );

    // update: the same object with new attributes, its links kept
    define( ST, OptionSetUtils.createOpSet( "atrLocalName", "two" ) );
    // Exactly one station after the second define of ST shows it updated the object rather than
    // adding one.
    assertEquals( 1, core.objService().listSkids( "sitrol.Station", true ).size() );
    ISitrolStation st2 = obj( ST );
    assertEquals( "two", st2.localName() );
    // The link set before the update is still there.
    assertEquals( list( PE ), skids( st2.mainPathEntries() ) );

    // setLink replaces the right objects, removeLinks drops all links
    sitrol.setLink( new DtoLinkFwd( ST, "lnkMainPathEntries", ISkidList.EMPTY ) );
    assertTrue( st2.mainPathEntries().isEmpty() );
    assertEquals( list( P2 ), skids( st2.nonMainPaths() ) );
    sitrol.removeLinks( ST );
    assertTrue( st2.nonMainPaths().isEmpty() );

    // remove
    sitrol.removeObject( PE );
    assertNull( core.objService().find( PE ) );
    sitrol.removeObjects( list( ST, P2, train.skid() ) );
    // ST, P2, the train and PE (removed above) are all four objects this test defined, so the
    // listing under the base class must be empty.
    assertTrue( core.objService().listSkids( "sitrol.SitrolObject", true ).isEmpty() );
  }

}
