package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.miverex.core.tslib.av.impl.AvUtils.AV_FALSE;
import static org.miverex.core.tslib.av.impl.AvUtils.AV_TRUE;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_DEFAULT_VALUE;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_DESCRIPTION;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_IS_NULL_ALLOWED;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_NAME;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.MutableCell;
import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.impl.DataType;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoEventInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

/**
 * Парсер конфигурационного файла описания класса
 *
 */
public class Ods2DtoClassInfoParser {

  /**
   * Prefixes are matched case-sensitively with startsWith: "atrTemp" is accepted, "ATRTemp" and
   * "xatr" are skipped.
   */
  private static String ATR_PREFIX = "atr";
  private static String RTD_PREFIX = "rtd";// rtdata
  private static String EVT_PREFIX = "evt";
  private static String CMD_PREFIX = "cmd";

  /**
   * Shared by all parse calls and never cleared, so classes from several files add up, and
   * updateSysdescr sends all of them.
   */
  private static final StringMap<DtoClassInfo> dtoClassInfoesMap = new StringMap<>();

  static String CMDARGID_VALUE = "value";

  // события
  static String     EVPID_OLD_VAL        = "oldVal";
  /**
   * The old value may be null, but the new value may not; both int and float variants share the
   * ids oldVal and newVal.
   */
  static DataDef    EVPDD_OLD_VAL_FLOAT  = DataDef.create( EVPID_OLD_VAL, EAtomicType.FLOATING, //
      TSID_NAME, "старое значение", //
      TSID_DESCRIPTION, "Старое значение", //
      TSID_IS_NULL_ALLOWED, AV_TRUE ); //

  static DataDef EVPDD_OLD_VAL_INT = DataDef.create( EVPID_OLD_VAL, EAtomicType.INTEGER, //
      TSID_NAME, "старое значение", //
      TSID_DESCRIPTION, "Старое значение", //
      TSID_IS_NULL_ALLOWED, AV_TRUE ); //

  static String     EVPID_NEW_VAL       = "newVal";
  static DataDef    EVPDD_NEW_VAL_FLOAT = DataDef.create( EVPID_NEW_VAL, EAtomicType.FLOATING, //
      TSID_NAME, "новое значение", //
      TSID_DESCRIPTION, "Новое значение", //
      TSID_IS_NULL_ALLOWED, AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.avFloat( 0 ) //
  );

  static DataDef EVPDD_NEW_VAL_INT = DataDef.create( EVPID_NEW_VAL, EAtomicType.INTEGER, //
      TSID_NAME, "новое значение", //
      TSID_DESCRIPTION, "Новое значение", //
      TSID_IS_NULL_ALLOWED, AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.AV_0 //
  );

  /**
   * Parameter set for boolean events, which carry only the new state.
   */
  static String  EVPID_ON   = "on";
  static DataDef EVPDD_ON   = DataDef.create( EVPID_ON, EAtomicType.BOOLEAN, //
      TSID_NAME, "вкл:", //
      TSID_DESCRIPTION, "включено", //
      TSID_IS_NULL_ALLOWED, AV_FALSE, //
      TSID_DEFAULT_VALUE, AV_FALSE //
  );

  /**
   * Row number in A1 notation, so 2 skips the header row, with the first class in B2.
   */
  final static int FIRST_ROW            = 2;
  /**
   * Scanning stops after 51 consecutive empty class id cells, because the check is greater-than
   * and runs before the next row is read.
   */
  final static int EMPTY_ROW_TERMINATE  = 50;

  private static final String CLASSES_TAB_NAME = "Классы";

  private static final String CLASS_ID_COL    = "B";
  private static final String CLASS_NAME_COL  = "C";
  private static final String CLASS_DESCR_COL = "D";

  private static final String DATA_TYPE_COL = "L";

  /**
   * Attributes and rtdata share column N. The id prefix, atr or rtd, decides which reader takes
   * the entry.
   */
  private static final String ATR_ID_COL   = "N";
  private static final String ATR_NAME_COL = "O";
  private static final String ATR_DESCR_COL = "P";

  private static final String DATA_ID_COL    = "N";
  private static final String DATA_NAME_COL  = "O";
  private static final String DATA_DESCR_COL = "P";
  private static final String DATA_SYNC_COL  = "Q";

  private static final String EVT_ID_COL   = "R";
  private static final String EVT_NAME_COL = "S";

  private static final String CMD_ID_COL   = "X";
  private static final String CMD_NAME_COL = "Y";

  /**
   * Builds an A1-style reference, for example ("B", 2) gives "B2".
   */
  private static String cellRef( String aColumnLetter, int nRowIndex ) {
    return aColumnLetter + Integer.toString( nRowIndex );
  }

  /**
   * Fills the shared class map from the sheet named "Классы". It returns silently if that sheet is
   * missing. An unknown type or a bad event type throws and leaves the rows read so far in the
   * map.
   */
  public static void parse( File aOdsFile ) throws IOException {
    int emptyCount = 0;
    MutableCell<?> cell = null;

    // откроем таблицу классов
    SpreadSheet spread = SpreadSheet.createFromFile( aOdsFile );
    Sheet sheet = spread.getSheet( CLASSES_TAB_NAME );
    if( sheet == null ) {// :TODO ошибка файла
      return;
    }

    // One row names a class and may add one rtdata or attribute, one event and one command.
    // Repeating the class id on later rows adds more members to the same class.
    for( int nRowIndex = FIRST_ROW; nRowIndex <= sheet.getRowCount(); nRowIndex++ ) {
      if( emptyCount > EMPTY_ROW_TERMINATE ) {
        // слишком много пустых подряд в колонке идентификатора класса, прекратим сканировать файл дальше
        break;
      }
      cell = sheet.getCellAt( cellRef( CLASS_ID_COL, nRowIndex ) );
      boolean empty = cell.isEmpty();
      if( empty ) { // Пустое значение
        emptyCount++;
        continue;
      }
      emptyCount = 0;

      // Читаем идентификатор класса из его строки
      String classId = cell.getTextValue();
      // получим класс по уникальному идентификатору или создадим новый
      DtoClassInfo dtoClass = getDtoClassInfo( classId, sheet, nRowIndex );

      // добавим все читанные описания в класс
      // заполним список параметрик данных
      readDataInfo( dtoClass, sheet, nRowIndex );
      // заполним список параметрик события
      readEventInfo( dtoClass, sheet, nRowIndex );
      // заполним список параметрик команды
      readCmdInfo( dtoClass, sheet, nRowIndex );

      // заполним список параметрик атрибутов
      readAttrInfo( dtoClass, sheet, nRowIndex );
    }
  }

  /**
   * Передаёт прочитанное описание классов в sysdescr Обновляет описание уже имеющихся классов, иначе создаёт их.
   *
   * @param aConn ISkConnection соединение с сервером uskat
   */
  public static void updateSysdescr( ISkConnection aConn ) {
    // Each class collected so far is defined on the server, including classes from earlier parse
    // calls.
    for( String classId : dtoClassInfoesMap.keys() ) {
      DtoClassInfo dtoClassInfo = dtoClassInfoesMap.getByKey( classId );
      aConn.coreApi().sysdescr().defineClass( dtoClassInfo );
    }
  }

  private static void readAttrInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;
    { // Читаем идентификатор атрибута
      cell = aSheet.getCellAt( cellRef( ATR_ID_COL, aRowIndex ) );
      empty = cell.isEmpty();
      if( empty ) { // Пустое значение, конец
        return;
      }
      // идентификатор параметрика должен начинаться с префикса
      String atrId = cell.getTextValue();
      // Entries in column N without the atr prefix are ignored here, so rtd rows are not also
      // added as attributes.
      if( !atrId.startsWith( ATR_PREFIX ) ) {
        return;
      }

      // получим тип данных
      EAtomicType atomicType = dataType( aSheet, aRowIndex );

      // выбираем тип из enum'а
      IDataDef ddType = IAvMetaConstants.DDEF_NONE;
      // dataType only yields BOOLEAN, INTEGER, FLOATING or STRING, so the NONE, TIMESTAMP and
      // VALOBJ branches are never taken.
      switch( atomicType ) {
        case NONE:
          ddType = IAvMetaConstants.DDEF_NONE;
          break;
        case BOOLEAN:
          ddType = IAvMetaConstants.DDEF_BOOLEAN;
          break;
        case INTEGER:
          ddType = IAvMetaConstants.DDEF_INTEGER;
          break;
        case FLOATING:
          ddType = IAvMetaConstants.DDEF_FLOATING;
          break;
        case STRING:
          ddType = IAvMetaConstants.DDEF_STRING;
          break;
        case TIMESTAMP:
          ddType = IAvMetaConstants.DDEF_TIMESTAMP;
          break;
        case VALOBJ:
          ddType = IAvMetaConstants.DDEF_VALOBJ;
          break;
      }

      // Имя
      cell = aSheet.getCellAt( cellRef( ATR_NAME_COL, aRowIndex ) );
      String name = cell.getTextValue();

      // Описание
      cell = aSheet.getCellAt( cellRef( ATR_DESCR_COL, aRowIndex ) );
      String descr = cell.getTextValue();

      // создадим описание параметра класса
      IDtoAttrInfo atrInfo = DtoAttrInfo.create2( atrId, ddType, TSID_NAME, name, TSID_DESCRIPTION, descr );

      // добавим в список
      aDtoClass.attrInfos().add( atrInfo );
    }
  }

  private static void readCmdInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;
    { // Читаем идентификатор команды
      cell = aSheet.getCellAt( cellRef( CMD_ID_COL, aRowIndex ) );
      empty = cell.isEmpty();
      if( empty ) { // Пустое значение, конец
        return;
      }
      // идентификатор параметрика должен начинаться с префикса
      String cmdId = cell.getTextValue();
      // Cells in column X that lack the cmd prefix add no command.
      if( !cmdId.startsWith( CMD_PREFIX ) ) {
        return;
      }

      // получим тип единственного аргумента команды
      EAtomicType type = dataType( aSheet, aRowIndex );

      // Имя команды
      cell = aSheet.getCellAt( cellRef( CMD_NAME_COL, aRowIndex ) );
      String name = cell.getTextValue();

      // Описание
      cell = aSheet.getCellAt( cellRef( CMD_NAME_COL, aRowIndex ) );
      String descr = cell.getTextValue();

      // создадим описание команды класса
      DtoCmdInfo info = DtoCmdInfo.create1( cmdId,
          new StridablesList<IDataDef>( DataDef.create( CMDARGID_VALUE, type, //
              TSID_NAME, "значение", //
              TSID_DESCRIPTION, "значение", //
              TSID_IS_NULL_ALLOWED, AV_FALSE ) ),
          OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

      // добавим в список
      aDtoClass.cmdInfos().add( info );
    }
  }

  private static void readEventInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;
    { // Читаем идентификатор события
      cell = aSheet.getCellAt( cellRef( EVT_ID_COL, aRowIndex ) );
      empty = cell.isEmpty();
      if( empty ) { // Пустое значение, конец
        return;
      }
      // идентификатор события должен начинаться с префикса
      String evtId = cell.getTextValue();
      // Cells in column R that lack the evt prefix add no event.
      if( !evtId.startsWith( EVT_PREFIX ) ) {
        return;
      }

      // Какого типа событие
      EAtomicType type = dataType( aSheet, aRowIndex );

      // Имя
      cell = aSheet.getCellAt( cellRef( EVT_NAME_COL, aRowIndex ) );
      String name = cell.getTextValue();
      // Описание
      cell = aSheet.getCellAt( cellRef( EVT_NAME_COL, aRowIndex ) );
      String descr = cell.getTextValue();

      // создадим параметры с которыми будет взываться событие
      StridablesList<IDataDef> evParams = switch( type ) {
        case NONE -> // не «выстреливаем» с таким типом
          throw invalidParamTypeExcpt( aRowIndex, type );
        case BOOLEAN -> // да/нет
          new StridablesList<>( EVPDD_ON );
        case INTEGER -> // старое + новое
          new StridablesList<>( EVPDD_OLD_VAL_INT, EVPDD_NEW_VAL_INT );
        case FLOATING -> // старое + новое
          new StridablesList<>( EVPDD_OLD_VAL_FLOAT, EVPDD_NEW_VAL_FLOAT );
        case STRING -> // не «выстреливаем» с таким типом
          throw invalidParamTypeExcpt( aRowIndex, type );
        case TIMESTAMP -> // не «выстреливаем» с таким типом
          throw invalidParamTypeExcpt( aRowIndex, type );
        case VALOBJ -> // не «выстреливаем» с таким типом
          throw invalidParamTypeExcpt( aRowIndex, type );
      };

      // создадим описание события
      DtoEventInfo info = DtoEventInfo.create1( evtId, true, evParams,
          OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

      // добавим в список
      aDtoClass.eventInfos().add( info );
    }
  }

  /**
   * Непредусмотренный тип параметров для события
   *
   * @param aRowIndex int - номер строки параметрика
   * @param type {@link EAtomicType} - тип параметров
   * @return непроверямое исключение
   */
  private static TsIllegalArgumentRtException invalidParamTypeExcpt( int aRowIndex, EAtomicType type ) {
    // The message carries the row number from A1 notation, so it matches the row the spreadsheet
    // shows.
    return new TsIllegalArgumentRtException( "Row %d\n Can't create event parameters with type %s", aRowIndex,
        type.id() );
  }

  /**
   * Опрелить тип данных строки параметрика
   *
   * @param aSheet {@link Sheet} лист таблицы
   * @param aRowIndex int номер строки параметрика
   * @return {@link EAtomicType} тип данных
   */
  private static EAtomicType dataType( Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell = aSheet.getCellAt( cellRef( DATA_TYPE_COL, aRowIndex ) );
    boolean empty = cell.isEmpty();
    // A blank type cell counts as boolean, so rows without a type give boolean data, events and
    // commands.
    if( empty ) { // Пустое значение - логический тип
      return EAtomicType.BOOLEAN;
    }
    String dataTypeStr = cell.getTextValue();
    return getDataType( dataTypeStr );
  }

  /**
   * Прочитать информацию данного класса
   *
   * @param aDtoClass {@link DtoClassInfo} - описание класса
   * @param aSheet {@link Sheet} - лист таблицы
   * @param aRowIndex int - номер текущей строки
   */
  private static void readDataInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;
    {// читаем идентификатор параметрика
      cell = aSheet.getCellAt( cellRef( DATA_ID_COL, aRowIndex ) );
      empty = cell.isEmpty();
      if( empty ) { // Пустое значение, конец
        return;
      }
      // идентификатор параметрика должен начинаться с префикса
      String dataId = cell.getTextValue();
      // Column N entries without the rtd prefix, such as attributes, are skipped here.
      if( !dataId.startsWith( RTD_PREFIX ) ) {
        return;
      }

      // получим тип данных
      EAtomicType type = dataType( aSheet, aRowIndex );

      // Имя
      cell = aSheet.getCellAt( cellRef( DATA_NAME_COL, aRowIndex ) );
      String name = cell.getTextValue();

      // Описание
      cell = aSheet.getCellAt( cellRef( DATA_DESCR_COL, aRowIndex ) );
      String descr = cell.getTextValue();

      // Синхронизировать со шкалой времени (непустая ячейка)
      cell = aSheet.getCellAt( cellRef( DATA_SYNC_COL, aRowIndex ) );
      // Any non-blank text turns sync on, including "0" or "no".
      String syncStr = cell.getTextValue();
      boolean sync = !syncStr.isBlank();
      // Synced data gets 1_000 and unsynced data gets 1.
      int deltaT = sync ? 1_000 : 1;

      // :TODO проверки?
      // :TODO читать признак wratable write history, read history

      // создадим описание параметра класса
      IDtoRtdataInfo dataInfo = DtoRtdataInfo.create1( dataId, new DataType( type ), true, true, sync, deltaT,
          OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );
      // добавим параметрик в список
      aDtoClass.rtdataInfos().add( dataInfo );
    }
  }

  /**
   * Получить тип данных по представлению (строки) из конфигурационного файла
   *
   * @param aDataTypeStr String - строковое представление типа
   * @return EAtomicType - атомарный тип данных
   */
  private static EAtomicType getDataType( String aDataTypeStr ) {
    // тип определяется по вхождению подстроки
    if( aDataTypeStr.indexOf( "Boolean" ) >= 0 ) {
      // The first match wins, in the order Boolean, Int, Float, String. "UInt16" gives INTEGER,
      // and a text holding both "Int" and "Float" gives INTEGER. Matching is case-sensitive, so
      // "int" falls through and throws.
      return EAtomicType.BOOLEAN;
    }
    if( aDataTypeStr.indexOf( "Int" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }
    if( aDataTypeStr.indexOf( "Float" ) >= 0 ) {
      return EAtomicType.FLOATING;
    }
    if( aDataTypeStr.indexOf( "String" ) >= 0 ) {
      return EAtomicType.STRING;
    }
    // This unchecked exception ends parse, and the rows read before it stay in the shared map.
    throw new TsIllegalArgumentRtException( "Unknown type: %s", aDataTypeStr );// :TODO исключение типа
  }

  /**
   * Получить информацию о классе
   *
   * @param aClassId - идентификатор класса
   * @param aSheet - лист таблицы
   * @param aRowIndex - номер текущей строки таблицы
   * @return DTO описание класса
   */
  private static DtoClassInfo getDtoClassInfo( String aClassId, Sheet aSheet, int aRowIndex ) {
    // Only the first row with a given class id sets the class name and description. Later rows
    // with that id reuse the stored object and ignore columns C and D.
    if( !dtoClassInfoesMap.hasKey( aClassId ) ) {

      // Имя
      MutableCell<?> cell = aSheet.getCellAt( cellRef( CLASS_NAME_COL, aRowIndex ) );
      String scName = cell.getTextValue();

      // Описание
      cell = aSheet.getCellAt( cellRef( CLASS_DESCR_COL, aRowIndex ) );
      String descr = cell.getTextValue();

      IOptionSetEdit params = new OptionSet();
      params.setStr( TSID_NAME, scName );
      params.setStr( TSID_DESCRIPTION, descr );

      // создадим класс
      // :TODO определить класс-родитель

      DtoClassInfo cinf = new DtoClassInfo( aClassId, "SkObject", params );

      // сделаем явное указание что классы не является исходным кодом USkat-a и как следствие будет перенесен из
      // класса параметров this на сервер uskat
      ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS.setValue( cinf.params(), AvUtils.AV_FALSE );
      ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS.setValue( cinf.params(), AvUtils.AV_FALSE );

      // The class is stored before any members are added, so the reader methods fill this same
      // instance.
      dtoClassInfoesMap.put( aClassId, cinf );
    }
    return dtoClassInfoesMap.getByKey( aClassId );
  }

  public static void main( String[] args ) {
  }

}
