/*
 * Declares the metro class for the object service and implements its objects. CLASS_INFO names
 * ISitrolObject.CLASS_ID as the parent, takes its name and description from
 * ISitrolLibSharedResources, and adds one link, LNKID_LINES, to subway-line objects with no
 * collection constraint. CREATOR is the only way to build instances. The class adds no behavior of
 * its own beyond what it inherits.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolMetro;
import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayLine;

/**
 * Metro object.
 */
public class SitrolMetro
    extends SitrolObject
    implements ISitrolMetro {

  /**
   * The creator instance.
   */
  public static final ISkObjectCreator<SitrolMetro> CREATOR = SitrolMetro::new;

  /**
   * Класс: "Метрополитен"
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create( //
      ISitrolMetro.CLASS_ID, //
      ISitrolObject.CLASS_ID, //
      OptionSetUtils.createOpSet( TSID_NAME, ISitrolLibSharedResources.STR_METRO_NAME, //
          TSID_DESCRIPTION, ISitrolLibSharedResources.STR_METRO_DESCR, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AV_TRUE //
      ), //
      DtoLinkInfo.create2( LNKID_LINES, new StringArrayList( ISitrolSubwayLine.CLASS_ID ), //
          CollConstraint.NONE, //
          TSID_NAME, "SITROL Object", TSID_DESCRIPTION, "Base class for all SITROL entities" //
      ) //
  );

  /**
   * Class instance creator method.
   * <p>
   * Class constructor is private.
   *
   * @param aSkid {@link Skid} - object identifier
   */
  private SitrolMetro( Skid aSkid ) {
    // The constructor is private, so the object service reaches it only through CREATOR. Because
    // of that, no subclass can be derived from this class.
    super( aSkid );
  }

}
