/*
 * Defines a system object type made of a static CREATOR factory, which builds instances from a
 * Skid, and a static CLASS_INFO that describes the class's properties. The static initializer
 * builds CLASS_INFO once, when the class is loaded. Implementing ISitrol_ supplies the property id
 * constants used here, so the default methods attr(), links() and clob() look up exactly the
 * attribute, link and clob declared below. CLASS_INFO also declares one real-time datum, one
 * command and one event. Outside code obtains instances only through CREATOR, because the
 * constructor is private.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.IStringList;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.objserv.ISkObjectCreator;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassPropInfoBase;
import org.miverex.uskat.core.impl.SkObject;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoClobInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoEventInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrol_;

/**
 * Сигнал светофора.
 *
 */
public class SitrolTrafficLightSign
    extends SkObject
    implements ISitrol_ {

  /**
   * Объект-фабрика для создания объекта
   */
  public static final ISkObjectCreator<SitrolTrafficLightSign> CREATOR = SitrolTrafficLightSign::new;

  /**
   * Информация о классе "Пустышка".
   */
  public static final IDtoClassInfo CLASS_INFO;
  static {
    // This single class id is passed only to the link declaration, as the list of classes whose
    // objects the link may hold.
    IStringList parentClassIDs = new StringArrayList( "sitrol._" );
    // The keys and values alternate. The name and description are plain text, and both
    // hard-constant flags are set to AV_TRUE.
    IOptionSet opSet = OptionSetUtils.createOpSet( //
        IAvMetaConstants.TSID_NAME, "Metro", //
        IAvMetaConstants.TSID_DESCRIPTION, "The city metropolitan object", //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
    );
    // The properties are: the attribute (DDEF_NONE, default IAtomicValue.NULL); the link
    // (CollConstraint.NONE); the real-time datum (DDEF_NAME, flags true, true, false, and 1_000L);
    // the clob; the command, whose boolean argument is marked mandatory; and the event (flag
    // true), whose boolean parameter defaults to AV_FALSE.
    IDtoClassPropInfoBase[] info = { //
        DtoAttrInfo.create2(ATRID_, IAvMetaConstants.DDEF_NONE, //
            IAvMetaConstants.TSID_NAME, "___", //
            IAvMetaConstants.TSID_DESCRIPTION, "___", //
            IAvMetaConstants.TSID_DEFAULT_VALUE, IAtomicValue.NULL //
        ), //
        DtoLinkInfo.create2(LNKID_, parentClassIDs, CollConstraint.NONE, //
            IAvMetaConstants.TSID_NAME, "___", //
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoRtdataInfo.create2(RTDID_, IAvMetaConstants.DDEF_NAME, true, true, false, 1_000L, //
            IAvMetaConstants.TSID_NAME, "___", //
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoClobInfo.create2(CLBID_, //
            IAvMetaConstants.TSID_NAME, "___", //
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoCmdInfo.create2(CMDID_, OptionSetUtils.createOpSet( //
            IAvMetaConstants.TSID_NAME, "___", //
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), DataDef.create( //
            CMDARGID_, EAtomicType.BOOLEAN, //
            TSID_NAME, "___", //
            TSID_DESCRIPTION, "___", //
            TSID_IS_MANDATORY, AvUtils.AV_TRUE //
        )), //

        DtoEventInfo.create2( //
            EVID_, true, //
            OptionSetUtils.createOpSet( //
                IAvMetaConstants.TSID_NAME, "___", //
                IAvMetaConstants.TSID_DESCRIPTION, "___" //
            ), DataDef.create( //
                EVPRMID_, EAtomicType.BOOLEAN, //
                TSID_NAME, "___", //
                TSID_DESCRIPTION, "___", //
                TSID_DEFAULT_VALUE, AvUtils.AV_FALSE //
            ) //
        ) //
    };
    // The result combines the class id from ISitrol_.CLASS_ID, the parent "sitrol.SitrolObject",
    // the option set and the property array. Any exception thrown while building these values
    // escapes the static initializer as ExceptionInInitializerError.
    CLASS_INFO = DtoClassInfo.create(ISitrol_.CLASS_ID, "sitrol.SitrolObject", opSet, info);
  }

  /**
   * Конструктор по идентификатору.
   *
   */

  private SitrolTrafficLightSign( Skid aSkid ) {
    // SkObject keeps the given Skid as the object's identity. This constructor is used only by the
    // CREATOR method reference.
    super( aSkid );
  }

}
