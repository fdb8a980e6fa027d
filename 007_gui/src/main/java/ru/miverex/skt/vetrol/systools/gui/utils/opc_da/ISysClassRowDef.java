package ru.miverex.skt.vetrol.systools.gui.utils.opc_da;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.metainfo.IDataDef;

/**
 * Options of one class sheet row, as {@link ClassTabsOdsFileReader} stores it: the class member that one OPC tag
 * (or one bit of it) feeds.
 */
@SuppressWarnings( "nls" )
public interface ISysClassRowDef {

  /**
   * Class id (column B).
   */
  IDataDef CLASS_ID_PARAM = DataDef.create( "classId", EAtomicType.STRING, //
      TSID_NAME, "класс", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );

  /**
   * Tag name: the class member's tag, matched with the tag name of the object sheet.
   */
  IDataDef TAG_NAME_PARAM = DataDef.create( "tagName", EAtomicType.STRING, //
      TSID_NAME, "тег", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );

  /**
   * Atomic type id of the tag value, mapped from the type column by {@link TagTypeFieldValueGetter}.
   */
  IDataDef TAG_TYPE_PARAM = DataDef.create( "tagType", EAtomicType.STRING, //
      TSID_NAME, "тип", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );

  /**
   * Type text of the type column as it is written there.
   */
  IDataDef TAG_RAW_TYPE_PARAM = DataDef.create( "tagRawType", EAtomicType.STRING, //
      TSID_NAME, "тип OPC", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );

  /**
   * Rtdata id (column N, "rtd..." prefix).
   */
  IDataDef DATA_ID_PARAM = DataDef.create( "dataId", EAtomicType.STRING, //
      TSID_NAME, "данное", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );

  /**
   * Bit of the tag value (column K of a mask block row), -1 for the whole value.
   */
  IDataDef BIT_INDEX_PARAM = DataDef.create( "bitIndex", EAtomicType.INTEGER, //
      TSID_NAME, "бит", //
      TSID_DEFAULT_VALUE, AvUtils.avInt( -1 ) );

}
