package ru.miverex.skt.sitrol.lib.gw;

import static ru.miverex.skt.sitrol.lib.ISitrolLibConstants.*;

import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.coll.IList;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.skf.refbooks.lib.IDtoRefbookInfo;
import org.miverex.skf.refbooks.lib.impl.DtoRefbookInfo;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

import ru.miverex.skt.sitrol.lib.gw.impl.SitrolAutoRun;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolLocationPoint;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolMetro;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolMilestone;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolModeRegion;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolObject;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolPlannedTrafficSchedule;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolStation;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolStationPathEntries;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolStationRoute;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolStationRoutePart;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolSubwayLine;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolSubwayPath;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolSwitch;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolSwitchChain;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrackChain;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrackChainBase;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrafficCallOnSignal;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrafficLight;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrafficSignal;
import ru.miverex.skt.sitrol.lib.gw.impl.SitrolTrain;

/**
 * {@link ISitrolGwHardConstants} contains the fixed constants of the module, like built-in class definitions.
 *
 */
@SuppressWarnings( "javadoc" )
public interface ISitrolGwHardConstants {

  /**
   * The prefix used in front of all the class IDs defined in the library.
   */
  public static final String CLASS_ID_PREFIX = SITROL_ID;

  /**
   * Describes resource built-in class that is declared in module.
   *
   * @param dto {@link IDtoClassInfo} - DTO of the class definition
   * @param objCreator {@link ISkObjectCreator}&lt;?&gt; - created to instantiate objects of the class, may be
   *          <code>null</code> if class can not be instantiated by client code
   * @throws TsNullArgumentRtException <code>dto</code> = <code>null</code>
   */
  record BuiltinClassDef(IDtoClassInfo dto, ISkObjectCreator<?> objCreator) {

    /**
     * This compact constructor runs before the fields are assigned, so a null DTO fails at
     * construction and classId() never meets a null dto. A null objCreator is allowed and marks a
     * class whose objects client code does not create. In the list below only SitrolObject and
     * SitrolTrackChainBase use it, and both are bases of other listed classes.
     */
    public BuiltinClassDef {
      // In SITROL_BUILTIN_CLASS_DEFS every parent class sits ahead of its descendants:
      // SitrolObject comes first, SitrolTrackChainBase precedes the switch and track chains, and
      // SitrolLocationPoint precedes SitrolMilestone. New entries should follow the same order.
      TsNullArgumentRtException.checkNull( dto );
    }

    /**
     * Returns the class ID.
     *
     * @return {@link String} - the class ID
     */
    public String classId() {
      // The class ID is read from the DTO, so the "no duplicate class IDs" rule applies to DTO
      // IDs. Two entries with different creators still clash if their DTOs share one ID.
      return dto.id();
    }

  }

  /**
   * All the built-in class definitions.
   * <p>
   * Note: no duplicate class IDs must exist.
   */
  public static final IList<BuiltinClassDef> SITROL_BUILTIN_CLASS_DEFS = new ElemArrayList<>( //
      // appplication classes
      new BuiltinClassDef( SitrolObject.CLASS_INFO, null ), //
      new BuiltinClassDef( SitrolMetro.CLASS_INFO, SitrolMetro.CREATOR ), //
      new BuiltinClassDef( SitrolSubwayLine.CLASS_INFO, SitrolSubwayLine.CREATOR ), //
      new BuiltinClassDef( SitrolStation.CLASS_INFO, SitrolStation.CREATOR ), //
      new BuiltinClassDef( SitrolAutoRun.CLASS_INFO, SitrolAutoRun.CREATOR ), //
      new BuiltinClassDef( SitrolLocationPoint.CLASS_INFO, SitrolLocationPoint.CREATOR ), //
      new BuiltinClassDef( SitrolModeRegion.CLASS_INFO, SitrolModeRegion.CREATOR ), //
      new BuiltinClassDef( SitrolStationPathEntries.CLASS_INFO, SitrolStationPathEntries.CREATOR ), //
      new BuiltinClassDef( SitrolStationRoute.CLASS_INFO, SitrolStationRoute.CREATOR ), //
      new BuiltinClassDef( SitrolStationRoutePart.CLASS_INFO, SitrolStationRoutePart.CREATOR ), //
      new BuiltinClassDef( SitrolSubwayPath.CLASS_INFO, SitrolSubwayPath.CREATOR ), //
      new BuiltinClassDef( SitrolTrackChainBase.CLASS_INFO, null ), //
      new BuiltinClassDef( SitrolSwitch.CLASS_INFO, SitrolSwitch.CREATOR ), //
      new BuiltinClassDef( SitrolSwitchChain.CLASS_INFO, SitrolSwitchChain.CREATOR ), //
      new BuiltinClassDef( SitrolTrackChain.CLASS_INFO, SitrolTrackChain.CREATOR ), //
      new BuiltinClassDef( SitrolTrafficLight.CLASS_INFO, SitrolTrafficLight.CREATOR ), //
      new BuiltinClassDef( SitrolTrafficSignal.CLASS_INFO, SitrolTrafficSignal.CREATOR ), //
      new BuiltinClassDef( SitrolTrafficCallOnSignal.CLASS_INFO, SitrolTrafficCallOnSignal.CREATOR ), //
      new BuiltinClassDef( SitrolTrain.CLASS_INFO, SitrolTrain.CREATOR ), //
      new BuiltinClassDef( SitrolMilestone.CLASS_INFO, SitrolMilestone.CREATOR ), //
      new BuiltinClassDef( SitrolPlannedTrafficSchedule.CLASS_INFO, SitrolPlannedTrafficSchedule.CREATOR ) //
  );

  /**
   * {@link ISitrolTrafficSignal} kinds refbook ID.
   */
  public static final String REFBKID_SITROL_TRAFFIC_SIGNAL_KIND = SITROL_ID + ".TrafficSignalKind";

  /**
   * {@link ISitrolTrafficSignal} kinds refbook info.
   */
  public static final IDtoRefbookInfo REFBOOK_TRAFFIC_SIGNAL_KIND = DtoRefbookInfo.create( REFBKID_SITROL_TRAFFIC_SIGNAL_KIND, //
      OptionSetUtils.createOpSet( //
          "ts.Name", "Signal kind", //
          "ts.Description", "Kinds of the traffic signal, mostly denotes color and blinkind of the lamps" //
      ), //
      new StridablesList<>(), new StridablesList<>(), new StridablesList<>(), new StridablesList<>() );

}
