package ru.miverex.skt.vetrol.systools.gui;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.miverex.core.tsgui.bricks.actions.TsActionDef;
import org.miverex.core.tsgui.graphics.icons.ITsIconManager;

/**
 * ID констант плагина {@link Activator}.
 */
public interface IVetrolSystoolsGuiConstants {

  /**
   * Префикс ID констант иконок.
   */
  String PREFIX_OF_ICONID_FIELD_NAME                  = "ICONID_"; //$NON-NLS-1$
  /**
   * ID иконки: логотип (ВЕТРОЛ-3Д)
   */
  String ICONID_VETROL_LOGO                           = "3d-logo-vetrol-2";

  /**
   * ID иконки: приложение
   */
  String ICONID_VETROL_APP                            = "app-vetrol"; //$NON-NLS-1$
  /**
   * ID иконки: класс SDED
   */
  String ICONID_SDED_CLASS                            = "sded-class"; //$NON-NLS-1$
  /**
   * ID иконки: cписок sded-классов
   */
  String ICONID_SDED_CLASSES_LIST                     = "sded-classes-list"; //$NON-NLS-1$
  /**
   * ID иконки: cписок обектов из S5
   */
  String ICONID_SDED_OBJS_LIST                        = "s5-objs-list"; //$NON-NLS-1$
  /**
   * ID иконки: attribute из s5-класса
   */
  String ICONID_SDED_CLASS_ATTR                       = "s5-class-attr"; //$NON-NLS-1$
  /**
   * ID иконки: data из s5-класса
   */
  String ICONID_SDED_CLASS_DATA                       = "s5-class-data"; //$NON-NLS-1$
  /**
   * ID иконки: event из s5-класса
   */
  String ICONID_SDED_CLASS_EVENT                      = "s5-class-event"; //$NON-NLS-1$
  /**
   * ID иконки: cmd из s5-класса
   */
  String ICONID_SDED_CLASS_CMD                        = "s5-class-cmd"; //$NON-NLS-1$
  /**
   * ID иконки: link из s5-класса
   */
  String ICONID_SDED_CLASS_LINK                       = "s5-class-link"; //$NON-NLS-1$
  /**
   * ID иконки: конвертирование ods в конфигурацию OPC DA
   */
  String ICONID_CONVERSION_TO_CONF_OPC_DA             = "ODS_to_DA"; //$NON-NLS-1$
  /**
   * ID иконки: конвертирование ods в конфигурацию OPC UA
   */
  String ICONID_CONVERSION_TO_CONF_OPC_UA             = "ODS_to_UA"; //$NON-NLS-1$
  /**
   * ID иконки: конвертирование в ods
   */
  String ICONID_CONVERSION_TO_ODS                     = "conversion_to_odt"; //$NON-NLS-1$
  /**
   * ID иконки: обновление объектов DA
   */
  String ICONID_DA_OBJS_REFRESH                       = "DA_obj_refresh"; //$NON-NLS-1$
  /**
   * ID иконки: обновление объектов UA
   */
  String ICONID_UA_OBJS_REFRESH                       = "UA_obj_refresh"; //$NON-NLS-1$

  /**
   * ID иконки: обновление классов DA
   */
  String ICONID_DA_CLASS_REFRESH                      = "DA-class-refresh"; //$NON-NLS-1$
  /**
   * ID иконки: обновление классов UA
   */
  String ICONID_UA_CLASS_REFRESH                      = "UA-class-refresh"; //$NON-NLS-1$
  /**
   * ID действия: Обновление описания классов OPC UA из ods файла
   */
  String UPDATE_CINFO_FROM_ODS_4OPC_UA_ACT_ID         = "update_cinfo_from_ods_4OPC_UA_actId"; //$NON-NLS-1$
  /**
   * ID действия: Обновление описания классов OPC DA из ods файла
   */
  String UPDATE_CINFO_FROM_ODS_4OPC_DA_ACT_ID         = "update_cinfo_from_ods_4OPC_DA_actId"; //$NON-NLS-1$
  /**
   * ID действия: Обновление описания объектов OPC UA из ods файла
   */
  String UPDATE_FDO_FROM_ODS_4OPC_UA_ACT_ID           = "update_fdto_from_ods_4OPC_UA_actId"; //$NON-NLS-1$
  /**
   * ID действия: Обновление описания объектов OPC DA из ods файла
   */
  String UPDATE_FDO_FROM_ODS_4OPC_DA_ACT_ID           = "update_fdto_from_ods_4OPC_DA_actId"; //$NON-NLS-1$
  /**
   * ID действия: реконфигурация шлюза (обновление мапов) OPC DA
   */
  String UPDATE_L2_OPC_DA_CONFIG_FROM_ODS_ACT_ID      = "update_l2_OPC_DA_configs_from_ods_actId"; //$NON-NLS-1$
  /**
   * ID действия: реконфигурация шлюза (обновление мапов) OPC UA
   */
  String UPDATE_L2_OPC_UA_CONFIG_FROM_ODS_ACT_ID      = "update_l2_OPC_UA_configs_from_ods_actId"; //$NON-NLS-1$
  /**
   * ID действия: выгрузка узлов OPC UA из xml в ods
   */
  String CONVERT_OPC_UA_XML_ODS_ACTID                 = "convert_OPC_UA_xml_ods_actId"; //$NON-NLS-1$
  /**
   * ID действия: выгрузка xml в упрощённом формате
   */
  String CONVERT_OPC_UA_SIMPLE_XML_ODS_ACTID          = "convert_OPC_UA_simple_xml_ods_actId"; //$NON-NLS-1$
  /**
   * Действие: обновление описания классов OPC DA из ods файла
   */
  TsActionDef updateClasses4OPC_DA_Item               =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.UPDATE_CINFO_FROM_ODS_4OPC_DA_ACT_ID,
          "OPC DA, обновить описание классов",
          "OPC DA, обновить описание классов из ods файла",
          IVetrolSystoolsGuiConstants.ICONID_DA_CLASS_REFRESH );

  /**
   * Действие: обновление описания классов OPC UA из ods файла
   */
  TsActionDef updateClasses4OPC_UA_Item = TsActionDef.ofPush2(
      IVetrolSystoolsGuiConstants.UPDATE_CINFO_FROM_ODS_4OPC_UA_ACT_ID,
      "OPC UA, обновить описание классов",
      "OPC UA, обновить описание классов из ods файла",
      IVetrolSystoolsGuiConstants.ICONID_UA_CLASS_REFRESH );

  /**
   * Действие: обновление описания объектов OPC DA из ods файла
   */
  TsActionDef updateObjs4OPC_DA_Item =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.UPDATE_FDO_FROM_ODS_4OPC_DA_ACT_ID,
          "Перегенерить конфигурацию моста с OPC DA ",
          "OPC DA, обновить описание объектов из ods файла",
          IVetrolSystoolsGuiConstants.ICONID_DA_OBJS_REFRESH );

  /**
   * Действие: обновление описания объектов OPC UA из ods файла
   */
  TsActionDef updateObjs4OPC_UA_Item =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.UPDATE_FDO_FROM_ODS_4OPC_UA_ACT_ID,
          "Перегенерить конфигурацию моста с OPC UA",
          "OPC UA, обновить описание объектов из ods файла",
          IVetrolSystoolsGuiConstants.ICONID_UA_OBJS_REFRESH );
  /**
   * Действие: перегенерация конфигурации моста с OPC DA
   */
  TsActionDef updateL2_OPC_DA_CfgsItem =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.UPDATE_L2_OPC_DA_CONFIG_FROM_ODS_ACT_ID,
          "Перегенерить конфигурацию моста с OPC DA ", "Перегенерить конфигурацию моста с OPC DA по описанию из ods файла",
          IVetrolSystoolsGuiConstants.ICONID_CONVERSION_TO_CONF_OPC_DA );

  /**
   * Действие: перегенерация конфигурации моста с OPC UA
   */
  TsActionDef updateL2_OPC_UA_CfgsItem =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.UPDATE_L2_OPC_UA_CONFIG_FROM_ODS_ACT_ID,
          "Перегенерить конфигурацию моста с OPC UA", "Перегенерить конфигурацию моста с OPC UA по описанию из ods файла",
          IVetrolSystoolsGuiConstants.ICONID_CONVERSION_TO_CONF_OPC_UA );

  /**
   * Действие: выгрузка узлов OPC UA из xml в ods
   */
  TsActionDef convertOPC_UAXml2OdsItem =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.CONVERT_OPC_UA_XML_ODS_ACTID,
          "Выгрузка узлов OPC UA Xml -> Ods",
          "ВЫгрузить узлы OPC UA  сервера в Ods файл",
          IVetrolSystoolsGuiConstants.ICONID_CONVERSION_TO_ODS );

  /**
   * Действие: выгрузка xml в упрощённом формате
   */
  TsActionDef convertOPC_UASimpleXml2OdsItem =
      TsActionDef.ofPush2( IVetrolSystoolsGuiConstants.CONVERT_OPC_UA_SIMPLE_XML_ODS_ACTID,
          "Выгрузка узлов OPC UA Xml -> Ods",
          "ВЫгрузить узлы OPC UA  сервера в Ods файл",
          IVetrolSystoolsGuiConstants.ICONID_CONVERSION_TO_ODS );

  /**
   * Registers plugin icons in the icon manager of the window context.
   * <p>
   * Static field with PREFIX_OF_ICONID_FIELD_NAME prefix are iterated for names and their String values are used to
   * register icons in {@link ITsIconManager}.
   *
   * @param aWinContext {@link IEclipseContext} - the window context
   */
  static void init( IEclipseContext aWinContext ) {
    // define standard icons in icon manager
    ITsIconManager iconManager = aWinContext.get( ITsIconManager.class );
    iconManager.registerStdIconByIds( Activator.PLUGIN_ID, IVetrolSystoolsGuiConstants.class,
        PREFIX_OF_ICONID_FIELD_NAME );
  }

}
