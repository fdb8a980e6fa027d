/*
 * Builds class descriptions for a system description from a spreadsheet workbook and defines them
 * through an ISkConnection. parse first reads the classId sheet. It defines each named class, with
 * the optional link on its row, on the server at once, and caches its DTO in a static map keyed by
 * class id. It then walks the classDescr sheet, adding rt-data, events and commands row by row to
 * the cached DTOs; for each rt-data row with a matching header in the mask sheet, it also adds the
 * items in the numbered block below that header. Finally the classAttr sheet adds attributes and
 * extra rt-data. These additions reach the server only when updateSysdescr is called afterwards,
 * and most sheet scans stop once a count of empty rows passes EMPTY_ROW_TERMINATE.
 */
package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.*;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.MutableCell;
import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.impl.DataType;
import org.miverex.core.tslib.av.metainfo.IAvMetaConstants;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSetUtils;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.SingleStringList;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.utils.errors.TsIllegalArgumentRtException;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.ISkHardConstants;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoLinkInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.impl.dto.DtoAttrInfo;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoCmdInfo;
import org.miverex.uskat.core.impl.dto.DtoEventInfo;
import org.miverex.uskat.core.impl.dto.DtoLinkInfo;
import org.miverex.uskat.core.impl.dto.DtoRtdataInfo;

/**
 * Класс чтения сисемных описаний,
 * из таблицы SM7_OPC_UA_VDC.ods, Листы classDescr, classId, mask и classAttr.
 * <p>
 * Логика работы с системным описанием,
 * описывается в классе {@link #parse(ISkConnection, File)}.
 * <p>
 * {@link #parse(ISkConnection, File)}<br>
 * <tt>{@link #getDtoClassInfo(String, Sheet)}</tt> <- <tt>{@link #dtoClassInfoesMap}</tt><br>
 * <tt>{@link #readDataInfo(DtoClassInfo, Sheet, int)}</tt>-<br>
 * <tt>{@link #readEventInfo(DtoClassInfo, Sheet, int)}</tt><br>
 * <tt>{@link #readCmdInfo(DtoClassInfo, Sheet, int)}</tt>
 * <p>
 * {@link #ensureAttrsNdExtendedRtDatas(Sheet)}<br>
 * <tt>{@link #readExtDataInfo(DtoClassInfo, Sheet, int)}</tt><br>
 * <tt>{@link #readAttrInfo(DtoClassInfo, Sheet, int)}</tt>
 * <p>
 * {@link #parse(ISkConnection, File)}<br>
 * <tt>{@link #maskRow(Sheet, String, String)}</tt><br>
 * <tt>{@link #readMaskDataInfoes(Sheet, int, DtoClassInfo)}</tt>-<br>
 * <tt>{@link #readMaskEventInfoes(Sheet, int, int, DtoClassInfo)}</tt>-<br>
 * <tt>{@link #readMaskCmdInfoes(Sheet, int, int, DtoClassInfo)}</tt>.<br>
 *
 * <p>
 * Подробное описание экземпляров классов описывается в таблице.
 *
 */
@SuppressWarnings("javadoc")
public class OdsOPC_UA2DtoClassInfoParser {

  /**
   * Each reader checks its id with startsWith before reading the rest of a row. Only ids beginning
   * with these texts become attributes, rt-data, events or commands; other ids in those columns
   * are skipped without error.
   */
  private static String ATR_PREFIX = "atr";
  private static String RTD_PREFIX = "rtd";
  private static String EVT_PREFIX = "evt";
  private static String CMD_PREFIX = "cmd";

  /**
   * Class DTOs keyed by class id, filled by ensureUpperClasses and getDtoClassInfo and extended by
   * the read methods. The field is static and the shown code only adds to it, so entries from
   * earlier parse calls stay and are defined again by updateSysdescr.
   */
  private final static StringMap<DtoClassInfo> dtoClassInfoesMap = new StringMap<>();

  /**
   * Id of the single argument every generated command gets; the argument's type is the type of the
   * row that defines the command.
   */
  static String CMDARGID_VALUE = "value";

  static String EVPID_OLD_VAL = "oldVal";

  /**
   * Event parameters shared by all numeric events: an INTEGER event gets the _INT old and new pair
   * and a FLOATING event the _FLOAT pair, with the old value nullable and the new one not.
   */
  static DataDef EVPDD_OLD_VAL_FLOAT = DataDef.create( //
      EVPID_OLD_VAL, EAtomicType.FLOATING, //
      TSID_NAME, "старое значение", //
      TSID_DESCRIPTION, "Старое значение", //
      TSID_IS_NULL_ALLOWED, AvUtils.AV_TRUE//
  );

  static DataDef EVPDD_OLD_VAL_INT = DataDef.create( //
      EVPID_OLD_VAL, EAtomicType.INTEGER, //
      TSID_NAME, "старое значение", //
      TSID_DESCRIPTION, "Старое значение", //
      TSID_IS_NULL_ALLOWED, AvUtils.AV_TRUE//
  );

  static String EVPID_NEW_VAL = "newVal";

  static DataDef EVPDD_NEW_VAL_FLOAT = DataDef.create( //
      EVPID_NEW_VAL, EAtomicType.FLOATING, //
      TSID_NAME, "новое значение", //
      TSID_DESCRIPTION, "Новое значение", //
      TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.avFloat( 0 )//
  );

  static DataDef EVPDD_NEW_VAL_INT = DataDef.create( //
      EVPID_NEW_VAL, EAtomicType.INTEGER, //
      TSID_NAME, "новое значение", //
      TSID_DESCRIPTION, "Новое значение", //
      TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.AV_0//
  );

  static String EVPID_ON = "on";

  /**
   * Sole parameter of any event whose row type is BOOLEAN, including rows with an empty type cell,
   * since dataType falls back to BOOLEAN.
   */
  static DataDef EVPDD_ON = DataDef.create( //
      EVPID_ON, EAtomicType.BOOLEAN, //
      TSID_NAME, "вкл:", //
      TSID_DESCRIPTION, "включено", //
      TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.AV_FALSE//
  );

  /**
   * Row numbers are the 1-based numbers of cell addresses, so the classDescr and mask scans start
   * at the sheet's second row.
   */
  static final int FIRST_ROW = 2;
  /**
   * Loops test emptyCount <= 50 before a row or ++emptyCount > 50 on it, so in both forms the 51st
   * counted empty row ends a scan.
   */
  static final int EMPTY_ROW_TERMINATE = 50;
  // Sheet names
  private static final String CLASSES_NAMES_TAB_NAME = "classId";
  private static final String CLASSES_TAB_NAME       = "classDescr";
  private static final String MASK_TAB_NAME          = "mask";
  private static final String CLASS_ATTR_TAB_NAME    = "classAttr";

  // Vendor class descr sheet column addresses
  private static final String CD_SHEET_CLASS_ID_COL  = "B";
  /**
   * Column B is also the class-id column of the mask sheet. H is the type column that dataType
   * reads on every sheet passed to it, classAttr included.
   */
  private static final String CD_SHEET_DATA_TYPE_COL = "H";

  // Vendor class descr. attributes
  private static final String ATR_ID_COL            = "C";
  /**
   * Read only from the classAttr sheet by readAttrInfo; the attribute type comes from D through
   * attrType, not from H.
   */
  private static final String ATR_NAME_COL          = "E";
  private static final String ATR_DESCR_COL         = "F";
  private static final String ATR_DEFAULT_VALUE_COL = "G";
  private static final String ATTR_DATA_TYPE_COL    = "D";

  // Column that contains the address of the mask of the input data
  private static final String MASK_COL = "K";

  // Vendor class descr. data
  private static final String DATA_ID_COL    = "N";
  /**
   * Used on both the classDescr and mask sheets; any non-blank text in Q makes the rt-data
   * synchronous.
   */
  private static final String DATA_NAME_COL  = "O";
  private static final String DATA_DESCR_COL = "P";
  private static final String DATA_SYNC_COL  = "Q";

  // Vendor class descr. events
  private static final String EVT_ID_COL   = "R";
  private static final String EVT_NAME_COL = "S";

  // Vendor class descr. command
  private static final String CMD_ID_COL   = "X";
  private static final String CMD_NAME_COL = "Y";

  // Class id sheet column addresses
  private static final String CI_SHEET_ROW_NUM_COL     = "A";
  /**
   * Column A only has to be non-empty for a row to count. C holds the class id, D and E name and
   * describe the class, and G to K describe an optional link.
   */
  private static final String CI_SHEET_CLASS_ID_COL    = "C";
  private static final String CI_SHEET_CLASS_NAME_COL  = "D";
  private static final String CI_SHEET_CLASS_DESCR_COL = "E";
  private static final String CI_SHEET_LINK_ID_COL     = "G";
  private static final String CI_SHEET_TARGET_CLASS_COL    = "H";
  private static final String CI_SHEET_LINK_COUNT_COL  = "I";
  private static final String CI_SHEET_LINK_NAME_COL   = "J";
  private static final String CI_SHEET_LINK_DESCR_COL  = "K";

  // Class attrs sheet column addresses
  private static final String CI_ATTR_SHEET_ROW_NUM_COL     = "A";
  /**
   * Column A marks a used row and B names a class that must already be in the map.
   */
  private static final String CI_ATTR_SHEET_CLASS_ID_COL    = "B";
  private static final String CI_ATTR_SHEET_DATA_TYPE_COL   = "C";

  // Class attrs sheet column addresses for data
  private static final String EXT_DATA_ID_COL        = "I";
  /**
   * Extra rt-data columns of the classAttr sheet, read by readExtDataInfo.
   */
  private static final String EXT_DATA_NAME_COL      = "J";
  private static final String EXT_DATA_DESCR_COL     = "K";

  /**
   * A class-id cell whose trimmed text equals either marker is treated by isCellValidClassId as
   * holding no id.
   */
  private static final String CELL_NO_DATA = "#Н/Д";
  private static final String CELL_NA      = "#N/A";

  // Rows numbers map
  private static final int CI_SHEET_FIRST_ROW       = 3;
  /**
   * Scans of the classId and classAttr sheets begin at row 3.
   */
  private static final int CI_ATTR_SHEET_FIRST_ROW  = 3;

  /**
   * Joins a column letter and a row number into the address form getCellAt takes, e.g. ("N", 5)
   * gives "N5".
   */
  private static String cellRef( String aColumnLetter, int nRowIndex ) {
    return aColumnLetter + Integer.toString( nRowIndex );
  }

  /**
   * Each sheet comes from a separate createFromFile call, so the file is loaded four times.
   * IOException comes from loading. Runtime exceptions from the readers, such as an unknown type
   * or an event of STRING type, end the parse partway, after ensureUpperClasses has already
   * defined classes on the server.
   */
  public static void parse( ISkConnection aConn, File aOdsFile )
      throws IOException {

    int emptyCount = 0;
    MutableCell<?> cell = null;

    Sheet sheet = SpreadSheet.createFromFile( aOdsFile )
        .getSheet( CLASSES_TAB_NAME );
    Sheet classNamesSheet = SpreadSheet.createFromFile( aOdsFile ).getSheet( CLASSES_NAMES_TAB_NAME );
    Sheet maskSheet = SpreadSheet.createFromFile( aOdsFile ).getSheet( MASK_TAB_NAME );
    Sheet classAttrSheet = SpreadSheet.createFromFile( aOdsFile ).getSheet( CLASS_ATTR_TAB_NAME );

    // Tested only after all four loads; returning here also skips ensureUpperClasses, so nothing
    // is defined or cached.
    if( sheet == null )
      return;

    // define upper classes first
    ensureUpperClasses( aConn.coreApi(), classNamesSheet );

    // Stops at the last row or after 51 empty class-id cells in a row. Cells holding a marker text
    // are skipped without being counted and without resetting the count.
    for( int nRowIndex = FIRST_ROW; (nRowIndex <= sheet.getRowCount())
        && (emptyCount <= EMPTY_ROW_TERMINATE); nRowIndex++ ) {

      cell = sheet.getCellAt( cellRef( CD_SHEET_CLASS_ID_COL, nRowIndex ) );

      boolean validCell = isCellValidClassId( cell );

      if( !validCell ) {
        // Считать колличетво подрядящих пустых строк
        if( cell.isEmpty() ) {
          emptyCount++;
        }
        continue;
      }

      emptyCount = 0;
      String classId = cell.getTextValue();

      // Several classDescr rows may share a class id; each adds its own data, event and command to
      // one cached DTO, which getDtoClassInfo builds from the classId sheet only if it is not
      // cached yet.
      DtoClassInfo dtoClass = getDtoClassInfo( classId, classNamesSheet );

      // Only the rt-data result is kept, because a mask block is found by the pair of class id and
      // data id. A row without rtd data never gets a mask.
      IDtoRtdataInfo di = readDataInfo( dtoClass, sheet, nRowIndex );
      readEventInfo( dtoClass, sheet, nRowIndex );
      readCmdInfo( dtoClass, sheet, nRowIndex );

      if( di != null ) {

        // Returns the header row whose columns B and N equal this class id and data id, or -1 when
        // there is none.
        int maskRow = maskRow( maskSheet, classId, di.id() );
        if( maskRow > 0 ) {
          // Example: a header at row 20 with integers in K on rows 21 to 24 makes
          // readMaskDataInfoes read rows 21 to 24 and return 25. The event and command readers
          // then use 25 as an exclusive end.
          int maskFirstRow = maskRow + 1;
          // Read mask data
          int maskLastRow = readMaskDataInfoes( maskSheet, maskFirstRow, dtoClass );
          // Read mask events
          readMaskEventInfoes( maskSheet, maskFirstRow, maskLastRow, dtoClass );
          // Read mask commands
          readMaskCmdInfoes( maskSheet, maskFirstRow, maskLastRow, dtoClass );
        }
      }
    }

    // Runs after the class loop, so classes first cached by getDtoClassInfo there can also receive
    // attributes and extra rt-data.
    ensureAttrsNdExtendedRtDatas( classAttrSheet );

  }

  /**
   * Builds commands exactly as readCmdInfo does, but for each mask row from aFirstRow up to, not
   * including, aLastRow; rows with empty or non-cmd ids in X are skipped.
   */
  private static void readMaskCmdInfoes( Sheet aMaskSheet, int aFirstRow, int aLastRow,
      DtoClassInfo aDtoClass ) {
    for( int currRow = aFirstRow; currRow < aLastRow; currRow++ ) {

      MutableCell<?> cell;
      cell = aMaskSheet.getCellAt( cellRef( CMD_ID_COL, currRow ) );
      boolean empty = cell.isEmpty();
      if( empty ) {
        continue;
      }

      String cmdId = cell.getTextValue();
      if( !cmdId.startsWith( CMD_PREFIX ) ) {
        continue;
      }

      EAtomicType type = dataType( aMaskSheet, currRow );

      cell = aMaskSheet.getCellAt( cellRef( CMD_NAME_COL, currRow ) );
      String name = cell.getTextValue();

      cell = aMaskSheet.getCellAt( cellRef( CMD_NAME_COL, currRow ) );
      String descr = cell.getTextValue();

      DtoCmdInfo info = DtoCmdInfo.create1( cmdId, //
          new StridablesList<>( DataDef.create( CMDARGID_VALUE, type, //
              TSID_NAME, "значение", //
              TSID_DESCRIPTION, "значение", //
              TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE//
          ) ), //
          OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

      aDtoClass.cmdInfos().add( info );
    }

  }

  /**
   * Applies readEventInfo's rules to each mask row in [aFirstRow, aLastRow). A row whose type
   * resolves to STRING throws with that mask row's number and ends the whole parse.
   */
  private static void readMaskEventInfoes( Sheet aMaskSheet, int aFirstRow, int aLastRow,
      DtoClassInfo aDtoClass ) {

    for( int currRow = aFirstRow; currRow < aLastRow; currRow++ ) {

      MutableCell<?> cell;
      cell = aMaskSheet.getCellAt( cellRef( EVT_ID_COL, currRow ) );
      boolean empty = cell.isEmpty();
      if( empty ) {
        continue;
      }

      String evtId = cell.getTextValue();
      if( !evtId.startsWith( EVT_PREFIX ) ) {
        continue;
      }

      EAtomicType type = dataType( aMaskSheet, currRow );

      cell = aMaskSheet.getCellAt( cellRef( EVT_NAME_COL, currRow ) );
      String name = cell.getTextValue();

      cell = aMaskSheet.getCellAt( cellRef( EVT_NAME_COL, currRow ) );
      String descr = cell.getTextValue();

      /**
       * Event parameters exist only for BOOLEAN, INTEGER, FLOATING
       */
      StridablesList<IDataDef> evParams = switch( type ) {
        // Of the types dataType can return, only STRING reaches a throwing branch; BOOLEAN,
        // INTEGER and FLOATING each map to fixed shared parameter definitions.
        case NONE -> throw invalidParamTypeExcpt( currRow, type );
        case BOOLEAN -> new StridablesList<>( EVPDD_ON );
        case INTEGER -> new StridablesList<>( EVPDD_OLD_VAL_INT, EVPDD_NEW_VAL_INT );
        case FLOATING -> new StridablesList<>( EVPDD_OLD_VAL_FLOAT, EVPDD_NEW_VAL_FLOAT );
        case STRING -> throw invalidParamTypeExcpt( currRow, type );
        case TIMESTAMP -> throw invalidParamTypeExcpt( currRow, type );
        case VALOBJ -> throw invalidParamTypeExcpt( currRow, type );
      };

      DtoEventInfo info = DtoEventInfo.create1( evtId, true, evParams,
          OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

      aDtoClass.eventInfos().add( info );
    }

  }

  /**
   * Walks rows from aFirstRow while column K holds an integer, adding each rtd row as rt-data, and
   * returns the first row whose K cell is not an integer. If the block runs past the sheet's last
   * row, it throws instead.
   */
  private static int readMaskDataInfoes( Sheet aMaskSheet, int aFirstRow, DtoClassInfo aDtoClass ) {
    int currRow = aFirstRow;
    int retVal = currRow;

    do {
      // retVal is set before the check, so the row that fails it is the one returned. Rows with
      // empty or non-rtd data ids still belong to the block.
      retVal = currRow;

      MutableCell<?> cell;
      cell = aMaskSheet.getCellAt( cellRef( MASK_COL, currRow ) );

      boolean empty = cell.isEmpty();
      // For non-integer text, isNumber logs the parse exception before this returns, so a block
      // ending on a text cell leaves an error in the log. An empty cell ends the block without
      // logging.
      if( !isNumber( cell ) ) {
        return retVal;
      }

      cell = aMaskSheet.getCellAt( cellRef( DATA_ID_COL, currRow ) );
      empty = cell.isEmpty();
      if( empty ) {
        currRow++;
        continue;
      }

      String dataId = cell.getTextValue();
      // Разбор данных возможен только для данных типа rtd...
      if( !dataId.startsWith( RTD_PREFIX ) ) {
        currRow++;
        continue;
      }

      EAtomicType type = dataType( aMaskSheet, currRow );
      cell = aMaskSheet.getCellAt( cellRef( DATA_NAME_COL, currRow ) );
      String name = cell.getTextValue();
      cell = aMaskSheet.getCellAt( cellRef( DATA_DESCR_COL, currRow ) );
      String descr = cell.getTextValue();
      cell = aMaskSheet.getCellAt( cellRef( DATA_SYNC_COL, currRow ) );
      String syncStr = cell.getTextValue();
      // Whatever text Q holds, a non-blank cell gives synchronous data with deltaT 1000; a blank
      // cell gives asynchronous data with deltaT 1.
      boolean sync = !syncStr.isBlank();
      int deltaT = sync ? 1000 : 1;
      IDtoRtdataInfo dataInfo = DtoRtdataInfo.create1( dataId, new DataType( type ), true,
          true, sync, deltaT, OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION,
              descr ) );

      aDtoClass.rtdataInfos().add( dataInfo );
      currRow++;

    } while( currRow <= aMaskSheet.getRowCount() );

    // Reached only when every row from aFirstRow to the sheet's last row has an integer in K.
    throw new TsIllegalStateRtException( "mask sheet, invalid description from row : %d ",
        aFirstRow );
  }

  /**
   * True only for non-empty text that Integer.parseInt accepts, such as "7" or "-3". Text such as
   * "7.5" or "x" is logged and gives false.
   */
  private static boolean isNumber( MutableCell<?> aCell ) {
    if( aCell.isEmpty() ) {
      return false;
    }

    String cellVal = aCell.getTextValue();
    try {
      Integer.parseInt( cellVal );
      return true;
    } catch( Exception ex ) {
      LoggerUtils.errorLogger().error( ex );
    }

    return false;
  }

  /**
   * Returns the first row from FIRST_ROW whose B and N equal the arguments exactly, or -1. Unlike
   * the classDescr loop in parse, every invalid class-id cell here counts toward the 51-row stop,
   * marker cells included.
   */
  private static int maskRow( Sheet aMaskSheet, String aClassId, String aDataId ) {
    int retVal = -1;
    int emptyCount = 0;
    MutableCell<?> cell = null;

    for( int nRowIndex = FIRST_ROW; (nRowIndex <= aMaskSheet.getRowCount())
        && (emptyCount <= EMPTY_ROW_TERMINATE); nRowIndex++ ) {

      cell = aMaskSheet.getCellAt( cellRef( CD_SHEET_CLASS_ID_COL, nRowIndex ) );

      boolean validCell = isCellValidClassId( cell );

      if( !validCell ) {
        // Считать колличетво подрядящих пустых строк
        emptyCount++;
        continue;
      }

      emptyCount = 0;
      String classId = cell.getTextValue();
      // compareTo equal to 0 means exact, case-sensitive equality; the data id is compared only on
      // rows whose class id already matched.
      if( classId.compareTo( aClassId ) == 0 ) {
        cell = aMaskSheet.getCellAt( cellRef( DATA_ID_COL, nRowIndex ) );
        String dataId = cell.getTextValue();
        if( dataId.compareTo( aDataId ) == 0 ) {
          retVal = nRowIndex;
          break;
        }
      }
    }
    return retVal;
  }

  /**
   * Rejects empty cells, blank text and the two marker texts, comparing trimmed text. Callers then
   * read the id untrimmed, so surrounding spaces stay part of it.
   */
  private static boolean isCellValidClassId( MutableCell<?> aCell ) {

    if( aCell.isEmpty() ) {
      return false;
    }

    String cellStrVal = aCell.getTextValue();
    if( cellStrVal.trim().compareTo( CELL_NO_DATA ) == 0 ) {
      return false;
    }

    if( cellStrVal.trim().compareTo( CELL_NA ) == 0 ) {
      return false;
    }

    if( cellStrVal.trim().length() == 0 ) {
      return false;
    }
    return true;
  }

  /**
   * Must follow parse, because attributes, mask items and classDescr data exist only in the map
   * until then. Classes already defined by ensureUpperClasses are defined again, now with those
   * additions.
   */
  public static void updateSysdescr( ISkConnection aConn ) {
    for( String classId : dtoClassInfoesMap.keys() ) {
      DtoClassInfo dtoClassInfo = dtoClassInfoesMap.getByKey( classId );
      aConn.coreApi().sysdescr().defineClass( dtoClassInfo );
    }
  }

  /**
   * Adds one attribute when column C starts with "atr". Its type comes from column D, or BOOLEAN
   * when empty. Because getDataType yields only BOOLEAN, INTEGER, FLOATING or STRING, only those
   * four DDEF constants are chosen in practice.
   */
  private static void readAttrInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;

    cell = aSheet.getCellAt( cellRef( ATR_ID_COL, aRowIndex ) );
    empty = cell.isEmpty();

    if( empty ) {
      return;
    }

    String atrId = cell.getTextValue();
    if( !atrId.startsWith( ATR_PREFIX ) ) {
      return;
    }

    EAtomicType atomicType = attrType( aSheet, aRowIndex );

    IDataDef ddType = switch( atomicType) {
      case NONE ->
        IAvMetaConstants.DDEF_NONE;
      case BOOLEAN ->
        IAvMetaConstants.DDEF_BOOLEAN;
      case INTEGER ->
        IAvMetaConstants.DDEF_INTEGER;
      case FLOATING ->
        IAvMetaConstants.DDEF_FLOATING;
      case STRING ->
        IAvMetaConstants.DDEF_STRING;
      case TIMESTAMP ->
        IAvMetaConstants.DDEF_TIMESTAMP;
      case VALOBJ ->
        IAvMetaConstants.DDEF_VALOBJ;
    };

    cell = aSheet.getCellAt( cellRef( ATR_NAME_COL, aRowIndex ) );
    String name = cell.getTextValue();
    cell = aSheet.getCellAt( cellRef( ATR_DESCR_COL, aRowIndex ) );
    String descr = cell.getTextValue();
    IOptionSetEdit params = OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr );

    // A non-empty G sets both the default and the mandatory flag. For an INTEGER attribute, "12"
    // gives default 12, while "12.0" throws NumberFormatException out of parse.
    cell = aSheet.getCellAt( cellRef( ATR_DEFAULT_VALUE_COL, aRowIndex ) );
    IAtomicValue defaultVal = defaultValue( atomicType, cell );
    if( defaultVal != IAtomicValue.NULL ) {
      params.setValue( TSID_DEFAULT_VALUE, defaultVal );
      params.setValue( TSID_IS_MANDATORY, AvUtils.avBool( true ) );

    }
    IDtoAttrInfo atrInfo = DtoAttrInfo.create1( atrId, ddType, params );

    aDtoClass.attrInfos().add( atrInfo );
  }

  /**
   * Returns IAtomicValue.NULL for an empty cell and for NONE, TIMESTAMP and VALOBJ.
   * Boolean.parseBoolean is true only for "true" in any letter case, so "1" or "yes" give false.
   */
  private static IAtomicValue defaultValue( EAtomicType aAtomicType, MutableCell<?> aCell ) {
    IAtomicValue retVal = IAtomicValue.NULL;

    if( !aCell.isEmpty() ) {
      String valStr = aCell.getTextValue();
      switch( aAtomicType ) {
        case BOOLEAN -> retVal = AvUtils.avBool( Boolean.parseBoolean( valStr ) );
        case INTEGER -> retVal = AvUtils.avInt( Integer.parseInt( valStr ) );
        case FLOATING -> retVal = AvUtils.avFloat( Float.parseFloat( valStr ) );
        case STRING -> retVal = AvUtils.avStr( valStr );
        case NONE,
            TIMESTAMP,
            VALOBJ -> {
          // nop
        }
      }

    }

    return retVal;

  }

  /**
   * Adds one command when column X starts with "cmd". Its single non-nullable argument takes the
   * row type from H, so an empty H gives a BOOLEAN argument.
   */
  private static void readCmdInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;

    cell = aSheet.getCellAt( cellRef( CMD_ID_COL, aRowIndex ) );
    empty = cell.isEmpty();
    if( empty ) {
      return;
    }

    String cmdId = cell.getTextValue();
    if( !cmdId.startsWith( CMD_PREFIX ) ) {
      return;
    }

    EAtomicType type = dataType( aSheet, aRowIndex );

    cell = aSheet.getCellAt( cellRef( CMD_NAME_COL, aRowIndex ) );
    String name = cell.getTextValue();

    cell = aSheet.getCellAt( cellRef( CMD_NAME_COL, aRowIndex ) );
    String descr = cell.getTextValue();

    DtoCmdInfo info = DtoCmdInfo.create1( cmdId, //
        new StridablesList<>( DataDef.create( CMDARGID_VALUE, type, //
            TSID_NAME, "значение", //
            TSID_DESCRIPTION, "значение", //
            TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE//
        ) ), //
        OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

    aDtoClass.cmdInfos().add( info );

  }

  /**
   * Adds an event when column R starts with "evt". Its parameters follow the type in H: BOOLEAN
   * gives "on", INTEGER and FLOATING give an old and a new value, and STRING throws with the row
   * number.
   */
  private static void readEventInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;

    cell = aSheet.getCellAt( cellRef( EVT_ID_COL, aRowIndex ) );
    empty = cell.isEmpty();
    if( empty ) {
      return;
    }

    String evtId = cell.getTextValue();
    if( !evtId.startsWith( EVT_PREFIX ) ) {
      return;
    }

    EAtomicType type = dataType( aSheet, aRowIndex );

    cell = aSheet.getCellAt( cellRef( EVT_NAME_COL, aRowIndex ) );
    String name = cell.getTextValue();

    cell = aSheet.getCellAt( cellRef( EVT_NAME_COL, aRowIndex ) );
    String descr = cell.getTextValue();

    /**
     * Event parameters exist only for BOOLEAN, INTEGER, FLOATING
     */
    StridablesList<IDataDef> evParams = switch( type ) {
      case NONE -> throw invalidParamTypeExcpt( aRowIndex, type );
      case BOOLEAN ->
        new StridablesList<>( EVPDD_ON );

      case INTEGER ->
        new StridablesList<>( EVPDD_OLD_VAL_INT, EVPDD_NEW_VAL_INT );

      case FLOATING ->
        new StridablesList<>( EVPDD_OLD_VAL_FLOAT, EVPDD_NEW_VAL_FLOAT );

      case STRING -> throw invalidParamTypeExcpt( aRowIndex, type );
      case TIMESTAMP -> throw invalidParamTypeExcpt( aRowIndex, type );
      case VALOBJ -> throw invalidParamTypeExcpt( aRowIndex, type );
    };

    DtoEventInfo info = DtoEventInfo.create1( evtId, true, evParams,
        OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION, descr ) );

    aDtoClass.eventInfos().add( info );

  }

  /**
   * Only builds the exception; callers throw it inside the switch arms, so those arms need no
   * value.
   */
  private static TsIllegalArgumentRtException invalidParamTypeExcpt( int aRowIndex,
      EAtomicType type ) {
    return new TsIllegalArgumentRtException( "Row %d\n Can't create event parameters with type %s",
        aRowIndex, type.id() );
  }

  /**
   * Reads the type from column H of any sheet passed in. An empty cell returns BOOLEAN instead of
   * reaching getDataType, which would throw on text matching no known type name.
   */
  private static EAtomicType dataType( Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell = aSheet.getCellAt( cellRef( CD_SHEET_DATA_TYPE_COL, aRowIndex ) );

    if( cell.isEmpty() ) {
      return EAtomicType.BOOLEAN;
    }
    String dataTypeStr = cell.getTextValue();
    return getDataType( dataTypeStr );
  }

  /**
   * Same as dataType but reads column D; used only for attributes.
   */
  private static EAtomicType attrType( Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell = aSheet.getCellAt( cellRef( ATTR_DATA_TYPE_COL, aRowIndex ) );

    if( cell.isEmpty() ) {
      return EAtomicType.BOOLEAN;
    }
    String dataTypeStr = cell.getTextValue();
    return getDataType( dataTypeStr );
  }

  /**
   * Adds and returns the rt-data of a classDescr row, or null when N is empty or lacks the "rtd"
   * prefix. parse uses the returned id to look up a mask block.
   */
  private static IDtoRtdataInfo readDataInfo( DtoClassInfo aDtoClass, Sheet aSheet,
      int aRowIndex ) {
    IDtoRtdataInfo retVal = null;
    MutableCell<?> cell;
    boolean empty;

    cell = aSheet.getCellAt( cellRef( DATA_ID_COL, aRowIndex ) );
    empty = cell.isEmpty();

    if( empty ) {
      return retVal;
    }

    String dataId = cell.getTextValue();
    if( !dataId.startsWith( RTD_PREFIX ) ) {
      return retVal;
    }

    EAtomicType type = dataType( aSheet, aRowIndex );
    cell = aSheet.getCellAt( cellRef( DATA_NAME_COL, aRowIndex ) );
    String name = cell.getTextValue();
    cell = aSheet.getCellAt( cellRef( DATA_DESCR_COL, aRowIndex ) );
    String descr = cell.getTextValue();
    cell = aSheet.getCellAt( cellRef( DATA_SYNC_COL, aRowIndex ) );
    String syncStr = cell.getTextValue();
    boolean sync = !syncStr.isBlank();
    int deltaT = sync ? 1000 : 1;
    IDtoRtdataInfo dataInfo = DtoRtdataInfo.create1( dataId, new DataType( type ), true,
        true, sync, deltaT, OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION,
            descr ) );

    retVal = dataInfo;
    aDtoClass.rtdataInfos().add( retVal );

    return retVal;
  }

  /**
   * Tests case-sensitive substrings in a fixed order and returns at the first hit, so order
   * settles overlaps. "DWORD" and "UDINT" become INTEGER through "WORD" and "INT", "LREAL" is
   * FLOATING and "DATE_AND_TIME" is INTEGER, while "Int16" or "bool" match nothing and throw.
   */
  private static EAtomicType getDataType( String aDataTypeStr ) {
    if( aDataTypeStr.indexOf( "BOOL" ) >= 0 ) {
      return EAtomicType.BOOLEAN;
    }

    if( aDataTypeStr.indexOf( "Boolean" ) >= 0 ) {
      return EAtomicType.BOOLEAN;
    }

    if( aDataTypeStr.indexOf( "BYTE" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "WORD" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "INT" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "TIME" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "Int8" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "DINT" ) >= 0 ) {
      return EAtomicType.INTEGER;
    }

    if( aDataTypeStr.indexOf( "Float" ) >= 0 ) {
      return EAtomicType.FLOATING;
    }

    if( aDataTypeStr.indexOf( "REAL" ) >= 0 ) {
      return EAtomicType.FLOATING;
    }

    if( aDataTypeStr.indexOf( "String" ) >= 0 ) {
      return EAtomicType.STRING;
    }

    throw new TsIllegalArgumentRtException( "Unknown type: %s", aDataTypeStr );
  }

  /**
   * Returns the cached DTO, first building one from the classId sheet if absent. The first row
   * with a non-empty A and a matching C supplies name and description, with parent "SkObject" and
   * both source flags false, but no link and no server definition.
   */
  private static DtoClassInfo getDtoClassInfo( String aClassId, Sheet aClassIdSheet ) {
    int emptyCount = 0;

    if( !dtoClassInfoesMap.hasKey( aClassId ) ) {

      for( int i = CI_SHEET_FIRST_ROW; i <= aClassIdSheet.getRowCount(); i++ ) {
        MutableCell<?> cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_ROW_NUM_COL, i ) );
        if( cell.isEmpty() ) {
          emptyCount++;
          continue;
        }

        cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_ID_COL, i ) );
        String classId = cell.getTextValue();

        if( classId.compareTo( aClassId ) == 0 ) {
          cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_NAME_COL, i ) );
          String className = cell.getTextValue();
          cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_DESCR_COL, i ) );
          String classDescr = cell.getTextValue();

          IOptionSetEdit params = new OptionSet();
          params.setStr( TSID_NAME, className );
          params.setStr( TSID_DESCRIPTION, classDescr );
          DtoClassInfo cinf = new DtoClassInfo( aClassId, "SkObject", params );
          ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS.setValue( cinf.params(),
              AvUtils.AV_FALSE );
          ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS.setValue( cinf.params(),
              AvUtils.AV_FALSE );
          dtoClassInfoesMap.put( aClassId, cinf );
          break;
        }

        // Tested only after a non-empty row that did not match, and the empty count is never
        // reset. The throw therefore comes at the first such row once more than 50 empty rows have
        // been seen in total.
        if( emptyCount > EMPTY_ROW_TERMINATE ) {
          throw new TsIllegalArgumentRtException( "Sheet 'classId', can't find class id %s",
              aClassId );
        }
      }
    }

    return dtoClassInfoesMap.getByKey( aClassId );
  }

  /**
   * Defines on the server each class named in the classId sheet, with its row's link if G is set,
   * before parse reads classDescr. Empty A cells add to a total that is never reset, and the 51st
   * ends the scan.
   */
  private static void ensureUpperClasses( ISkCoreApi aCoreApi, Sheet aClassIdSheet ) {
    int emptyCount = 0;

    for( int i = CI_SHEET_FIRST_ROW; i <= aClassIdSheet.getRowCount(); i++ ) {
      MutableCell<?> cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_ROW_NUM_COL, i ) );
      if( cell.isEmpty() ) {
        if( ++emptyCount > EMPTY_ROW_TERMINATE ) {
          return;
        }
        continue;
      }

      cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_ID_COL, i ) );
      String classId = cell.getTextValue();

      {

        cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_NAME_COL, i ) );
        // A row with an empty name column only adds a link to a class that already exists on the
        // server. That class must therefore be defined by an earlier row or already be known to
        // sysdescr. Its map entry, if any, gets the link too, so that updateSysdescr keeps it.
        if( cell.isEmpty() ) {

          // Не трогаем описание класса, только добавим к нему определение линка
          cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_ID_COL, i ) );
          if( !cell.isEmpty() ) {
            IDtoLinkInfo newLinkDef = readLinkDef( aClassIdSheet, i );
            ISkClassInfo classInfo = aCoreApi.sysdescr().findClassInfo( classId );

            DtoClassInfo dtoClassInfo = DtoClassInfo.createFromSk( classInfo, false );
            dtoClassInfo.linkInfos().add( newLinkDef );
            aCoreApi.sysdescr().defineClass( dtoClassInfo );
            if( dtoClassInfoesMap.hasKey( classId ) ) {
              dtoClassInfoesMap.getByKey( classId ).linkInfos().add( newLinkDef );
            }
          }
          continue;
        }

        String className = cell.getTextValue();
        cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_CLASS_DESCR_COL, i ) );
        String classDescr = cell.getTextValue();

        IOptionSetEdit params = new OptionSet();
        params.setStr( TSID_NAME, className );
        params.setStr( TSID_DESCRIPTION, classDescr );
        DtoClassInfo cinf = new DtoClassInfo( classId, "SkObject", params );
        ISkHardConstants.OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS.setValue( cinf.params(),
            AvUtils.AV_FALSE );
        ISkHardConstants.OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS.setValue( cinf.params(),
            AvUtils.AV_FALSE );

        // Обработка оправления к связанному классу
        cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_ID_COL, i ) );
        if( !cell.isEmpty() ) {
          IDtoLinkInfo newLinkDef = readLinkDef( aClassIdSheet, i );
          cinf.linkInfos().add( newLinkDef );
        }

        // A later named row with the same id builds a new DTO carrying only its own link, defines
        // it and puts it in the map. To add another link to a class, use a following row with an
        // empty name.
        aCoreApi.sysdescr().defineClass( cinf );
        dtoClassInfoesMap.put( classId, cinf );
      }
    }
  }

  private static IDtoLinkInfo readLinkDef( Sheet aClassIdSheet, int i ) {
    MutableCell<?> cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_ID_COL, i ) );
    String linkId = cell.getTextValue();
    cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_TARGET_CLASS_COL, i ) );
    String rightClassId = cell.getTextValue();
    cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_COUNT_COL, i ) );
    int maxCount = 0;
    if( !cell.isEmpty() ) {
      maxCount = Integer.parseInt( cell.getTextValue() );
    }
    CollConstraint cc = new CollConstraint( maxCount, maxCount != 0, true, true );
    cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_NAME_COL, i ) );
    String linkName = cell.getTextValue();
    cell = aClassIdSheet.getCellAt( cellRef( CI_SHEET_LINK_DESCR_COL, i ) );
    String linkDescr = cell.getTextValue();
    return DtoLinkInfo.create2( linkId, new SingleStringList( rightClassId ),
        cc, TSID_NAME, linkName, TSID_DESCRIPTION, linkDescr );
  }

  /**
   * Scans classAttr from row 3, counting consecutive empty A cells and resetting the count on each
   * used row. Each used row may add an attribute and an extra rt-data to the cached DTO of the
   * class named in B.
   */
  private static void ensureAttrsNdExtendedRtDatas( Sheet aClassAttrsSheet ) {
    int emptyCount = 0;

    for( int i = CI_ATTR_SHEET_FIRST_ROW; i <= aClassAttrsSheet.getRowCount(); i++ ) {
      MutableCell<?> cell = aClassAttrsSheet.getCellAt( cellRef( CI_ATTR_SHEET_ROW_NUM_COL, i ) );
      if( cell.isEmpty() ) {
        if( ++emptyCount > EMPTY_ROW_TERMINATE ) {
          return;
        }
        continue;
      }
      emptyCount = 0;

      cell = aClassAttrsSheet.getCellAt( cellRef( CI_ATTR_SHEET_CLASS_ID_COL, i ) );
      String classId = cell.getTextValue();

      // The class must already be cached by ensureUpperClasses or getDtoClassInfo; this lookup
      // does not read the classId sheet.
      DtoClassInfo dtoClassInfo = dtoClassInfoesMap.getByKey( classId );

      // Atributes
      readAttrInfo( dtoClassInfo, aClassAttrsSheet, i );

      // Extended rt-data
      readExtDataInfo( dtoClassInfo, aClassAttrsSheet, i );
    }
  }

  private static void readExtDataInfo( DtoClassInfo aDtoClass, Sheet aSheet, int aRowIndex ) {
    MutableCell<?> cell;
    boolean empty;

    cell = aSheet.getCellAt( cellRef( EXT_DATA_ID_COL, aRowIndex ) );
    empty = cell.isEmpty();

    if( empty ) {
      return;
    }

    String dataId = cell.getTextValue();
    if( !dataId.startsWith( RTD_PREFIX ) ) {
      return;
    }

    EAtomicType type = dataType( aSheet, aRowIndex );
    cell = aSheet.getCellAt( cellRef( EXT_DATA_NAME_COL, aRowIndex ) );
    String name = cell.getTextValue();
    cell = aSheet.getCellAt( cellRef( EXT_DATA_DESCR_COL, aRowIndex ) );
    String descr = cell.getTextValue();

    boolean sync = false;

    int deltaT = sync ? 1000 : 1;
    IDtoRtdataInfo dataInfo = DtoRtdataInfo.create1( dataId, new DataType( type ), true,
        true, sync, deltaT, OptionSetUtils.createOpSet( TSID_NAME, name, TSID_DESCRIPTION,
            descr ) );

    aDtoClass.rtdataInfos().add( dataInfo );
  }

}
