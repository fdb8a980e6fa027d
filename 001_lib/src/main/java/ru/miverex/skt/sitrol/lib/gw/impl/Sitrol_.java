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
import org.miverex.uskat.core.impl.dto.DtoRivetInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

import ru.miverex.skt.sitrol.lib.gw.ISitrol_;

/**
 * Пустышка.
 *
 */
public class Sitrol_
    extends SkObject
    implements ISitrol_ {

  /**
   * Объект-фабрика для создания пустышки
   */
  public static final ISkObjectCreator<Sitrol_> CREATOR = Sitrol_::new;

  /**
   * Информация о классе "Пустышка".
   */
  public static final IDtoClassInfo CLASS_INFO;

  static {
    // This list is used only by the link declaration. The rivet below names "sitrol._" as its own
    // literal, so editing this list leaves the rivet's class unchanged. The rivet count of 1
    // matches ISitrol_.rivet(), which reads a single object and casts it to ISitrol_; any class
    // allowed for the rivet must implement that interface, or the cast fails. All property ids
    // come from the constants in ISitrol_, including RVTID_, so the accessors there and this
    // declaration stay in step only while both use those constants. The steps run in a fixed
    // order: opSet and info must exist before CLASS_INFO is built at the end. As a static final
    // field, CLASS_INFO is assigned exactly once in this block.
    IStringList parentClassIDs = new StringArrayList( "sitrol._" );
    //
    IOptionSet opSet = OptionSetUtils.createOpSet( //
        // Имя класса
        IAvMetaConstants.TSID_NAME, "Metro", //
        // Описание класса
        IAvMetaConstants.TSID_DESCRIPTION, "The city metropolitan object", //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS, AvUtils.AV_TRUE, //
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_SYSEXT_CLASS, AvUtils.AV_TRUE //
    );
    //
    IDtoClassPropInfoBase[] info = { //
        DtoAttrInfo.create2( //
            // Идентификатор атрибута
            ATRID_, //
            // Тип атрибута
            IAvMetaConstants.DDEF_NONE, //
            // Имя атрибута
            IAvMetaConstants.TSID_NAME, "___", //
            // Описание атрибута
            IAvMetaConstants.TSID_DESCRIPTION, "___", //
            // Значение по умолчанию атрибута
            IAvMetaConstants.TSID_DEFAULT_VALUE, IAtomicValue.NULL //
        ), //

        DtoLinkInfo.create2( //
            // Идентификатор связи
            LNKID_, //
            // Список классов связанных объектов
            parentClassIDs, //
            // Ограничение на количество связанных объектов
            CollConstraint.NONE, //
            // Имя связи
            IAvMetaConstants.TSID_NAME, "___", //
            // Описание связи
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoRtdataInfo.create2( //
            // Идентификатор rtData
            RTDID_, //
            // Тип данных
            IAvMetaConstants.DDEF_NAME, //
            // Признаки данных
            true, //
            true, //
            false, //
            // Интервал
            1_000L, //
            // Имя
            IAvMetaConstants.TSID_NAME, "___", //
            // Описание
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoRivetInfo.create2( //
            // Идентификатор ривета
            RVTID_, //
            // Класс объектов, которые могут быть заклепками
            "sitrol._", //
            // Количество заклепок
            1, //
            // Имя ривета
            IAvMetaConstants.TSID_NAME, "___", //
            // Описание ривета
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoClobInfo.create2( //
            // Идентификатор clob
            CLBID_, //
            // Имя clob
            IAvMetaConstants.TSID_NAME, "___", //
            // Описание clob
            IAvMetaConstants.TSID_DESCRIPTION, "___" //
        ), //
        DtoCmdInfo.create2( //
            // Идентификатор команды
            CMDID_, //
            // Опции команды
            OptionSetUtils.createOpSet( //
                // Имя команды
                IAvMetaConstants.TSID_NAME, "___", //
                // Описание команды
                IAvMetaConstants.TSID_DESCRIPTION, "___" //
            ), //
            // аргумент(ы) команды
            DataDef.create( //
                // Идентификатор аргумента команды
                CMDARGID_, EAtomicType.BOOLEAN, //
                // Имя аргумента команды
                TSID_NAME, "___", //
                // Описание аргумента команды
                TSID_DESCRIPTION, "___", //
                // Является ли аргумент команды обязательным
                TSID_IS_MANDATORY, AvUtils.AV_TRUE //
            )), //

        DtoEventInfo.create2( //
            // Идентификатор события
            EVID_, //
            // Признак события
            true, //
            // Опции события класса
            OptionSetUtils.createOpSet( //
                // Имя события
                IAvMetaConstants.TSID_NAME, "___", //
                // Описание события
                IAvMetaConstants.TSID_DESCRIPTION, "___" //
            ), DataDef.create( //
                // Идентификатор параметра события
                EVPRMID_, EAtomicType.BOOLEAN, //
                // Имя параметра события
                TSID_NAME, "___", //
                // Описание параметра события
                TSID_DESCRIPTION, "___", //
                // Значение параметра события по умолчанию
                TSID_DEFAULT_VALUE, AvUtils.AV_FALSE //
            ) //
        ) //
    };
    //
    CLASS_INFO = DtoClassInfo.create(ISitrol_.CLASS_ID, "sitrol.SitrolObject", opSet, info);
  }

  /**
   * Конструктор по идентификатору.
   *
   */

  private Sitrol_( Skid aSkid ) {
    // Private: outside this class, objects are created only through CREATOR, which refers to this
    // constructor.
    super( aSkid );
  }

}
