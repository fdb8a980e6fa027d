/*
 * Provides the M5 panels for editing information-class descriptions (IDtoClassInfo). The entity
 * editor splits field editors into a header and a set of tabs. The collection editor adds toolbar
 * actions that ask the user for files and, for imports, a connection. Each action then runs an
 * importer, generator or converter inside a modal progress dialog through runInWaitingDialog and
 * reports success or failure. The collection panel is kept in editorPanel so the import handlers,
 * which live on its own toolbar, can refresh it after a successful import.
 */
package ru.miverex.skt.vetrol.systools.gui.km5;

import static org.miverex.core.tsgui.bricks.actions.ITsStdActionDefs.*;
import static org.miverex.core.tslib.av.impl.AvUtils.*;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_DESCRIPTION;
import static org.miverex.core.tslib.av.metainfo.IAvMetaConstants.TSID_NAME;
import static org.miverex.uskat.core.ISkHardConstants.*;
import static ru.miverex.skt.vetrol.systools.gui.IVetrolSystoolsGuiConstants.*;
import static ru.miverex.skt.vetrol.systools.gui.km5.IGwpObjectHardConstants.*;
import static ru.miverex.skt.vetrol.systools.gui.km5.ITsavkisiHardConstants.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.miverex.core.tsgui.bricks.actions.ITsActionDef;
import org.miverex.core.tsgui.bricks.ctx.ITsGuiContext;
import org.miverex.core.tsgui.dialogs.TsDialogUtils;
import org.miverex.core.tsgui.graphics.icons.EIconSize;
import org.miverex.core.tsgui.m5.IM5BunchEdit;
import org.miverex.core.tsgui.m5.IM5FieldDef;
import org.miverex.core.tsgui.m5.IM5Model;
import org.miverex.core.tsgui.m5.gui.mpc.IMultiPaneComponentConstants;
import org.miverex.core.tsgui.m5.gui.mpc.impl.MultiPaneComponentModown;
import org.miverex.core.tsgui.m5.gui.panels.IM5CollectionPanel;
import org.miverex.core.tsgui.m5.gui.panels.IM5EntityPanel;
import org.miverex.core.tsgui.m5.gui.panels.impl.M5CollectionPanelMpcModownWrapper;
import org.miverex.core.tsgui.m5.gui.panels.impl.M5DefaultEntityEditorPanel;
import org.miverex.core.tsgui.m5.model.IM5ItemsProvider;
import org.miverex.core.tsgui.m5.model.IM5LifecycleManager;
import org.miverex.core.tsgui.m5.model.impl.M5DefaultPanelCreator;
import org.miverex.core.tsgui.panels.lazy.ILazyControl;
import org.miverex.core.tsgui.panels.toolbar.ITsToolbar;
import org.miverex.core.tsgui.panels.vecboard.IVecBoard;
import org.miverex.core.tsgui.panels.vecboard.IVecTabLayout;
import org.miverex.core.tsgui.panels.vecboard.impl.VecBoard;
import org.miverex.core.tsgui.panels.vecboard.impl.VecBorderLayout;
import org.miverex.core.tsgui.panels.vecboard.impl.VecTabLayout;
import org.miverex.core.tsgui.panels.vecboard.impl.VecTabLayoutData;
import org.miverex.core.tsgui.utils.layout.EBorderLayoutPlacement;
import org.miverex.core.tsgui.valed.api.IValedControl;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.bricks.events.change.IGenericChangeListener;
import org.miverex.core.tslib.bricks.strid.more.IdChain;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.coll.primtypes.impl.StringMap;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.skide.plugin.exconn.service.ISkideExternalConnectionsService;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoAttrInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoRtdataInfo;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.conn.ISkConnectionSupplier;
import org.miverex.uskat.core.impl.dto.DtoClassInfo;
import org.miverex.uskat.core.impl.dto.DtoFullObject;

import ru.miverex.skt.vetrol.systools.gui.utils.ImportClassesRunner;
import ru.miverex.skt.vetrol.systools.gui.utils.ImportObjectsRunner;
import ru.miverex.skt.vetrol.systools.gui.utils.OPC2SkConfigRunner;
import ru.miverex.skt.vetrol.systools.gui.utils.OPC_UAXml2OdsRunner;

/**
 * Объектный редактор для конфигурации информационных классов
 *
 */
public class SdedDtoClassInfoM5ModelPanelCreator
    extends M5DefaultPanelCreator<IDtoClassInfo> {

  /**
   * Model whose CLASS_ID, NAME, PARENT_ID and DESCRIPTION field ids decide which editors go into
   * the entity editor's header; set once in the constructor.
   */
  private final SdedDtoClassInfoM5Model m5Model;

  /**
   * Панель с редактируемой коллекцией объектов класса {@link IDtoClassInfo}
   */
  IM5CollectionPanel<IDtoClassInfo> editorPanel;

  /**
   * Package-private, so only code in this package creates the panel creator; the model is stored
   * without a null check.
   */
  SdedDtoClassInfoM5ModelPanelCreator( SdedDtoClassInfoM5Model aClassInfoM5Model ) {
    m5Model = aClassInfoM5Model;
  }

  /**
   * Returns the default entity editor with its layout replaced: four identity fields on top, every
   * other field on its own tab.
   */
  @Override
  protected IM5EntityPanel<IDtoClassInfo> doCreateEntityEditorPanel( ITsGuiContext aContext,
      IM5LifecycleManager<IDtoClassInfo> aLifecycleManager ) {
    return new M5DefaultEntityEditorPanel<IDtoClassInfo>( aContext, model(), aLifecycleManager ) {

      // Prints a fixed line to standard output on each generic change event of the panel; it is
      // registered when the control is created.
      private final IGenericChangeListener genericChangeListener = aSource -> System.out
          .println( "IValedControlValueChangeListener" ); //$NON-NLS-1$

      @Override
      protected Control doCreateControl( Composite aParent ) {
        // The listener is attached before the standard control is built by the superclass.
        genericChangeEventer().addListener( genericChangeListener );
        return super.doCreateControl( aParent );
      }

      @SuppressWarnings( "boxing" )
      @Override
      protected void doInitLayout() {
        // The board gets a border layout with two sub-boards: the header goes in NORTH and the
        // tabbed editors in CENTER, which takes the remaining space.
        VecBorderLayout vb = new VecBorderLayout();
        board().setLayout( vb );
        IVecBoard vbNorth = new VecBoard();
        vb.addControl( (ILazyControl)vbNorth, EBorderLayoutPlacement.NORTH );
        StringMap<IValedControl<?>> headerEditors = new StringMap<>();
        StringMap<IValedControl<?>> tabEditors = new StringMap<>();
        // Sorts the editors by field id: the four ids taken from m5Model go to the header and
        // everything else goes to the tabs. For example, six editors of which four match those ids
        // give four header editors and two tabs.
        for( String fieldId : editors().keys() ) {
          if( fieldId.equals( m5Model.CLASS_ID.id() ) ) {
            headerEditors.put( fieldId, editors().getByKey( fieldId ) );
          }
          else if( fieldId.equals( m5Model.NAME.id() ) ) {
            headerEditors.put( fieldId, editors().getByKey( fieldId ) );
          }
          else if( fieldId.equals( m5Model.PARENT_ID.id() ) ) {
            headerEditors.put( fieldId, editors().getByKey( fieldId ) );
          }
          else if( fieldId.equals( m5Model.DESCRIPTION.id() ) ) {
            headerEditors.put( fieldId, editors().getByKey( fieldId ) );
          }
          else {
            tabEditors.put( fieldId, editors().getByKey( fieldId ) );
          }
        }
        // Header editors are laid out by makeLadderLayout, given the same model so it can look up
        // their field definitions.
        vbNorth.setLayout( makeLadderLayout( model(), headerEditors ) );
        IVecBoard vbCenter = new VecBoard();
        vb.addControl( (ILazyControl)vbCenter, EBorderLayoutPlacement.CENTER );
        vbCenter.setLayout( makeTabLayout( model(), tabEditors ) );
      }

      // Builds one tab per editor in aEditors. The tab label, tooltip and 16x16 icon come from the
      // field definition with the same key in aModel. Every key must name a field of aModel,
      // because the looked-up definition is used without a check.
      public static IVecTabLayout makeTabLayout( IM5Model<?> aModel, IStringMap<IValedControl<?>> aEditors ) {
        VecTabLayout layout = new VecTabLayout( false );
        for( String fieldId : aEditors.keys() ) {
          IValedControl<?> varEditor = aEditors.getByKey( fieldId );
          IM5FieldDef<?, ?> fd = aModel.fieldDefs().getByKey( fieldId );
          // A field with an empty name gets an empty label instead of a lone ": ".
          String label = ""; //$NON-NLS-1$
          if( !fd.nmName().isEmpty() ) {
            label = fd.nmName() + ": "; //$NON-NLS-1$
          }
          // The field's description becomes the tab tooltip as is, with no fallback when it is
          // empty.
          String tooltip = fd.description();
          layout.addControl( varEditor, new VecTabLayoutData( label, tooltip, fd.iconId(), EIconSize.IS_16X16 ) );
        }
        return layout;
      }
    };
  }

  /**
   * Creates the collection editor: a multi-pane component with extra toolbar actions, wrapped as a
   * collection panel. The wrapper is also kept in editorPanel.
   */
  @Override
  protected IM5CollectionPanel<IDtoClassInfo> doCreateCollEditPanel( ITsGuiContext aContext,
      IM5ItemsProvider<IDtoClassInfo> aItemsProvider, IM5LifecycleManager<IDtoClassInfo> aLifecycleManager ) {
    // These options are written into aContext.params() before the component is constructed with
    // that same context. This turns on CRUD actions, pane hiding, the filter pane and tree
    // support; the caller's context is changed as a side effect.
    IMultiPaneComponentConstants.OPDEF_IS_ACTIONS_CRUD.setValue( aContext.params(), AV_TRUE );
    IMultiPaneComponentConstants.OPDEF_IS_ACTIONS_HIDE_PANES.setValue( aContext.params(), AV_TRUE );
    IMultiPaneComponentConstants.OPDEF_IS_FILTER_PANE.setValue( aContext.params(), AV_TRUE );
    IMultiPaneComponentConstants.OPDEF_IS_SUPPORTS_TREE.setValue( aContext.params(), AV_TRUE );

    // Anonymous subclass that adds the import, generation and conversion actions and handles them.
    // Its helper methods use the enclosing method's aContext, whose params were set above.
    MultiPaneComponentModown<IDtoClassInfo> mpc =
        new MultiPaneComponentModown<IDtoClassInfo>( aContext, model(), aItemsProvider, aLifecycleManager ) {

          @Override
          protected ITsToolbar doCreateToolbar( ITsGuiContext aContext, String aName, EIconSize aIconSize,
              IListEdit<ITsActionDef> aActs ) {
            // The extra actions are appended after the standard ones in four separator-delimited
            // groups: class import, object import, L2 config generation and XML-to-ODS conversion.
            // Each group has a DA/UA or full/simple pair.
            aActs.add( ACDEF_SEPARATOR );
            aActs.add( updateClasses4OPC_DA_Item );
            aActs.add( updateClasses4OPC_UA_Item );
            aActs.add( ACDEF_SEPARATOR );
            aActs.add( updateObjs4OPC_DA_Item );
            aActs.add( updateObjs4OPC_UA_Item );
            aActs.add( ACDEF_SEPARATOR );
            aActs.add( updateL2_OPC_DA_CfgsItem );
            aActs.add( updateL2_OPC_UA_CfgsItem );
            aActs.add( ACDEF_SEPARATOR );
            aActs.add( convertOPC_UAXml2OdsItem );
            aActs.add( convertOPC_UASimpleXml2OdsItem );
            ITsToolbar toolBar = super.doCreateToolbar( aContext, aName, aIconSize, aActs );
            // Dispatches by action id. Each pair of actions calls the same method, with true for
            // the OPC UA variant. For the conversions, true selects simple tags, so
            // CONVERT_OPC_UA_SIMPLE_XML_ODS_ACTID leads to convertOPC_UAXml2Ods(true).
            toolBar.addListener( aActionId -> {
              if( aActionId == UPDATE_CINFO_FROM_ODS_4OPC_DA_ACT_ID ) {
                updateClasses( false );
              }
              if( aActionId == UPDATE_CINFO_FROM_ODS_4OPC_UA_ACT_ID ) {
                updateClasses( true );
              }
              if( aActionId == UPDATE_FDO_FROM_ODS_4OPC_DA_ACT_ID ) {
                updateObjects( false );
              }
              if( aActionId == UPDATE_FDO_FROM_ODS_4OPC_UA_ACT_ID ) {
                updateObjects( true );
              }
              if( aActionId == UPDATE_L2_OPC_DA_CONFIG_FROM_ODS_ACT_ID ) {
                updateL2Configs( false );
              }
              if( aActionId == UPDATE_L2_OPC_UA_CONFIG_FROM_ODS_ACT_ID ) {
                updateL2Configs( true );
              }
              if( aActionId == CONVERT_OPC_UA_XML_ODS_ACTID ) {
                convertOPC_UAXml2Ods( false );
              }
              if( aActionId == CONVERT_OPC_UA_SIMPLE_XML_ODS_ACTID ) {
                convertOPC_UAXml2Ods( true );
              }
            } );
            // The icon size is set after the superclass has built the toolbar from aActs,
            // overriding the aIconSize it was given.
            toolBar.setIconSize( EIconSize.IS_24X24 );
            return toolBar;
          }

          // Defines classes gwp.Object and gwp.Tsavkisi, then their objects, on a connection the
          // user picks. The classes must be defined first, because the objects below are created
          // as instances of them. If no connection is chosen, nothing is written. The connection is
          // closed afterwards, as in the imports.
          private void ensureSysdescrGWP() {
            ISkConnection conn = selectConnection();
            if( conn == null ) {
              return;
            }
            try {
              IDtoClassInfo dtoClass = ensureGwpObject();
              conn.coreApi().sysdescr().defineClass( dtoClass );

              dtoClass = ensureTsavkisi();
              conn.coreApi().sysdescr().defineClass( dtoClass );

              Skid skid = new Skid( CLSID_TSAVKISI, "tsavkisi" );
              DtoFullObject objDto = DtoFullObject.createDtoFullObject( skid, conn.coreApi() );
              objDto.attrs().setStr( TSID_NAME, "OPC UA server tsavkisi" );
              objDto.attrs().setStr( TSID_DESCRIPTION, "OPC UA server tsavkisi" );
              conn.coreApi().objService().defineObject( objDto );

              gwpObjects( conn );
            }
            finally {
              conn.close();
            }
          }

          // Defines seven objects of class CLSID_GWP_OBJECT on aConn, each with a fixed strid, its
          // name, description, alias, photo path and type strings from IVtResources, and a fixed
          // X/Y pair. The classes must already be defined on that connection.
          private void gwpObjects( ISkConnection conn ) {
            createGwpObject( conn, "bahtriony", IVtResources.BAHTRIONY_NAME, //$NON-NLS-1$
                IVtResources.BAHTRIONY_DESCR, 41.72042927517118, 44.770827755652384, IVtResources.BAHTRIONY_ALIAS,
                IVtResources.BAHTRIONY_PATH, IVtResources.BAHTRIONY_OBJ_TYPE );

            // Самгорье
            createGwpObject( conn, "samgory", IVtResources.SAMGORY_NAME, IVtResources.SAMGORY_DESCR, //$NON-NLS-1$
                41.74068712053786, 44.86878721330107, IVtResources.SAMGORY_ALIAS, IVtResources.SAMGORY_PATH,
                IVtResources.SAMGORY_OBJ_TYPE );

            // Фуникулер II
            createGwpObject( conn, "funicular2", IVtResources.FUNICULAR2_NAME, //$NON-NLS-1$
                IVtResources.FUNICULAR2_DESCR, 41.69433565244302, 44.77846635864663, IVtResources.FUNICULAR2_ALIAS,
                IVtResources.FUNICULAR2_PATH, IVtResources.FUNICULAR2_OBJ_TYPE );

            // Фуникулер I
            createGwpObject( conn, "funicular1", IVtResources.FUNICULAR1_NAME, //$NON-NLS-1$
                IVtResources.FUNICULAR1_DESCR, 41.69464237791065, 44.792297325652086, IVtResources.FUNICULAR1_ALIAS,
                IVtResources.FUNICULAR1_PATH, IVtResources.FUNICULAR1_OBJ_TYPE );

            // УК-603
            createGwpObject( conn, "station603", IVtResources.STATION603_NAME, //$NON-NLS-1$
                IVtResources.STATION603_DESCR, 41.7304485030116, 44.72603485414786, IVtResources.STATION603_ALIAS,
                IVtResources.STATION603_PATH, IVtResources.STATION603_OBJ_TYPE );

            // УК-540
            createGwpObject( conn, "station540", IVtResources.STATION540_NAME, //$NON-NLS-1$
                IVtResources.STATION540_DESCR, 41.73899578342702, 44.7623223433754, IVtResources.STATION540_ALIAS,
                IVtResources.STATION540_PATH, IVtResources.STATION540_OBJ_TYPE );

            // Same strid as the object created in ensureSysdescrGWP, but a Skid pairs class id
            // with strid, so with CLSID_GWP_OBJECT here it names a different object than the
            // CLSID_TSAVKISI one.
            createGwpObject( conn, "tsavkisi", IVtResources.TSAVKISI_NAME, IVtResources.TSAVKISI_DESCR, //$NON-NLS-1$
                41.68565157953659, 44.72519683427953, IVtResources.TSAVKISI_ALIAS, IVtResources.TSAVKISI_PATH,
                IVtResources.TSAVKISI_OBJ_TYPE );

          }

          // Builds a full object DTO of class CLSID_GWP_OBJECT with strid aStrid and fills the
          // name and description plus five class attributes: aX and aY as the X and Y coordinates,
          // then alias, photo path and object type. It then defines the object through the object
          // service of aConn.
          @SuppressWarnings( "boxing" )
          private void createGwpObject( ISkConnection aConn, String aStrid, String aName, String aDescr, double aX,
              double aY, String aAlias, String aPath, String aObjType ) {
            // The object's class is fixed here; callers supply only the strid, so two calls with
            // the same aStrid target the same object.
            Skid skid = new Skid( CLSID_GWP_OBJECT, aStrid );
            DtoFullObject objDto = DtoFullObject.createDtoFullObject( skid, aConn.coreApi() );
            objDto.attrs().setStr( TSID_NAME, aName );
            objDto.attrs().setStr( TSID_DESCRIPTION, aDescr );
            objDto.attrs().setDouble( ATRID_X_COORD, aX );
            objDto.attrs().setDouble( ATRID_Y_COORD, aY );
            objDto.attrs().setStr( ATRID_ALIAS, aAlias );
            objDto.attrs().setStr( ATRID_PATH_2_PHOTO, aPath );
            objDto.attrs().setStr( ATRID_OBJECT_TYPE, aObjType );
            aConn.coreApi().objService().defineObject( objDto );
          }

          // Only builds the class description and does not register it; the caller passes it to
          // defineClass. The class derives from "SkObject" and carries five attributes and the
          // RTDINF_STATUS real-time data item.
          private IDtoClassInfo ensureGwpObject() {
            IOptionSetEdit params = new OptionSet();
            params.setStr( TSID_NAME, "gwp.Object" ); //$NON-NLS-1$
            params.setStr( TSID_DESCRIPTION, "gwp.Object" ); //$NON-NLS-1$
            DtoClassInfo cinf = new DtoClassInfo( CLSID_GWP_OBJECT, "SkObject", params ); //$NON-NLS-1$
            // Both flags are set to false so the class is marked as neither defined in source code
            // nor part of the core classes.
            OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS.setValue( cinf.params(), AV_FALSE );
            OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS.setValue( cinf.params(), AV_FALSE );

            cinf.attrInfos().addAll( new IDtoAttrInfo[] { ATRINF_X_COORD, ATRINF_Y_COORD, ATRINF_ALIAS,
                ATRINF_PATH_2_PHOTO, ATRINF_OBJECT_TYPE } );
            cinf.rtdataInfos().addAll( new IDtoRtdataInfo[] { RTDINF_STATUS } );

            return cinf;
          }

          // Builds, without registering, the CLSID_TSAVKISI description: parent "SkObject", no
          // attributes, and 45 real-time data items. These are 13 channel and NIVUS items plus
          // four numbered groups of eight voltage, phase and power items.
          static IDtoClassInfo ensureTsavkisi() {
            IOptionSetEdit params = new OptionSet();
            params.setStr( TSID_NAME, "gwp.Tsavkisi" ); //$NON-NLS-1$
            params.setStr( TSID_DESCRIPTION, "gwp.Tsavkisi" ); //$NON-NLS-1$
            DtoClassInfo cinf = new DtoClassInfo( CLSID_TSAVKISI, "SkObject", params ); //$NON-NLS-1$
            OPDEF_SK_IS_SOURCE_CODE_DEFINED_CLASS.setValue( cinf.params(), AV_FALSE );
            OPDEF_SK_IS_SOURCE_USKAT_CORE_CLASS.setValue( cinf.params(), AV_FALSE );

            cinf.rtdataInfos().addAll( new IDtoRtdataInfo[] { RTDINF_CHO, RTDINF_CH1, RTDINF_CH2, RTDINF_CH3,
                RTDINF_CH4, RTDINF_CH5, RTDINF_CH6, RTDINF_NIVUS_1, RTDINF_NIVUS_2, RTDINF_NIVUS_3, RTDINF_NIVUS_4,
                RTDINF_NIVUS_5, RTDINF_NIVUS_6,

                RTDINF_ACTIVE_VOLTAGE1, RTDINF_VOLTAGE_PH1_1, RTDINF_VOLTAGE_PH2_1, RTDINF_VOLTAGE_PH3_1,
                RTDINF_PH1_MODULE1, RTDINF_PH2_MODULE1, RTDINF_PH3_MODULE1, RTDINF_ACTIVE_PWR_KW1,

                RTDINF_ACTIVE_VOLTAGE2, RTDINF_VOLTAGE_PH1_2, RTDINF_VOLTAGE_PH2_2, RTDINF_VOLTAGE_PH3_2,
                RTDINF_PH1_MODULE2, RTDINF_PH2_MODULE2, RTDINF_PH3_MODULE2, RTDINF_ACTIVE_PWR_KW2,

                RTDINF_ACTIVE_VOLTAGE3, RTDINF_VOLTAGE_PH1_3, RTDINF_VOLTAGE_PH2_3, RTDINF_VOLTAGE_PH3_3,
                RTDINF_PH1_MODULE3, RTDINF_PH2_MODULE3, RTDINF_PH3_MODULE3, RTDINF_ACTIVE_PWR_KW3,

                RTDINF_ACTIVE_VOLTAGE4, RTDINF_VOLTAGE_PH1_4, RTDINF_VOLTAGE_PH2_4, RTDINF_VOLTAGE_PH3_4,
                RTDINF_PH1_MODULE4, RTDINF_PH2_MODULE4, RTDINF_PH3_MODULE4, RTDINF_ACTIVE_PWR_KW4 } );

            return cinf;
          }

          // Chain of dialogs: the source XML file, then the target ODS file, then a modal run of
          // OPC_UAXml2OdsRunner, then a result message. Cancelling either file dialog ends the
          // action silently. isSimpleTags is passed through to the runner unchanged.
          private void convertOPC_UAXml2Ods( boolean isSimpleTags ) {
            String srcFileName = getSourceXmlFile();
            if( srcFileName != null ) { // выбрали файл
              FileDialog dlg = new FileDialog( getShell(), SWT.SAVE );
              String path = System.getProperty( "user.home" ); //$NON-NLS-1$
              // The save dialog starts at tagsOPC_UA.ods in the user's home directory and asks
              // before overwriting an existing file.
              File initFile = new File( path, "tagsOPC_UA.ods" ); //$NON-NLS-1$
              dlg.setFileName( initFile.getAbsolutePath() );
              dlg.setOverwrite( true );
              dlg.setText( IVtResources.STR_DLG_CONVERT_OPC_UA_XML2ODS );
              String targetFilename = dlg.open();
              if( targetFilename == null ) {
                return;
              }
              OPC_UAXml2OdsRunner converterRunner =
                  new OPC_UAXml2OdsRunner( getShell(), srcFileName, targetFilename, isSimpleTags );
              // runInWaitingDialog returns only after the runner has finished, so success() below
              // reflects the completed run.
              runInWaitingDialog( getShell(), IVtResources.STR_XML2ODS, converterRunner );
              if( converterRunner.success() ) {
                TsDialogUtils.info( getShell(), IVtResources.MSG_PROCESS_CONVERTION_XML2ODS_COMPLETED_ERROR_FREE,
                    srcFileName, targetFilename );
              }
              else {
                TsDialogUtils.info( getShell(), IVtResources.MSG_CONVERTION_XML2ODS_PROCESS_FAILED, srcFileName );
              }
            }
          }

          // Generates L2 configuration files from an ODS tag description. The steps are the source
          // file, a target base name (default "ci" in the home directory), an object id prefix
          // (default "ci_8"), then a modal run of OPC2SkConfigRunner. Cancelling any of the three
          // dialogs ends the action without running anything.
          private void updateL2Configs( boolean aForOPC_UA ) {
            String srcFileName = getSourceOdsFile();
            if( srcFileName != null ) { // выбрали файл с описанием тегов
              FileDialog dlg = new FileDialog( getShell(), SWT.SAVE );
              String path = System.getProperty( "user.home" ); //$NON-NLS-1$
              File initFile = new File( path, "ci" ); //$NON-NLS-1$
              dlg.setFileName( initFile.getAbsolutePath() );
              dlg.setOverwrite( true );
              dlg.setText( IVtResources.STR_DLG_GENERATE_L2_CONFIGS );
              String targetFilename = dlg.open();
              if( targetFilename == null ) {
                return;
              }

              // The validator lambda returns null for every text, so any input is accepted,
              // including an empty prefix.
              InputDialog objIdPrefixDlg = new InputDialog( getShell(), "Ввод параметра", "prefix object id: ", //$NON-NLS-1$ //$NON-NLS-2$
                  "ci_8", aNewText -> null ); //$NON-NLS-1$

              objIdPrefixDlg.open();
              // InputDialog gives null after Cancel, which is what the check below relies on to
              // stop.
              String objIdPrefix = objIdPrefixDlg.getValue();
              if( objIdPrefix == null ) {
                return;
              }

              OPC2SkConfigRunner configRunner =
                  new OPC2SkConfigRunner( getShell(), srcFileName, targetFilename, objIdPrefix, aForOPC_UA );
              runInWaitingDialog( getShell(), IVtResources.STR_UPDATE_L2_CONFIGS, configRunner );
              if( configRunner.success() ) {
                // The target name is a base name: the message lists two output files built by
                // appending STR_THD_CFG_EXT and STR_DLM_CFG_EXT to it.
                TsDialogUtils.info( getShell(), IVtResources.MSG_PROCESS_GENERATION_COMPLETED_ERROR_FREE, srcFileName,
                    targetFilename + OPC2SkConfigRunner.STR_THD_CFG_EXT,
                    targetFilename + OPC2SkConfigRunner.STR_DLM_CFG_EXT );
              }
              else {
                TsDialogUtils.info( getShell(), IVtResources.MSG_GENERATION_PROCESS_FAILED, srcFileName );
              }
            }
          }

          // Opens a file chooser filtered to ODS_EXT, starting at DEFAULT_PATH_STR; SWT returns
          // null when the user cancels, which every caller checks.
          private String getSourceOdsFile() {
            FileDialog fd = new FileDialog( getShell(), SWT.OPEN );
            fd.setText( IVtResources.SELECT_FILE_4_IMPORT_STR );
            fd.setFilterPath( IVtResources.DEFAULT_PATH_STR );
            String[] filterExt = { IVtResources.ODS_EXT };
            fd.setFilterExtensions( filterExt );
            return fd.open();
          }

          // Same as getSourceOdsFile but filtered to XML_EXT and with its own title.
          private String getSourceXmlFile() {
            FileDialog fd = new FileDialog( getShell(), SWT.OPEN );
            fd.setText( IVtResources.SELECT_XML_FILE_STR );
            fd.setFilterPath( IVtResources.DEFAULT_PATH_STR );
            String[] filterExt = { IVtResources.XML_EXT };
            fd.setFilterExtensions( filterExt );
            return fd.open();
          }

          // Imports class descriptions from an ODS file into a connection the user picks. The
          // importer also receives the Eclipse context and the DA/UA flag. The collection panel is
          // refreshed only on success. runInWaitingDialog catches the runner's failures, so the
          // close below is also reached after a failed run.
          private void updateClasses( boolean aForOPC_UA ) {
            String selected = getSourceOdsFile();
            if( selected != null ) {
              ISkConnection conn = selectConnection();
              if( conn != null ) {
                ImportClassesRunner importer =
                    new ImportClassesRunner( getShell(), conn, selected, aContext.eclipseContext(), aForOPC_UA );
                runInWaitingDialog( getShell(), IVtResources.STR_UPDATE_CLASSES, importer );
                if( importer.success() ) {
                  editorPanel.refresh();
                  TsDialogUtils.info( getShell(), IVtResources.MSG_IMPORT_PROCESS_COMPLETED_ERROR_FREE, selected );
                }
                else {
                  TsDialogUtils.info( getShell(), IVtResources.MSG_IMPORT_PROCESS_FAILED, selected );
                }
                conn.close();
              }
            }
          }

          // Lets the external connections service ask the user for a configuration and open it.
          // The resulting id chain is then looked up among the connections held by
          // ISkConnectionSupplier. Callers treat a null result as "no connection chosen" and do
          // nothing.
          private ISkConnection selectConnection() {
            ISkideExternalConnectionsService connService =
                aContext.eclipseContext().get( ISkideExternalConnectionsService.class );
            IdChain idChain = connService.selectConfigAndOpenConnection( aContext );

            ISkConnectionSupplier connSupp = aContext.eclipseContext().get( ISkConnectionSupplier.class );
            return connSupp.allConns().getByKey( idChain );
          }

          // Same flow as updateClasses but with ImportObjectsRunner, which takes no Eclipse
          // context. The panel is refreshed and the connection closed after the run.
          private void updateObjects( boolean aForOPC_UA ) {
            String selected = getSourceOdsFile();
            if( selected != null ) {
              ISkConnection conn = selectConnection();
              if( conn != null ) {
                ImportObjectsRunner importer = new ImportObjectsRunner( getShell(), conn, selected, aForOPC_UA );
                runInWaitingDialog( getShell(), IVtResources.STR_UPDATE_OBJS, importer );
                if( importer.success() ) {
                  editorPanel.refresh();
                  TsDialogUtils.info( getShell(), IVtResources.MSG_IMPORT_PROCESS_COMPLETED_ERROR_FREE, selected );
                }
                else {
                  TsDialogUtils.info( getShell(), IVtResources.MSG_IMPORT_PROCESS_FAILED, selected );
                }
                conn.close();
              }
            }
          }

          // Delegates item editing to the default behaviour unchanged.
          @Override
          protected IDtoClassInfo doEditItem( IDtoClassInfo aItem ) {
            return super.doEditItem( aItem );
          }

          // Pre-fills the parent of a newly created class. The parent is the id of the class
          // selected in the list, or "SkObject" when nothing is selected. For example, with class
          // "A" selected, the new class starts with parentId "A". The value is written under the
          // literal field id "parentId".
          @Override
          protected void doAdjustEntityCreationInitialValues( IM5BunchEdit<IDtoClassInfo> aValues ) {
            IDtoClassInfo selectedCinf = selectedItem();
            String parentId;
            if( selectedCinf == null ) {
              parentId = "SkObject"; //$NON-NLS-1$
            }
            else {
              parentId = selectedCinf.id();
            }
            aValues.set( "parentId", avStr( parentId ) ); //$NON-NLS-1$
          }

        };
    // Kept in the field so the toolbar handlers above, which run later, can refresh this panel
    // after an import.
    editorPanel = new M5CollectionPanelMpcModownWrapper<>( mpc, false );
    return editorPanel;
  }

  /**
   * Runs aRunnable under a modal progress dialog titled aDialogName and blocks until it ends.
   * Failures are logged and shown to the user in an error dialog instead of being thrown, so
   * callers only see the outcome through the runnable's own state.
   */
  public static void runInWaitingDialog( Shell aShell, String aDialogName, IRunnableWithProgress aRunnable ) {
    ProgressMonitorDialog dialog = new ProgressMonitorDialog( aShell ) {

      @Override
      protected Control createDialogArea( Composite aParent ) {
        Control c = super.createDialogArea( aParent );
        // The title is set here because the dialog's shell exists only once its area is being
        // created.
        c.getShell().setText( aDialogName );
        return c;
      }
    };
    try {
      // fork=true runs the runnable outside the UI thread, so it must reach SWT widgets through
      // the Display. cancelable=false shows no Cancel button.
      dialog.run( true, false, aRunnable );
    }
    catch( InvocationTargetException | InterruptedException e ) {
      LoggerUtils.errorLogger().error( e );
      // The error dialog is queued on the UI thread with asyncExec instead of being opened inline.
      // The wrapped cause is shown when present, so an exception thrown by the runnable inside an
      // InvocationTargetException is reported as itself.
      Display.getDefault().asyncExec( () -> TsDialogUtils.error( aShell, e.getCause() == null ? e : e.getCause() ) );
    }
  }
}
