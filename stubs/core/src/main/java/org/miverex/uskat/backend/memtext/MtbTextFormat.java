// Stand-in for the unavailable framework: the plain text form of the memtext back end. Each class is written as
// "class" with its options and properties, each object as "object" with its attributes, rivets, links and clobs.
// Strings are quoted, option sets are {"key" value, ...}, lists are [item, ...]. Values are written by the atomic
// value keeper; an attribute or option whose value object has no registered keeper is left out.
package org.miverex.uskat.backend.memtext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.miverex.core.tslib.av.EAtomicType;
import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AtomicValueKeeper;
import org.miverex.core.tslib.av.impl.DataDef;
import org.miverex.core.tslib.av.impl.DataType;
import org.miverex.core.tslib.av.metainfo.IDataDef;
import org.miverex.core.tslib.av.metainfo.IDataType;
import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.strid.coll.IStridablesList;
import org.miverex.core.tslib.bricks.strid.coll.impl.StridablesList;
import org.miverex.core.tslib.bricks.strio.StrioReader;
import org.miverex.core.tslib.bricks.strio.StrioWriter;
import org.miverex.core.tslib.coll.helpers.CollConstraint;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.uskat.core.api.sysdescr.dto.*;
import org.miverex.uskat.core.backend.SkMemBackend;
import org.miverex.uskat.core.backend.SkMemBackend.ObjRecord;
import org.miverex.uskat.core.impl.dto.*;

/**
 * Text form of the classes and objects of a back end.
 */
final class MtbTextFormat {

  private MtbTextFormat() {
    // no instances
  }

  // ------------------------------------------------------------------------------------
  // writing
  //

  static String write( SkMemBackend aBackend ) {
    StrioWriter sw = new StrioWriter();
    sw.writeAsIs( "// memtext back end: classes and objects\n" ); //$NON-NLS-1$
    for( IDtoClassInfo c : aBackend.listClasses() ) {
      if( c.id().equals( SkMemBackend.ROOT_CLASS_ID ) ) {
        continue;
      }
      sw.writeAsIs( "class " ); //$NON-NLS-1$
      str( sw, c.id(), c.parentId() );
      opset( sw, c.params() );
      for( IDtoAttrInfo p : c.attrInfos().values() ) {
        sw.writeAsIs( "\n  attr " ); //$NON-NLS-1$
        str( sw, p.id() );
        dataType( sw, p.dataType() );
        opset( sw, p.params() );
      }
      for( IDtoRtdataInfo p : c.rtdataInfos().values() ) {
        sw.writeAsIs( "\n  rtdata " ); //$NON-NLS-1$
        str( sw, p.id() );
        dataType( sw, p.dataType() );
        str( sw, "" + p.isCurr(), "" + p.isHist(), "" + p.isSync(), "" + p.syncDataDeltaT() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        opset( sw, p.params() );
      }
      for( IDtoLinkInfo p : c.linkInfos().values() ) {
        sw.writeAsIs( "\n  link " ); //$NON-NLS-1$
        str( sw, p.id() );
        sw.writeChar( '[' );
        for( String rightId : p.rightClassIds() ) {
          str( sw, rightId );
        }
        sw.writeChar( ']' );
        CollConstraint cc = p.linkConstraint();
        str( sw, "" + cc.maxCount(), "" + cc.isExactCount(), "" + cc.isEmptyProhibited(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            "" + cc.isDuplicatesProhibited() ); //$NON-NLS-1$
        opset( sw, p.params() );
      }
      for( IDtoRivetInfo p : c.rivetInfos().values() ) {
        sw.writeAsIs( "\n  rivet " ); //$NON-NLS-1$
        str( sw, p.id(), p.rightClassId(), "" + p.count() ); //$NON-NLS-1$
        opset( sw, p.params() );
      }
      for( IDtoClobInfo p : c.clobInfos().values() ) {
        sw.writeAsIs( "\n  clob " ); //$NON-NLS-1$
        str( sw, p.id() );
        opset( sw, p.params() );
      }
      for( IDtoCmdInfo p : c.cmdInfos().values() ) {
        sw.writeAsIs( "\n  cmd " ); //$NON-NLS-1$
        str( sw, p.id() );
        opset( sw, p.params() );
        dataDefs( sw, p.argDefs() );
      }
      for( IDtoEventInfo p : c.eventInfos().values() ) {
        sw.writeAsIs( "\n  event " ); //$NON-NLS-1$
        str( sw, p.id(), "" + p.isHist() ); //$NON-NLS-1$
        opset( sw, p.params() );
        dataDefs( sw, p.paramDefs() );
      }
      sw.writeAsIs( "\n" ); //$NON-NLS-1$
    }
    for( ObjRecord o : aBackend.listObjs() ) {
      sw.writeAsIs( "object " ); //$NON-NLS-1$
      str( sw, o.skid().classId(), o.skid().strid() );
      opset( sw, o.attrs() );
      for( Map.Entry<String, ISkidList> e : o.rivets().entrySet() ) {
        sw.writeAsIs( "\n  rivet " ); //$NON-NLS-1$
        str( sw, e.getKey() );
        skids( sw, e.getValue() );
      }
      for( Map.Entry<String, ISkidList> e : o.links().entrySet() ) {
        sw.writeAsIs( "\n  link " ); //$NON-NLS-1$
        str( sw, e.getKey() );
        skids( sw, e.getValue() );
      }
      for( Map.Entry<String, String> e : o.clobs().entrySet() ) {
        sw.writeAsIs( "\n  clob " ); //$NON-NLS-1$
        str( sw, e.getKey(), e.getValue() );
      }
      sw.writeAsIs( "\n" ); //$NON-NLS-1$
    }
    return sw.toString();
  }

  private static void str( StrioWriter aSw, String... aStrs ) {
    for( String s : aStrs ) {
      aSw.writeQuotedString( s );
      aSw.writeChar( ' ' );
    }
  }

  private static void opset( StrioWriter aSw, IOptionSet aOps ) {
    aSw.writeChar( '{' );
    for( String key : aOps.keys() ) {
      StrioWriter vw = new StrioWriter();
      try {
        AtomicValueKeeper.KEEPER.write( vw, aOps.getValue( key ) );
      }
      catch( RuntimeException ex ) {
        continue; // a value object without keeper is left out
      }
      aSw.writeChar( ' ' );
      aSw.writeQuotedString( key );
      aSw.writeChar( ' ' );
      aSw.writeAsIs( vw.toString() );
    }
    aSw.writeAsIs( " } " ); //$NON-NLS-1$
  }

  private static void dataType( StrioWriter aSw, IDataType aType ) {
    str( aSw, aType.atomicType().name() );
    opset( aSw, aType.params() );
  }

  private static void dataDefs( StrioWriter aSw, IStridablesList<IDataDef> aDefs ) {
    aSw.writeChar( '[' );
    for( IDataDef d : aDefs.values() ) {
      aSw.writeChar( ' ' );
      str( aSw, d.id() );
      dataType( aSw, d );
    }
    aSw.writeAsIs( "] " ); //$NON-NLS-1$
  }

  private static void skids( StrioWriter aSw, ISkidList aSkids ) {
    aSw.writeChar( '[' );
    for( Skid s : aSkids ) {
      aSw.writeChar( ' ' );
      str( aSw, s.classId(), s.strid() );
    }
    aSw.writeAsIs( "] " ); //$NON-NLS-1$
  }

  // ------------------------------------------------------------------------------------
  // reading
  //

  static void read( String aText, SkMemBackend aBackend ) {
    StrioReader sr = new StrioReader( skipComments( aText ) );
    DtoClassInfo cls = null;
    Skid skid = null;
    IOptionSet attrs = null;
    Map<String, ISkidList> rivets = new LinkedHashMap<>();
    Map<String, ISkidList> links = new LinkedHashMap<>();
    Map<String, String> clobs = new LinkedHashMap<>();
    while( true ) {
      char ch = sr.peekChar();
      String word = ch == '\0' ? "" : sr.readIdPath(); //$NON-NLS-1$
      if( word.isEmpty() || word.equals( "class" ) || word.equals( "object" ) ) { //$NON-NLS-1$ //$NON-NLS-2$
        if( cls != null ) {
          aBackend.putClass( cls );
          cls = null;
        }
        if( skid != null ) {
          aBackend.putObj( new ObjRecord( skid, attrs, rivets, links, clobs ) );
          skid = null;
          rivets.clear();
          links.clear();
          clobs.clear();
        }
      }
      switch( word ) {
        case "" -> { //$NON-NLS-1$
          return;
        }
        case "class" -> cls = new DtoClassInfo( sr.readQuotedString(), sr.readQuotedString(), opset( sr ) ); //$NON-NLS-1$
        case "object" -> { //$NON-NLS-1$
          skid = new Skid( sr.readQuotedString(), sr.readQuotedString() );
          attrs = opset( sr );
        }
        case "attr" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          cls( cls, word ).attrInfos().add( DtoAttrInfo.create1( id, dataType( sr ), opset( sr ) ) );
        }
        case "rtdata" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          IDataType type = dataType( sr );
          boolean curr = bool( sr );
          boolean hist = bool( sr );
          boolean sync = bool( sr );
          long deltaT = Long.parseLong( sr.readQuotedString() );
          cls( cls, word ).rtdataInfos().add( DtoRtdataInfo.create1( id, type, curr, hist, sync, deltaT, opset( sr ) ) );
        }
        case "link" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          if( skid != null ) {
            links.put( id, skids( sr ) );
          }
          else {
            StringArrayList rightIds = new StringArrayList();
            sr.ensureChar( '[' );
            while( sr.peekChar() != ']' ) {
              rightIds.add( sr.readQuotedString() );
            }
            sr.ensureChar( ']' );
            CollConstraint cc = new CollConstraint( Integer.parseInt( sr.readQuotedString() ), bool( sr ), bool( sr ),
                bool( sr ) );
            cls( cls, word ).linkInfos().add( DtoLinkInfo.create1( id, rightIds, cc, opset( sr ) ) );
          }
        }
        case "rivet" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          if( skid != null ) {
            rivets.put( id, skids( sr ) );
          }
          else {
            String right = sr.readQuotedString();
            int count = Integer.parseInt( sr.readQuotedString() );
            cls( cls, word ).rivetInfos().add( DtoRivetInfo.create1( id, right, count, opset( sr ) ) );
          }
        }
        case "clob" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          if( skid != null ) {
            clobs.put( id, sr.readQuotedString() );
          }
          else {
            cls( cls, word ).clobInfos().add( DtoClobInfo.create1( id, opset( sr ) ) );
          }
        }
        case "cmd" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          IOptionSet params = opset( sr );
          cls( cls, word ).cmdInfos().add( DtoCmdInfo.create1( id, dataDefs( sr ), params ) );
        }
        case "event" -> { //$NON-NLS-1$
          String id = sr.readQuotedString();
          boolean hist = bool( sr );
          IOptionSet params = opset( sr );
          cls( cls, word ).eventInfos().add( DtoEventInfo.create1( id, hist, dataDefs( sr ), params ) );
        }
        default -> throw new TsIllegalStateRtException( "Unknown entry '%s'", word ); //$NON-NLS-1$
      }
    }
  }

  private static String skipComments( String aText ) {
    StringBuilder sb = new StringBuilder();
    for( String line : aText.split( "\n", -1 ) ) { //$NON-NLS-1$
      if( !line.stripLeading().startsWith( "//" ) ) { //$NON-NLS-1$
        sb.append( line ).append( '\n' );
      }
    }
    return sb.toString();
  }

  private static DtoClassInfo cls( DtoClassInfo aCls, String aWord ) {
    if( aCls == null ) {
      throw new TsIllegalStateRtException( "'%s' outside of a class", aWord ); //$NON-NLS-1$
    }
    return aCls;
  }

  private static boolean bool( StrioReader aSr ) {
    return Boolean.parseBoolean( aSr.readQuotedString() );
  }

  private static IOptionSetEdit opset( StrioReader aSr ) {
    IOptionSetEdit retValue = new OptionSet();
    aSr.ensureChar( '{' );
    while( aSr.peekChar() != '}' ) {
      String key = aSr.readQuotedString();
      IAtomicValue v = AtomicValueKeeper.KEEPER.read( aSr );
      retValue.setValue( key, v );
    }
    aSr.ensureChar( '}' );
    return retValue;
  }

  private static Object[] pairs( IOptionSet aOps ) {
    List<Object> retValue = new ArrayList<>();
    for( String key : aOps.keys() ) {
      retValue.add( key );
      retValue.add( aOps.getValue( key ) );
    }
    return retValue.toArray();
  }

  private static IDataType dataType( StrioReader aSr ) {
    EAtomicType type = EAtomicType.valueOf( aSr.readQuotedString() );
    return new DataType( type, pairs( opset( aSr ) ) );
  }

  private static IStridablesList<IDataDef> dataDefs( StrioReader aSr ) {
    StridablesList<IDataDef> retValue = new StridablesList<>();
    aSr.ensureChar( '[' );
    while( aSr.peekChar() != ']' ) {
      String id = aSr.readQuotedString();
      EAtomicType type = EAtomicType.valueOf( aSr.readQuotedString() );
      retValue.add( DataDef.create( id, type, pairs( opset( aSr ) ) ) );
    }
    aSr.ensureChar( ']' );
    return retValue;
  }

  private static ISkidList skids( StrioReader aSr ) {
    SkidList retValue = new SkidList();
    aSr.ensureChar( '[' );
    while( aSr.peekChar() != ']' ) {
      Skid s = new Skid( aSr.readQuotedString(), aSr.readQuotedString() );
      retValue.add( s.equals( Skid.NONE ) ? Skid.NONE : s );
    }
    aSr.ensureChar( ']' );
    return retValue;
  }

}
