// Stand-in for the unavailable framework: ids of the standard options and the standard data types/definitions.
package org.miverex.core.tslib.av.metainfo;

import static org.miverex.core.tslib.av.EAtomicType.*;

import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.impl.DataType;
import org.miverex.core.tslib.gw.skid.SkidKeeper;
import org.miverex.core.tslib.gw.skid.SkidListKeeper;

/**
 * Standard option ids, data types and data definitions.
 */
@SuppressWarnings( "nls" )
public interface IAvMetaConstants {

  /** Option: name. */
  String TSID_NAME            = "ts.Name";
  /** Option: description. */
  String TSID_DESCRIPTION     = "ts.Description";
  /** Option: default value. */
  String TSID_DEFAULT_VALUE   = "ts.DefaultValue";
  /** Option: is the NULL value allowed. */
  String TSID_IS_NULL_ALLOWED = "ts.IsNullAllowed";
  /** Option: is the value mandatory. */
  String TSID_IS_MANDATORY    = "ts.IsMandatory";
  /** Option: id of the value-object keeper. */
  String TSID_KEEPER_ID       = "ts.KeeperId";

  /** Type without atomic type. */
  IDataType DT_NONE      = new DataType( NONE );
  /** Boolean type. */
  IDataType DT_BOOLEAN   = new DataType( BOOLEAN );
  /** Integer type. */
  IDataType DT_INTEGER   = new DataType( INTEGER );
  /** Floating type. */
  IDataType DT_FLOATING  = new DataType( FLOATING );
  /** String type. */
  IDataType DT_STRING    = new DataType( STRING );
  /** Timestamp type. */
  IDataType DT_TIMESTAMP = new DataType( TIMESTAMP );
  /** Value object type. */
  IDataType DT_VALOBJ    = new DataType( VALOBJ );
  /** Value object {@link org.miverex.core.tslib.gw.skid.Skid}. */
  IDataType DT_SKID      = new DataType( VALOBJ, TSID_KEEPER_ID, SkidKeeper.KEEPER_ID );
  /** Value object {@link org.miverex.core.tslib.gw.skid.ISkidList}. */
  IDataType DT_SKID_LIST = new DataType( VALOBJ, TSID_KEEPER_ID, SkidListKeeper.KEEPER_ID );

  /** Definition without atomic type. */
  IDataDef DDEF_NONE      = DataDef.create( "ts.ddef.None", NONE );
  /** The name option: a string, empty by default. */
  IDataDef DDEF_NAME      = DataDef.create( TSID_NAME, STRING, TSID_NAME, "Name", //
      TSID_DEFAULT_VALUE, AvUtils.AV_STR_EMPTY );
  /** Boolean that is never NULL, false by default. */
  IDataDef DDEF_TS_BOOL   = DataDef.create( "ts.ddef.TsBool", BOOLEAN, TSID_IS_NULL_ALLOWED, AvUtils.AV_FALSE, //
      TSID_DEFAULT_VALUE, AvUtils.AV_FALSE );
  /** Boolean. */
  IDataDef DDEF_BOOLEAN   = DataDef.create( "ts.ddef.Boolean", BOOLEAN );
  /** Integer. */
  IDataDef DDEF_INTEGER   = DataDef.create( "ts.ddef.Integer", INTEGER );
  /** Floating. */
  IDataDef DDEF_FLOATING  = DataDef.create( "ts.ddef.Floating", FLOATING );
  /** String. */
  IDataDef DDEF_STRING    = DataDef.create( "ts.ddef.String", STRING );
  /** Timestamp. */
  IDataDef DDEF_TIMESTAMP = DataDef.create( "ts.ddef.Timestamp", TIMESTAMP );
  /** Value object. */
  IDataDef DDEF_VALOBJ    = DataDef.create( "ts.ddef.Valobj", VALOBJ );

}
