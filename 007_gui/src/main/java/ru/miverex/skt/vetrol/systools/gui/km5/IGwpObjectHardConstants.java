package ru.miverex.skt.vetrol.systools.gui.km5;

import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;
import static org.miverex.core.tslib.av.opset.impl.OptionSetUtils.*;

import org.miverex.core.tslib.bricks.validator.ValidationResult;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

/**
 * Определения структуры класса {@link #CLSID_GWP_OBJECT}.
 */
public interface IGwpObjectHardConstants {

  /**
   * ID объектного класса realtime-данных шлюзованых объектов
   */
  String GWP_ID = "gwp";//$NON-NLS-1$

  /**
   * IDs 'object' classes.
   */
  String CLSID_GWP_OBJECT = GWP_ID + ".Object"; //$NON-NLS-1$

  /**
   * Координата объекта X (на карте).
   */
  String            ATRID_X_COORD   = "atrXcoord"; //$NON-NLS-1$
  /**
   * Атрибутные информации.
   */
  IDtoAttrInfo      ATRINF_X_COORD  = DtoAttrInfo.create2( ATRID_X_COORD, DDEF_FLOATING,
      TSID_NAME, IVtResources.STR_N_X_COORD,
      TSID_DESCRIPTION, IVtResources.STR_D_X_COORD );
  /**
   * Координата объекта Y (на карте).
   */
  String            ATRID_Y_COORD   = "atrYcoord"; //$NON-NLS-1$
  /**
   * Атрибутные информации.
   */
  IDtoAttrInfo      ATRINF_Y_COORD  = DtoAttrInfo.create2( ATRID_Y_COORD, DDEF_FLOATING,
      TSID_NAME, IVtResources.STR_N_Y_COORD,
      TSID_DESCRIPTION, IVtResources.STR_D_Y_COORD );
  /**
   * Имя объекта из ODS.
   */
  String            ATRID_ALIAS     = "atrAlias"; //$NON-NLS-1$
  /**
   * Атрибутные информации.
   */
  IDtoAttrInfo      ATRINF_ALIAS    = DtoAttrInfo.create2( ATRID_ALIAS, DDEF_NAME,
      TSID_NAME, IVtResources.STR_N_ALIAS,
      TSID_DESCRIPTION, IVtResources.STR_D_ALIAS );
  /**
   * Путь к изображению объекта во всплывающей подсказке на карте.
   */
  String            ATRID_PATH_2_PHOTO  = "atrPath2Photo"; //$NON-NLS-1$
  /**
   * Атрибутные информации.
   */
  IDtoAttrInfo      ATRINF_PATH_2_PHOTO = DtoAttrInfo.create2( ATRID_PATH_2_PHOTO, DDEF_STRING,
      TSID_NAME, IVtResources.STR_N_PATH_2_PHOTO,
      TSID_DESCRIPTION, IVtResources.STR_D_PATH_2_PHOTO );
  /**
   * Тип объекта.
   */
  String            ATRID_OBJECT_TYPE   = "atrObjectType"; //$NON-NLS-1$
  /**
   * Атрибутные информации.
   */
  IDtoAttrInfo      ATRINF_OBJECT_TYPE  = DtoAttrInfo.create2( ATRID_OBJECT_TYPE, DDEF_STRING,
      TSID_NAME, IVtResources.STR_N_OBJECT_TYPE,
      TSID_DESCRIPTION, IVtResources.STR_D_OBJECT_TYPE );
  /**
   * Rtdata описывающий статус обменной связи.
   */
  String            RTDID_STATUS    = "rtdStatus";//$NON-NLS-1$
  /**
   * информации Rtdata описывающей статус обменной связи.
   */
  IDtoRtdataInfo    RTDINF_STATUS   =
      DtoRtdataInfo.create1( RTDID_STATUS, DDEF_VALOBJ, true, true, false, 1L, createOpSet(//
          TSID_NAME, IVtResources.STR_N_STATUS, //
          TSID_DESCRIPTION, IVtResources.STR_D_STATUS, //
          TSID_KEEPER_ID, "ValidationResult", //$NON-NLS-1$
          TSID_DEFAULT_VALUE, avValobj( ValidationResult.SUCCESS ) ) );

}
