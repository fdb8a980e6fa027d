package ru.miverex.skt.vetrol.systools.gui.km5;

/**
 * Локализуемые ресурсы пакета.
 */
public interface IVtResources {

  // ------------------------------------------------------------------------------------
  // Некоторые общепринятые ресурсы
  //
  /**
   * The M5 model name
   */
  String STR_N_M5M_CLASS = Messages.getString( "STR_N_M5M_CLASS" ); //$NON-NLS-1$

  /**
   * The M5 model description
   */
  String STR_D_M5M_CLASS = Messages.getString( "STR_D_M5M_CLASS" ); //$NON-NLS-1$

  /**
   * The M5-models class ID
   */
  String STR_N_CLASS_ID = Messages.getString( "STR_N_CLASS_ID" ); //$NON-NLS-1$

  /**
   * The M5-models class ID description
   */
  String STR_D_CLASS_ID = Messages.getString( "STR_D_CLASS_ID" ); //$NON-NLS-1$

  /**
   * The M5-models parent class ID
   */
  String STR_N_PARENT_ID = Messages.getString( "STR_N_PARENT_ID" ); //$NON-NLS-1$

  /**
   * The M5-models parent class ID description
   */
  String STR_D_PARENT_ID = Messages.getString( "STR_D_PARENT_ID" ); //$NON-NLS-1$

  /**
   * The M5-models class name
   */
  String STR_N_CLASS_NAME = Messages.getString( "STR_N_CLASS_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models class name description
   */
  String STR_D_CLASS_NAME = Messages.getString( "STR_D_CLASS_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models class description
   */
  String STR_N_CLASS_DESCRIPTION = Messages.getString( "STR_N_CLASS_DESCRIPTION" ); //$NON-NLS-1$

  /**
   * The M5-models class description description
   */
  String STR_D_CLASS_DESCRIPTION = Messages.getString( "STR_D_CLASS_DESCRIPTION" ); //$NON-NLS-1$

  /**
   * The M5-models property ID
   */
  String STR_N_PROP_ID = Messages.getString( "STR_N_PROP_ID" ); //$NON-NLS-1$

  /**
   * The M5-models property ID description
   */
  String STR_D_PROP_ID = Messages.getString( "STR_D_PROP_ID" ); //$NON-NLS-1$

  /**
   * The M5-models property name
   */
  String STR_N_PROP_NAME = Messages.getString( "STR_N_PROP_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models property name description
   */
  String STR_D_PROP_NAME = Messages.getString( "STR_D_PROP_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models property description
   */
  String STR_N_PROP_DESCRIPTION = Messages.getString( "STR_N_PROP_DESCRIPTION" ); //$NON-NLS-1$

  /**
   * The M5-models property description description
   */
  String STR_D_PROP_DESCRIPTION = Messages.getString( "STR_D_PROP_DESCRIPTION" ); //$NON-NLS-1$

  /**
   * The M5-models "данный параметр содержит текущее знаечние, а не рассчитывается" name
   */
  String STR_N_IS_CURR = Messages.getString( "STR_N_IS_CURR" ); //$NON-NLS-1$

  /**
   * The M5-models "данный параметр содержит текущее знаечние, а не рассчитывается" description
   */
  String STR_D_IS_CURR = Messages.getString( "STR_D_IS_CURR" ); //$NON-NLS-1$

  /**
   * The M5-models "данный параметр содержит историю значений"
   */
  String STR_N_IS_HIST = Messages.getString( "STR_N_IS_HIST" ); //$NON-NLS-1$

  /**
   * The M5-models "данный параметр содержит историю значений"
   */
  String STR_D_IS_HIST = Messages.getString( "STR_D_IS_HIST" ); //$NON-NLS-1$

  /**
   * The M5-models "флаг используемый служебной программой синхронизации"
   */
  String STR_N_IS_SYNC = Messages.getString( "STR_N_IS_SYNC" ); //$NON-NLS-1$

  /**
   * The M5-models "флаг используемый служебной программой синхронизации"
   */
  String STR_D_IS_SYNC = Messages.getString( "STR_D_IS_SYNC" ); //$NON-NLS-1$

  /**
   * The M5-models "Допустимая разница по времени в целых мсек"
   */
  String STR_N_SYNC_DELTA_T = Messages.getString( "STR_N_SYNC_DELTA_T" ); //$NON-NLS-1$

  /**
   * The M5-models "Допустимая разница по времени в целых мсек"
   */
  String STR_D_SYNC_DELTA_T = Messages.getString( "STR_D_SYNC_DELTA_T" ); //$NON-NLS-1$

  /**
   * The M5-models "Тип данных параметра"
   */
  String STR_N_DATA_TYPE = Messages.getString( "STR_N_DATA_TYPE" ); //$NON-NLS-1$

  /**
   * The M5-models "Тип данных параметра"
   */
  String STR_D_DATA_TYPE = Messages.getString( "STR_D_DATA_TYPE" ); //$NON-NLS-1$

  /**
   * The M5-models "аргументы команды имя"
   */
  String STR_N_ARG_DEFS = "аргументы"; //$NON-NLS-1$

  /**
   * The M5-models "аргументы команды описание"
   */
  String STR_D_ARG_DEFS = "Аргументы команды"; //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.tmids example.name
   */
  String STR_N_TMI_BY_HIERARCHY = Messages.getString( "STR_N_TMI_BY_HIERARCHY" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.tmids example.description
   */
  String STR_D_TMI_BY_HIERARCHY = Messages.getString( "STR_D_TMI_BY_HIERARCHY" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoIdList.attrs.name
   */
  String STR_N_DTO_ATTR_INFOS = Messages.getString( "STR_N_DTO_ATTR_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoIdList.attrs.description
   */
  String STR_D_DTO_ATTR_INFOS = Messages.getString( "STR_D_DTO_ATTR_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoIdList.infoRtd.name
   */
  String STR_N_DTO_RTDATA_INFOS = Messages.getString( "STR_N_DTO_RTDATA_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoIdList.infoRtd.description
   */
  String STR_D_DTO_RTDATA_INFOS = Messages.getString( "STR_D_DTO_RTDATA_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoHierarchyLinksInfo.forwLinkInfos.name
   */
  String STR_N_DTO_LINK_INFOS = Messages.getString( "STR_N_DTO_LINK_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoHierarchyLinksInfo.forwLinkInfos.description
   */
  String STR_D_DTO_LINK_INFOS = Messages.getString( "STR_D_DTO_LINK_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoHierarchyLinksInfo.cmdInfos.name
   */
  String STR_N_DTO_CMD_INFOS = Messages.getString( "STR_N_DTO_CMD_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoHierarchyLinksInfo.cmdInfos.description
   */
  String STR_D_DTO_CMD_INFOS = Messages.getString( "STR_D_DTO_CMD_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.eds.name
   */
  String STR_N_DTO_EVENT_INFOS = Messages.getString( "STR_N_DTO_EVENT_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.eds.description
   */
  String STR_D_DTO_EVENT_INFOS = Messages.getString( "STR_D_DTO_EVENT_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.rivets.name
   */
  String STR_N_DTO_RIVET_INFOS = Messages.getString( "STR_N_DTO_RIVET_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models IDtoClassInfo.rivets.description
   */
  String STR_D_DTO_RIVET_INFOS = Messages.getString( "STR_D_DTO_RIVET_INFOS" ); //$NON-NLS-1$

  /**
   * The M5-models "IDtoFullLinkInfo.isDupsProhibited" name
   */
  String STR_N_IS_DUPS_PROHIBITED = "дублирование запрещено"; //$NON-NLS-1$

  /**
   * The M5-models "IDtoFullLinkInfo.isDupsProhibited" description
   */
  String STR_D_IS_DUPS_PROHIBITED = "Не допускается дублирование сущностей в связи"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isEmptyProhibited name
   */
  String STR_N_IS_EMPTY_PROHIBITED = "пустое значение не допустимо"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isEmptyProhibited description
   */
  String STR_D_IS_EMPTY_PROHIBITED = "Связь должна быть инициализирована"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isExactCount name
   */
  String STR_N_IS_EXACT_COUNT = "точное кол-во"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isExactCount description
   */
  String STR_D_IS_EXACT_COUNT = "Ко-во объектов по связи должно быть точное"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isSingle name
   */
  String STR_N_IS_SINGLE = "ровно один элемент"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isSingle description
   */
  String STR_D_IS_SINGLE = "Только один элемент"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isSizeRestricted name
   */
  String STR_N_IS_SIZE_RESTICTED = "кол-во элемнтов ограничено"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.isSizeRestricted description
   */
  String STR_D_IS_SIZE_RESTICTED = "Ограничение на количество элементов коллекции по связи"; //$NON-NLS-1$

  /**
   * The M5-models IDtoEventInfo.argDefs name
   */
  String STR_N_PARAM_DEFS = "параметры события"; //$NON-NLS-1$

  /**
   * The M5-models IDtoEventInfo.argDefs description
   */
  String STR_D_PARAM_DEFS = "Параметры события"; //$NON-NLS-1$

  /**
   * формат текста - "Запрещено редактировать базовый класс: %s"
   */
  String FMT_CANT_EDIT_ROOT_CLASS = "Запрещено редактировать базовый класс: %s"; //$NON-NLS-1$

  /**
   * формат текста - "can't use class: id %s or parentId: %s "
   */
  String FMT_CANT_USE_EMPTY_IDS = "can't use class: id %s or parentId: %s "; //$NON-NLS-1$

  /**
   * The M5-models "IDtoFullLinkInfo.maxCount" name
   */
  String STR_N_MAX_COUNT = "max кол-во"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.maxCount description
   */
  String STR_D_MAX_COUNT = "Максимальное кол-во объектов по связи"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.count name
   */
  String STR_N_COUNT = "кол-во"; //$NON-NLS-1$

  /**
   * The M5-models IDtoFullLinkInfo.count description
   */
  String STR_D_COUNT = "Кол-во объектов по связи"; //$NON-NLS-1$

  // IDataDef common resources

  /**
   * The M5-models IDataDef.dataType.atomicType name
   */
  String STR_N_ATOMIC_TYPE = "AtomicType"; //$NON-NLS-1$

  /**
   * The M5-models IDataDef.dataType.atomicType description
   */
  String STR_D_ATOMIC_TYPE = "Атомарный тип"; //$NON-NLS-1$

  /**
   * The M5-models IDataDef.dataType.params name
   */
  String STR_N_PARAMS = "params"; //$NON-NLS-1$

  /**
   * The M5-models IDataDef.dataType.params description
   */
  String STR_D_PARAMS = "Параметры"; //$NON-NLS-1$

  /**
   * The M5-model IDataDef name
   */
  String STR_N_M5M_DATA_DEF = "M5 model IDataDef"; //$NON-NLS-1$

  /**
   * The M5-model IDataDef description
   */
  String STR_D_M5M_DATA_DEF = "M5 model IDataDef"; //$NON-NLS-1$

  /**
   * SKID of object
   */
  String STR_N_PARAM_SKID = "Skid"; //$NON-NLS-1$

  /**
   * SKID of object description
   */
  String STR_D_PARAM_SKID = "Skid of object"; //$NON-NLS-1$

  // ------------------------------------------------------------------------------------
  // специальные ресурсы
  //

  /**
   * Название команды
   */
  String STR_N_UPDATE_OPC_UA_CINFO_FROM_ODS = "OPC UA, обновить описание классов"; //$NON-NLS-1$

  /**
   * Локализованное описание команды
   */
  String STR_D_UPDATE_OPC_UA_CINFO_FROM_ODS = "OPC UA, обновить описание классов из ods файла"; //$NON-NLS-1$

  /**
   * Название команды
   */
  String STR_N_UPDATE_OPC_DA_CINFO_FROM_ODS = "OPC DA, обновить описание классов"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_UPDATE_OPC_DA_CINFO_FROM_ODS = "OPC DA, обновить описание классов из ods файла"; //$NON-NLS-1$

  /**
   * Название команды
   */
  String STR_N_UPDATE_OPC_UA_FDO_FROM_ODS = "OPC UA, обновить описание объектов"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_UPDATE_OPC_UA_FDO_FROM_ODS = "OPC UA, обновить описание объектов из ods файла"; //$NON-NLS-1$

  /**
   * Название команды
   */
  String STR_N_UPDATE_OPC_DA_FDO_FROM_ODS = "OPC DA, обновить описание объектов"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_UPDATE_OPC_DA_FDO_FROM_ODS = "OPC DA, обновить описание объектов из ods файла"; //$NON-NLS-1$

  // UPDATE OPC DA L2 CONFIG
  /**
   * Название команды
   */
  String STR_N_UPDATE_L2_OPC_DA_CFGS_FROM_ODS = "Перегенерить конфигурацию моста с OPC DA "; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_UPDATE_L2_OPC_DA_CFGS_FROM_ODS =
      "Перегенерить конфигурацию моста с OPC DA по описанию из ods файла"; //$NON-NLS-1$

  /**
   * Название команды
   */
  String STR_N_UPDATE_L2_OPC_UA_CFGS_FROM_ODS = "Перегенерить конфигурацию моста с OPC UA"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_UPDATE_L2_OPC_UA_CFGS_FROM_ODS =
      "Перегенерить конфигурацию моста с OPC UA по описанию из ods файла"; //$NON-NLS-1$

  // convert OPC UA XML 2 ODS
  /**
   * Название команды
   */
  String STR_N_CONVERT_OPC_UA_XML_ODS = "Выгрузка узлов OPC UA Xml -> Ods"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_CONVERT_OPC_UA_XML_ODS = "ВЫгрузить узлы OPC UA  сервера в Ods файл"; //$NON-NLS-1$

  /**
   * Название команды
   */
  String STR_N_CONVERT_OPC_UA_SIMPLE_XML_ODS = "Выгрузка узлов OPC UA simple Xml -> Ods"; //$NON-NLS-1$

  /**
   * Описание команды
   */
  String STR_D_CONVERT_OPC_UA_SIMPLE_XML_ODS = "ВЫгрузить узлы OPC UA  simple сервера в Ods файл"; //$NON-NLS-1$

  /**
   * Подсказка для диалога выбора файла для импорта
   */
  String SELECT_FILE_4_IMPORT_STR = Messages.getString( "SELECT_FILE_4_IMPORT_STR" ); //$NON-NLS-1$

  /**
   * заголовок диалог выбора файла XML opc ua
   */
  String SELECT_XML_FILE_STR = Messages.getString( "SELECT_XML_FILE_STR" ); //$NON-NLS-1$

  /**
   * Дирректория по умолчанию
   */
  String DEFAULT_PATH_STR = Messages.getString( "DEFAULT_PATH_STR" ); //$NON-NLS-1$

  /**
   * расширение ODS файла
   */
  String ODS_EXT = Messages.getString( "ODS_EXT" ); //$NON-NLS-1$

  /**
   * расширение XML
   */
  String XML_EXT = Messages.getString( "XML_EXT" ); //$NON-NLS-1$

  // task titles

  /**
   * обновление классов
   */
  String STR_UPDATE_CLASSES = Messages.getString( "STR_UPDATE_CLASSES" ); //$NON-NLS-1$

  /**
   * обновление объектов
   */
  String STR_UPDATE_OBJS = Messages.getString( "STR_UPDATE_OBJS" ); //$NON-NLS-1$

  /**
   * обновление конфигов шлюзов на l2
   */
  String STR_UPDATE_L2_CONFIGS = Messages.getString( "STR_UPDATE_L2_CONFIGS" ); //$NON-NLS-1$

  /**
   * преобразование xml ua в ods (для создания классов и объектов в m5)
   */
  String STR_XML2ODS = Messages.getString( "STR_XML2ODS" ); //$NON-NLS-1$

  /**
   * Локализованное сообщение "операция выполнена без ошибок"
   */
  String MSG_IMPORT_PROCESS_COMPLETED_ERROR_FREE =
      Messages.getString( "MSG_IMPORT_PROCESS_COMPLETED_ERROR_FREE" ); //$NON-NLS-1$

  /**
   * Локализованное сообщение "операция выполнена без ошибок"
   */
  String MSG_PROCESS_GENERATION_COMPLETED_ERROR_FREE =
      Messages.getString( "MSG_PROCESS_GENERATION_COMPLETED_ERROR_FREE" ); //$NON-NLS-1$

  /**
   * сообщение MSG_PROCESS_CONVERTION_XML2ODS_COMPLETED_ERROR_FREE
   */
  String MSG_PROCESS_CONVERTION_XML2ODS_COMPLETED_ERROR_FREE =
      Messages.getString( "MSG_PROCESS_CONVERTION_XML2ODS_COMPLETED_ERROR_FREE" ); //$NON-NLS-1$

  /**
   * сообщение MSG_GENERATION_PROCESS_FAILED
   */
  String MSG_GENERATION_PROCESS_FAILED = Messages.getString( "MSG_GENERATION_PROCESS_FAILED" ); //$NON-NLS-1$

  /**
   * сообщение MSG_CONVERTION_XML2ODS_PROCESS_FAILED
   */
  String MSG_CONVERTION_XML2ODS_PROCESS_FAILED = Messages.getString( "MSG_CONVERTION_XML2ODS_PROCESS_FAILED" ); //$NON-NLS-1$

  /**
   * заголовок диалог генерации L2
   */
  String STR_DLG_GENERATE_L2_CONFIGS = Messages.getString( "STR_DLG_GENERATE_L2_CONFIGS" ); //$NON-NLS-1$

  /**
   * диалог конвертации из xml opc ua в ods
   */
  String STR_DLG_CONVERT_OPC_UA_XML2ODS = Messages.getString( "STR_DLG_CONVERT_OPC_UA_XML2ODS" ); //$NON-NLS-1$

  /**
   * сообщение MSG_IMPORT_PROCESS_FAILED
   */
  String MSG_IMPORT_PROCESS_FAILED = Messages.getString( "MSG_IMPORT_PROCESS_FAILED" ); //$NON-NLS-1$

  // ------------------------------------------------------------------------------------
  // The M5-models attributes (name/description) definitions

  /**
   * The M5-models IDevObjExtension.x name
   */
  String STR_N_X_COORD = Messages.getString( "STR_N_X_COORD" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.x description
   */
  String STR_D_X_COORD = Messages.getString( "STR_D_X_COORD" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.y name
   */
  String STR_N_Y_COORD = Messages.getString( "STR_N_Y_COORD" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.y description
   */
  String STR_D_Y_COORD = Messages.getString( "STR_D_Y_COORD" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.alias name
   */
  String STR_N_ALIAS = Messages.getString( "STR_N_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.alias description
   */
  String STR_D_ALIAS = Messages.getString( "STR_D_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.pathToFile name
   */
  String STR_N_PATH_2_PHOTO = Messages.getString( "STR_N_PATH_2_PHOTO" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.pathToFile description
   */
  String STR_D_PATH_2_PHOTO = Messages.getString( "STR_D_PATH_2_PHOTO" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.status name
   */
  String STR_N_STATUS = Messages.getString( "STR_N_STATUS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.status description
   */
  String STR_D_STATUS = Messages.getString( "STR_D_STATUS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.objectType name
   */
  String STR_N_OBJECT_TYPE = Messages.getString( "STR_N_OBJECT_TYPE" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjExtension.objectType description
   */
  String STR_D_OBJECT_TYPE = Messages.getString( "STR_D_OBJECT_TYPE" ); //$NON-NLS-1$

  // channels TSAVKISI_CHANNELS

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CHO name
   */
  String STR_N_CHO = Messages.getString( "STR_N_CHO" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CHO description
   */
  String STR_D_CHO = Messages.getString( "STR_D_CHO" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH1 name
   */
  String STR_N_CH1 = Messages.getString( "STR_N_CH1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH1 description
   */
  String STR_D_CH1 = Messages.getString( "STR_D_CH1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH2 name
   */
  String STR_N_CH2 = Messages.getString( "STR_N_CH2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH2 description
   */
  String STR_D_CH2 = Messages.getString( "STR_D_CH2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH3 name
   */
  String STR_N_CH3 = Messages.getString( "STR_N_CH3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH3 description
   */
  String STR_D_CH3 = Messages.getString( "STR_D_CH3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH4 name
   */
  String STR_N_CH4 = Messages.getString( "STR_N_CH4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH4 description
   */
  String STR_D_CH4 = Messages.getString( "STR_D_CH4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH5 name
   */
  String STR_N_CH5 = Messages.getString( "STR_N_CH5" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH5 description
   */
  String STR_D_CH5 = Messages.getString( "STR_D_CH5" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH6 name
   */
  String STR_N_CH6 = Messages.getString( "STR_N_CH6" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.channels.CH6 description
   */
  String STR_D_CH6 = Messages.getString( "STR_D_CH6" ); //$NON-NLS-1$

  // TYAVKISI_DATA
  // TYAVKISI_NIVUS_1 - nivus1
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus1.NIVUS_1 name
   */
  String STR_N_NIVUS_1 = Messages.getString( "STR_N_NIVUS_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus1.NIVUS_1 description
   */
  String STR_D_NIVUS_1 = Messages.getString( "STR_D_NIVUS_1" ); //$NON-NLS-1$

  // TYAVKISI_NIVUS_2 - nivus2
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus2.NIVUS_2 name
   */
  String STR_N_NIVUS_2 = Messages.getString( "STR_N_NIVUS_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus2.NIVUS_2 description
   */
  String STR_D_NIVUS_2 = Messages.getString( "STR_D_NIVUS_2" ); //$NON-NLS-1$

  // TYAVKISI_NIVUS_3 - nivus3
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus3.NIVUS_3 name
   */
  String STR_N_NIVUS_3 = Messages.getString( "STR_N_NIVUS_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus3.NIVUS_3 description
   */
  String STR_D_NIVUS_3 = Messages.getString( "STR_D_NIVUS_3" ); //$NON-NLS-1$

  // TYAVKISI_NIVUS_4 - nivus4
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus4.NIVUS_4 name
   */
  String STR_N_NIVUS_4 = Messages.getString( "STR_N_NIVUS_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus4.NIVUS_4 description
   */
  String STR_D_NIVUS_4 = Messages.getString( "STR_D_NIVUS_4" ); //$NON-NLS-1$

  // TYAVKISI_NIVUS_5 - nivus5
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus5.NIVUS_5 name
   */
  String STR_N_NIVUS_5 = Messages.getString( "STR_N_NIVUS_5" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus5.NIVUS_5 description
   */
  String STR_D_NIVUS_5 = Messages.getString( "STR_D_NIVUS_5" ); //$NON-NLS-1$

  // TYAVKISI_NIVUS_6 - nivus6
  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus6.NIVUS_6 name
   */
  String STR_N_NIVUS_6 = Messages.getString( "STR_N_NIVUS_6" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.nivus6.NIVUS_6 description
   */
  String STR_D_NIVUS_6 = Messages.getString( "STR_D_NIVUS_6" ); //$NON-NLS-1$

  // TYAVKISI_M5_MODULE_1 - module1
  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.ACTIVE_VOLTAGE1 name
   */
  String STR_N_ACTIVE_VOLTAGE1 = Messages.getString( "STR_N_ACTIVE_VOLTAGE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.ACTIVE_VOLTAGE1 description
   */
  String STR_D_ACTIVE_VOLTAGE1 = Messages.getString( "STR_D_ACTIVE_VOLTAGE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH1_1 name
   */
  String STR_N_VOLTAGE_PH1_1 = Messages.getString( "STR_N_VOLTAGE_PH1_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH1_1 description
   */
  String STR_D_VOLTAGE_PH1_1 = Messages.getString( "STR_D_VOLTAGE_PH1_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH2_1 name
   */
  String STR_N_VOLTAGE_PH2_1 = Messages.getString( "STR_N_VOLTAGE_PH2_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH2_1 description
   */
  String STR_D_VOLTAGE_PH2_1 = Messages.getString( "STR_D_VOLTAGE_PH2_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH3_1 name
   */
  String STR_N_VOLTAGE_PH3_1 = Messages.getString( "STR_N_VOLTAGE_PH3_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.VOLTAGE_PH3_1 description
   */
  String STR_D_VOLTAGE_PH3_1 = Messages.getString( "STR_D_VOLTAGE_PH3_1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH1_MODULE1 name
   */
  String STR_N_PH1_MODULE1 = Messages.getString( "STR_N_PH1_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH1_MODULE1 description
   */
  String STR_D_PH1_MODULE1 = Messages.getString( "STR_D_PH1_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH2_MODULE1 name
   */
  String STR_N_PH2_MODULE1 = Messages.getString( "STR_N_PH2_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH2_MODULE1 description
   */
  String STR_D_PH2_MODULE1 = Messages.getString( "STR_D_PH2_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH3_MODULE1 name
   */
  String STR_N_PH3_MODULE1 = Messages.getString( "STR_N_PH3_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.PH3_MODULE1 description
   */
  String STR_D_PH3_MODULE1 = Messages.getString( "STR_D_PH3_MODULE1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.ACTIVE_PWR_KW1 name
   */
  String STR_N_ACTIVE_PWR_KW1 = Messages.getString( "STR_N_ACTIVE_PWR_KW1" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module1.ACTIVE_PWR_KW1 description
   */
  String STR_D_ACTIVE_PWR_KW1 = Messages.getString( "STR_D_ACTIVE_PWR_KW1" ); //$NON-NLS-1$

  // TYAVKISI_M5_MODULE_2 - module2
  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.ACTIVE_VOLTAGE2 name
   */
  String STR_N_ACTIVE_VOLTAGE2 = Messages.getString( "STR_N_ACTIVE_VOLTAGE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.ACTIVE_VOLTAGE2 description
   */
  String STR_D_ACTIVE_VOLTAGE2 = Messages.getString( "STR_D_ACTIVE_VOLTAGE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH1_2 name
   */
  String STR_N_VOLTAGE_PH1_2 = Messages.getString( "STR_N_VOLTAGE_PH1_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH1_2 description
   */
  String STR_D_VOLTAGE_PH1_2 = Messages.getString( "STR_D_VOLTAGE_PH1_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH2_2 name
   */
  String STR_N_VOLTAGE_PH2_2 = Messages.getString( "STR_N_VOLTAGE_PH2_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH2_2 description
   */
  String STR_D_VOLTAGE_PH2_2 = Messages.getString( "STR_D_VOLTAGE_PH2_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH3_2 name
   */
  String STR_N_VOLTAGE_PH3_2 = Messages.getString( "STR_N_VOLTAGE_PH3_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.VOLTAGE_PH3_2 description
   */
  String STR_D_VOLTAGE_PH3_2 = Messages.getString( "STR_D_VOLTAGE_PH3_2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH1_MODULE2 name
   */
  String STR_N_PH1_MODULE2 = Messages.getString( "STR_N_PH1_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH1_MODULE2 description
   */
  String STR_D_PH1_MODULE2 = Messages.getString( "STR_D_PH1_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH2_MODULE2 name
   */
  String STR_N_PH2_MODULE2 = Messages.getString( "STR_N_PH2_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH2_MODULE2 description
   */
  String STR_D_PH2_MODULE2 = Messages.getString( "STR_D_PH2_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH3_MODULE2 name
   */
  String STR_N_PH3_MODULE2 = Messages.getString( "STR_N_PH3_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.PH3_MODULE2 description
   */
  String STR_D_PH3_MODULE2 = Messages.getString( "STR_D_PH3_MODULE2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.ACTIVE_PWR_KW2 name
   */
  String STR_N_ACTIVE_PWR_KW2 = Messages.getString( "STR_N_ACTIVE_PWR_KW2" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module2.ACTIVE_PWR_KW2 description
   */
  String STR_D_ACTIVE_PWR_KW2 = Messages.getString( "STR_D_ACTIVE_PWR_KW2" ); //$NON-NLS-1$

  // TYAVKISI_M5_MODULE_3 - module3
  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.ACTIVE_VOLTAGE3 name
   */
  String STR_N_ACTIVE_VOLTAGE3 = Messages.getString( "STR_N_ACTIVE_VOLTAGE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.ACTIVE_VOLTAGE3 description
   */
  String STR_D_ACTIVE_VOLTAGE3 = Messages.getString( "STR_D_ACTIVE_VOLTAGE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH1_3 name
   */
  String STR_N_VOLTAGE_PH1_3 = Messages.getString( "STR_N_VOLTAGE_PH1_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH1_3 description
   */
  String STR_D_VOLTAGE_PH1_3 = Messages.getString( "STR_D_VOLTAGE_PH1_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH2_3 name
   */
  String STR_N_VOLTAGE_PH2_3 = Messages.getString( "STR_N_VOLTAGE_PH2_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH2_3 description
   */
  String STR_D_VOLTAGE_PH2_3 = Messages.getString( "STR_D_VOLTAGE_PH2_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH3_3 name
   */
  String STR_N_VOLTAGE_PH3_3 = Messages.getString( "STR_N_VOLTAGE_PH3_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.VOLTAGE_PH3_3 description
   */
  String STR_D_VOLTAGE_PH3_3 = Messages.getString( "STR_D_VOLTAGE_PH3_3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH1_MODULE3 name
   */
  String STR_N_PH1_MODULE3 = Messages.getString( "STR_N_PH1_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH1_MODULE3 description
   */
  String STR_D_PH1_MODULE3 = Messages.getString( "STR_D_PH1_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH2_MODULE3 name
   */
  String STR_N_PH2_MODULE3 = Messages.getString( "STR_N_PH2_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH2_MODULE3 description
   */
  String STR_D_PH2_MODULE3 = Messages.getString( "STR_D_PH2_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH3_MODULE3 name
   */
  String STR_N_PH3_MODULE3 = Messages.getString( "STR_N_PH3_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.PH3_MODULE3 description
   */
  String STR_D_PH3_MODULE3 = Messages.getString( "STR_D_PH3_MODULE3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.ACTIVE_PWR_KW3 name
   */
  String STR_N_ACTIVE_PWR_KW3 = Messages.getString( "STR_N_ACTIVE_PWR_KW3" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module3.ACTIVE_PWR_KW3 description
   */
  String STR_D_ACTIVE_PWR_KW3 = Messages.getString( "STR_D_ACTIVE_PWR_KW3" ); //$NON-NLS-1$

  // TYAVKISI_M5_MODULE_4 - module4
  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.ACTIVE_VOLTAGE4 name
   */
  String STR_N_ACTIVE_VOLTAGE4 = Messages.getString( "STR_N_ACTIVE_VOLTAGE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.ACTIVE_VOLTAGE4 description
   */
  String STR_D_ACTIVE_VOLTAGE4 = Messages.getString( "STR_D_ACTIVE_VOLTAGE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH1_4 name
   */
  String STR_N_VOLTAGE_PH1_4 = Messages.getString( "STR_N_VOLTAGE_PH1_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH1_4 description
   */
  String STR_D_VOLTAGE_PH1_4 = Messages.getString( "STR_D_VOLTAGE_PH1_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH2_4 name
   */
  String STR_N_VOLTAGE_PH2_4 = Messages.getString( "STR_N_VOLTAGE_PH2_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH2_4 description
   */
  String STR_D_VOLTAGE_PH2_4 = Messages.getString( "STR_D_VOLTAGE_PH2_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH3_4 name
   */
  String STR_N_VOLTAGE_PH3_4 = Messages.getString( "STR_N_VOLTAGE_PH3_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.VOLTAGE_PH3_4 description
   */
  String STR_D_VOLTAGE_PH3_4 = Messages.getString( "STR_D_VOLTAGE_PH3_4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH1_MODULE4 name
   */
  String STR_N_PH1_MODULE4 = Messages.getString( "STR_N_PH1_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH1_MODULE4 description
   */
  String STR_D_PH1_MODULE4 = Messages.getString( "STR_D_PH1_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH2_MODULE4 name
   */
  String STR_N_PH2_MODULE4 = Messages.getString( "STR_N_PH2_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH2_MODULE4 description
   */
  String STR_D_PH2_MODULE4 = Messages.getString( "STR_D_PH2_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH3_MODULE4 name
   */
  String STR_N_PH3_MODULE4 = Messages.getString( "STR_N_PH3_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.PH3_MODULE4 description
   */
  String STR_D_PH3_MODULE4 = Messages.getString( "STR_D_PH3_MODULE4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.ACTIVE_PWR_KW4 name
   */
  String STR_N_ACTIVE_PWR_KW4 = Messages.getString( "STR_N_ACTIVE_PWR_KW4" ); //$NON-NLS-1$

  /**
   * The M5-models IDevDeviceTSAvkisi.data.module4.ACTIVE_PWR_KW4 description
   */
  String STR_D_ACTIVE_PWR_KW4 = Messages.getString( "STR_D_ACTIVE_PWR_KW4" ); //$NON-NLS-1$

  // ------------------------------------------------------------------------------------
  // для файла с языковыми константами
  // TSAvkisi
  /**
   * The M5-models IDevObjTsAvkisi.objectName name
   */
  String TSAVKISI_NAME = Messages.getString( "TSAVKISI_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjTsAvkisi.objectName description
   */
  String TSAVKISI_DESCR = Messages.getString( "TSAVKISI_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjTsAvkisi.alias name
   */
  String TSAVKISI_ALIAS = Messages.getString( "TSAVKISI_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjTsAvkisi.pathToFile name
   */
  String TSAVKISI_PATH = Messages.getString( "TSAVKISI_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjTsAvkisi.objectType name
   */
  String TSAVKISI_OBJ_TYPE = Messages.getString( "TSAVKISI_OBJ_TYPE" ); //$NON-NLS-1$

  // Bahtriony
  /**
   * The M5-models IDevObjBahtriony.objectName name
   */
  String BAHTRIONY_NAME = Messages.getString( "BAHTRIONY_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjBahtriony.objectName description
   */
  String BAHTRIONY_DESCR = Messages.getString( "BAHTRIONY_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjBahtriony.alias name
   */
  String BAHTRIONY_ALIAS = Messages.getString( "BAHTRIONY_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjBahtriony.pathToFile name
   */
  String BAHTRIONY_PATH = Messages.getString( "BAHTRIONY_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjBahtriony.objectType name
   */
  String BAHTRIONY_OBJ_TYPE = Messages.getString( "BAHTRIONY_OBJ_TYPE" ); //$NON-NLS-1$

  // Samgory
  /**
   * The M5-models IDevObjSamgory.objectName name
   */
  String SAMGORY_NAME = Messages.getString( "SAMGORY_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjSamgory.objectName description
   */
  String SAMGORY_DESCR = Messages.getString( "SAMGORY_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjSamgory.alias name
   */
  String SAMGORY_ALIAS = Messages.getString( "SAMGORY_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjSamgory.pathToFile name
   */
  String SAMGORY_PATH = Messages.getString( "SAMGORY_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjSamgory.objectType name
   */
  String SAMGORY_OBJ_TYPE = Messages.getString( "SAMGORY_OBJ_TYPE" ); //$NON-NLS-1$

  // Funicular2
  /**
   * The M5-models IDevObjFunicular2.objectName name
   */
  String FUNICULAR2_NAME = Messages.getString( "FUNICULAR2_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular2.objectName description
   */
  String FUNICULAR2_DESCR = Messages.getString( "FUNICULAR2_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular2.alias name
   */
  String FUNICULAR2_ALIAS = Messages.getString( "FUNICULAR2_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular2.pathToFile name
   */
  String FUNICULAR2_PATH = Messages.getString( "FUNICULAR2_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular2.objectType name
   */
  String FUNICULAR2_OBJ_TYPE = Messages.getString( "FUNICULAR2_OBJ_TYPE" ); //$NON-NLS-1$

  // Funicular1
  /**
   * The M5-models IDevObjFunicular1.objectName name
   */
  String FUNICULAR1_NAME = Messages.getString( "FUNICULAR1_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular1.objectName description
   */
  String FUNICULAR1_DESCR = Messages.getString( "FUNICULAR1_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular1.alias name
   */
  String FUNICULAR1_ALIAS = Messages.getString( "FUNICULAR1_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular1.pathToFile name
   */
  String FUNICULAR1_PATH = Messages.getString( "FUNICULAR1_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjFunicular1.objectType name
   */
  String FUNICULAR1_OBJ_TYPE = Messages.getString( "FUNICULAR1_OBJ_TYPE" ); //$NON-NLS-1$

  // 603
  /**
   * The M5-models IDevObjStation603.objectName name
   */
  String STATION603_NAME = Messages.getString( "STATION603_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation603.objectName description
   */
  String STATION603_DESCR = Messages.getString( "STATION603_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation603.alias name
   */
  String STATION603_ALIAS = Messages.getString( "STATION603_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation603.pathToFile name
   */
  String STATION603_PATH = Messages.getString( "STATION603_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation603.objectType name
   */
  String STATION603_OBJ_TYPE = Messages.getString( "STATION603_OBJ_TYPE" ); //$NON-NLS-1$

  // 540
  /**
   * The M5-models IDevObjStation540.objectName name
   */
  String STATION540_NAME = Messages.getString( "STATION540_NAME" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation540.objectName description
   */
  String STATION540_DESCR = Messages.getString( "STATION540_DESCR" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation540.alias name
   */
  String STATION540_ALIAS = Messages.getString( "STATION540_ALIAS" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation540.pathToFile name
   */
  String STATION540_PATH = Messages.getString( "STATION540_PATH" ); //$NON-NLS-1$

  /**
   * The M5-models IDevObjStation540.objectType name
   */
  String STATION540_OBJ_TYPE = Messages.getString( "STATION540_OBJ_TYPE" ); //$NON-NLS-1$

}
