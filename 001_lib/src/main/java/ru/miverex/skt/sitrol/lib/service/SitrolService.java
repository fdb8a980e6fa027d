package ru.miverex.skt.sitrol.lib.service;

import static ru.miverex.skt.sitrol.lib.service.ISitrolResources.*;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.bricks.ctx.impl.TsContext;
import org.miverex.core.tslib.coll.IListEdit;
import org.miverex.core.tslib.coll.impl.ElemArrayList;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsIllegalStateRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.ILogger;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkServiceCreator;
import org.miverex.uskat.core.api.linkserv.IDtoLinkFwd;
import org.miverex.uskat.core.api.objserv.IDtoObject;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.impl.AbstractSkService;

import ru.miverex.skt.sitrol.lib.dispatch.ISitrolDispatchHardConstants;
import ru.miverex.skt.sitrol.lib.dispatch.ISitrolTrainMonitorConfig;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitor;
import ru.miverex.skt.sitrol.lib.dispatch.impl.SitrolTrainMonitorConfigs;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants.BuiltinClassDef;
import ru.miverex.skt.sitrol.lib.workers.ISitrolWorker;
import ru.miverex.skt.sitrol.lib.workers.SitrolWorkerRegistry;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerConfig;
import ru.miverex.skt.sitrol.lib.workers.trains.ISitrolTrainWorkerHardConstants;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorker;
import ru.miverex.skt.sitrol.lib.workers.trains.impl.SitrolTrainWorkerConfigs;

/**
 * uSkat sitrol service {@link ISkSitrolService} implementation.
 * <p>
 * On init defines the SITROL classes {@link ISitrolGwHardConstants#SITROL_BUILTIN_CLASS_DEFS} and registers their
 * object creators, so the SITROL objects come back as their typed classes. Then it starts a train monitor for each
 * entry of {@link ISitrolDispatchHardConstants#TRAIN_MONITOR_CONFIGS} and a train worker for each entry of
 * {@link ISitrolTrainWorkerHardConstants#TRAIN_WORKER_CONFIGS} of the core API options; they work with
 * {@link #doJob()} and stop when the core API closes.
 */
public class SitrolService
    extends AbstractSkService
    implements ISkSitrolService, ISitrolService {

  /**
   * The service creator singleton.
   */
  public static final ISkServiceCreator<SitrolService> CREATOR = SitrolService::new;

  private final ILogger                       logger   = LoggerUtils.defaultLogger();
  private final IListEdit<SitrolTrainMonitor> monitors = new ElemArrayList<>();
  private final SitrolWorkerRegistry          workers  = new SitrolWorkerRegistry();

  /**
   * Constructor.
   *
   * @param aCoreApi {@link ISkCoreApi} - the core API
   */
  protected SitrolService( ISkCoreApi aCoreApi ) {
    super( ISkSitrolService.SERVICE_ID, aCoreApi );
  }

  // ------------------------------------------------------------------------------------
  // AbstractSkService
  //

  @Override
  protected void doInit( ITsContextRo aArgs ) {
    // the list holds every parent class ahead of its descendants
    for( BuiltinClassDef def : ISitrolGwHardConstants.SITROL_BUILTIN_CLASS_DEFS ) {
      coreApi().sysdescr().defineClass( def.dto() );
      if( def.objCreator() != null ) {
        coreApi().objService().registerObjectCreator( def.classId(), def.objCreator() );
      }
    }
    // the monitors and workers of the core API options are started once
    if( monitors.size() > 0 || workers.size() > 0 ) {
      throw new TsIllegalStateRtException( MSG_SITROL_IS_RUNNING, serviceId() );
    }
    IOptionSet opts = coreApi().openArgs().params();
    SitrolTrainMonitorConfigs monitorConfigs =
        ISitrolDispatchHardConstants.TRAIN_MONITOR_CONFIGS.getValue( opts ).asValobj();
    for( ISitrolTrainMonitorConfig config : monitorConfigs ) {
      SitrolTrainMonitor monitor = new SitrolTrainMonitor( config, coreApi(), logger );
      monitors.add( monitor );
      monitor.start();
    }
    TsContext ctx = new TsContext();
    ctx.put( ISkCoreApi.class, coreApi() );
    ctx.put( ILogger.class, logger );
    SitrolTrainWorkerConfigs workerConfigs =
        ISitrolTrainWorkerHardConstants.TRAIN_WORKER_CONFIGS.getValue( opts ).asValobj();
    for( ISitrolTrainWorkerConfig config : workerConfigs ) {
      SitrolTrainWorker worker = new SitrolTrainWorker( config.id() );
      worker.setContext( ctx );
      worker.setConfiguration( config );
      workers.put( worker.id(), worker );
      worker.start();
    }
  }

  @Override
  public void doJob() {
    for( SitrolTrainMonitor monitor : monitors ) {
      monitor.doJob();
    }
    for( ISitrolWorker worker : workers ) {
      worker.doJob();
    }
  }

  @Override
  protected void doClose() {
    for( SitrolTrainMonitor monitor : monitors ) {
      monitor.queryStop();
    }
    for( ISitrolWorker worker : workers ) {
      worker.queryStop();
    }
  }

  // ------------------------------------------------------------------------------------
  // API
  //

  /**
   * Returns the train workers started by the service.
   *
   * @return {@link SitrolWorkerRegistry} - the workers registry
   */
  public SitrolWorkerRegistry workers() {
    return workers;
  }

  // ------------------------------------------------------------------------------------
  // ISkSitrolService
  //

  @Override
  public <T extends ISkObject> T defineObject( IDtoObject aDtoObj ) {
    return coreApi().objService().defineObject( aDtoObj );
  }

  @Override
  public void removeObject( Skid aSkid ) {
    coreApi().objService().removeObject( aSkid );
  }

  @Override
  public void removeObjects( ISkidList aSkids ) {
    TsNullArgumentRtException.checkNull( aSkids );
    for( Skid skid : aSkids ) {
      removeObject( skid );
    }
  }

  @Override
  public IDtoLinkFwd defineLink( Skid aLeftSkid, String aLinkId, ISkidList aLeftSkids, ISkidList aRightSkids ) {
    // aLeftSkids goes as the link service's list of the right objects to drop: null drops them all
    return coreApi().linkService().defineLink( aLeftSkid, aLinkId, aLeftSkids, aRightSkids );
  }

  @Override
  public void removeLinks( Skid aLeftSkid ) {
    coreApi().linkService().removeLinks( aLeftSkid );
  }

}
