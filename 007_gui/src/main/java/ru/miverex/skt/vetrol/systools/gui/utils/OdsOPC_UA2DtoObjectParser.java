package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_NAME;

import java.io.File;
import java.io.IOException;

import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.impl.dto.DtoFullObject;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OdsFileReader.StringData;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TwoTabsOdsFileReader;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.ConstFieldValueGetter;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.ods.StringFieldValueGetter;

/**
 * Парсер описания объектов OPC UA: the objects of sheet "objectsDescr" of the OPC UA workbook (B class id, J object
 * name; every row counts), the sheet the OPC UA bridge convertors read. One object per class id and object name; the
 * object name is the strid and the name, without the prefix of the DLM convertor.
 * <p>
 * {@link #extractObjFromSheet(ISkCoreApi, File)} reads the objects, {@link #ensureObjects(ISkCoreApi, File)} then
 * defines them.
 */
public class OdsOPC_UA2DtoObjectParser {

  private static final String OBJECT_SHEET_NAME = "objectsDescr";

  /**
   * Objects read by the last {@link #extractObjFromSheet(ISkCoreApi, File)}.
   */
  private static final IListEdit<DtoFullObject> objDtos = new ElemArrayList<>();

  /**
   * Workbook of {@link #objDtos}.
   */
  private static File extractedFile = null;

  /**
   * Reads the objects of the workbook, replacing those read before.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API, where the object classes exist
   * @param aOdsFile {@link File} - OPC UA workbook
   * @throws IOException the file can not be read or has no sheet "objectsDescr"
   */
  public static void extractObjFromSheet( ISkCoreApi aCoreApi, File aOdsFile )
      throws IOException {
    objDtos.clear();
    extractedFile = null;
    IListEdit<Skid> skids = new ElemArrayList<>( false );
    for( StringData row : new ObjectsReader( aOdsFile ).readObjectRows() ) {
      skids.add( new Skid( row.classId(), row.objName() ) );
    }
    for( Skid skid : skids ) {
      DtoFullObject objDto = DtoFullObject.createDtoFullObject( skid, aCoreApi );
      objDto.attrs().setStr( TSID_NAME, skid.strid() );
      objDtos.add( objDto );
    }
    extractedFile = aOdsFile;
  }

  /**
   * Defines (creates or updates) the objects of the workbook, read first if the last
   * {@link #extractObjFromSheet(ISkCoreApi, File)} read another one.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   * @param aOdsFile {@link File} - OPC UA workbook
   * @throws IOException the file can not be read or has no sheet "objectsDescr"
   */
  public static void ensureObjects( ISkCoreApi aCoreApi, File aOdsFile )
      throws IOException {
    if( !aOdsFile.equals( extractedFile ) ) {
      extractObjFromSheet( aCoreApi, aOdsFile );
    }
    for( DtoFullObject objDto : objDtos ) {
      aCoreApi.objService().defineObject( objDto );
    }
  }

  /**
   * Reader of sheet "objectsDescr", with the columns of the OPC UA convertors.
   */
  private static class ObjectsReader
      extends TwoTabsOdsFileReader {

    ObjectsReader( File aOdsFile ) {
      super( aOdsFile, OBJECT_SHEET_NAME, null );
      TAG_NAME_COLUMN = new StringFieldValueGetter( 4 );
      TAG_FULL_NAME_COLUMN = new StringFieldValueGetter( 6 );
      CLASS_ID_COLUMN = new StringFieldValueGetter( 1 );
      OBJ_NAME_COLUMN = new StringFieldValueGetter( 9 );
      IS_PROCESS_COLUMN = new ConstFieldValueGetter<>( 1 );
    }

  }

}
