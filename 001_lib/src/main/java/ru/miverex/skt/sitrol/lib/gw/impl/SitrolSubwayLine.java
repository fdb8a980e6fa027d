/*
 * Declares the subway line object type. Its only addition to its parent is a link to the subway
 * paths of that line. Stations point to a line through their own line rivet, and the line keeps no
 * link back to its stations.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrolObject;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayLine;
import ru.miverex.skt.sitrol.lib.gw.ISitrolSubwayPath;

/**
 * {@link ISitrolSubwayLine} implementation.
 */
public class SitrolSubwayLine
    extends SitrolObject
    implements ISitrolSubwayLine {

  /**
   * Factory for the object service. Outside code builds line instances through this reference.
   */
  public static final ISkObjectCreator<SitrolSubwayLine> CREATOR = SitrolSubwayLine::new;

  /**
   * The paths link uses CollConstraint.NONE, so a line may have no paths or many. Subway path
   * objects are the only target class it lists.
   */
  public static final IDtoClassInfo CLASS_INFO = DtoClassInfo.create(
      ISitrolSubwayLine.CLASS_ID,
      ISitrolObject.CLASS_ID,
      // NAME, DESCRIPTION
      OptionSetUtils.createOpSet(
          // NAME, //
          "ts.Name", ISitrolLibSharedResources.STR_SUBWAY_LINE_NAME, //
          // DESCRIPTION //
          "ts.Description", ISitrolLibSharedResources.STR_SUBWAY_LINE_DESCR, //
          // Source code or sysext defined class
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
      ),
      // lnk subway paths
      DtoLinkInfo.create2( LNKID_PATHS, //
          new StringArrayList( ISitrolSubwayPath.CLASS_ID ), CollConstraint.NONE, //
          // name, descr
          "ts.Name", "Paths", //
          "ts.Description", "The subway paths accosiated with this line" //
      ));

  /**
   * Protected, as in the station class, so the constructor is open to subclasses. Outside code
   * builds lines through CREATOR.
   */
  protected SitrolSubwayLine( Skid aSkid ) {
    super(aSkid);
  }

}
