package ru.miverex.skt.sitrol.lib.service;

import org.miverex.core.tslib.bricks.ctx.ITsContextRo;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.core.api.ISkServiceCreator;
import org.miverex.uskat.core.api.linkserv.IDtoLinkFwd;
import org.miverex.uskat.core.api.objserv.IDtoObject;
import org.miverex.uskat.core.api.objserv.ISkObject;
import org.miverex.uskat.core.impl.AbstractSkService;

import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants;
import ru.miverex.skt.sitrol.lib.gw.ISitrolGwHardConstants.BuiltinClassDef;

/**
 * uSkat sitrol service {@link ISkSitrolService} implementation.
 * <p>
 * On init defines the SITROL classes {@link ISitrolGwHardConstants#SITROL_BUILTIN_CLASS_DEFS} and registers their
 * object creators, so the SITROL objects come back as their typed classes.
 */
public class SitrolService
    extends AbstractSkService
    implements ISkSitrolService, ISitrolService {

  /**
   * The service creator singleton.
   */
  public static final ISkServiceCreator<SitrolService> CREATOR = SitrolService::new;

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
