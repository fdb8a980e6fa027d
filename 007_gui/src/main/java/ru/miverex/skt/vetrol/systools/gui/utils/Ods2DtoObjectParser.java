package ru.miverex.skt.vetrol.systools.gui.utils;

import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_NAME;

import java.io.File;
import java.io.IOException;

import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.impl.dto.DtoFullObject;

import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OPC_DA_OdsToOpcThdConvertor;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.OdsFileReader.StringData;
import ru.miverex.skt.vetrol.systools.gui.utils.opc_da.TwoTabsOdsFileReader;

/**
 * Парсер описания объектов OPC DA: the objects of the object sheet of the OPC DA workbook (the sheet and columns the
 * OPC DA bridge convertors read, rows with the "process" flag 1). One object per class id and object name; the object
 * name is the strid and the name.
 * <p>
 * {@link #extractObjFromSheet(File)} reads the objects, {@link #ensureObjects(ISkCoreApi)} then defines them.
 */
public class Ods2DtoObjectParser {

  /**
   * Objects read by the last {@link #extractObjFromSheet(File)}, in sheet order, each once.
   */
  private static final IListEdit<Skid> objSkids = new ElemArrayList<>( false );

  /**
   * Reads the objects of the workbook, replacing those read before.
   *
   * @param aOdsFile {@link File} - OPC DA workbook
   * @throws IOException the file can not be read or has no object sheet
   */
  public static void extractObjFromSheet( File aOdsFile )
      throws IOException {
    objSkids.clear();
    // the class reader is used only by read(), not by readObjectRows()
    TwoTabsOdsFileReader reader =
        new TwoTabsOdsFileReader( aOdsFile, OPC_DA_OdsToOpcThdConvertor.OBJECT_SHEET_NAME, null );
    for( StringData row : reader.readObjectRows() ) {
      objSkids.add( new Skid( row.classId(), row.objName() ) );
    }
  }

  /**
   * Defines (creates or updates) the objects read by {@link #extractObjFromSheet(File)}. Their classes must exist.
   *
   * @param aCoreApi {@link ISkCoreApi} - core API
   */
  public static void ensureObjects( ISkCoreApi aCoreApi ) {
    for( Skid skid : objSkids ) {
      DtoFullObject objDto = DtoFullObject.createDtoFullObject( skid, aCoreApi );
      objDto.attrs().setStr( TSID_NAME, skid.strid() );
      aCoreApi.objService().defineObject( objDto );
    }
  }

}
