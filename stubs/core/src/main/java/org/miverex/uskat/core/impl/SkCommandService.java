// Stand-in for the unavailable framework: command service; executors are shared by the back end.
package org.miverex.uskat.core.impl;

import java.util.UUID;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.gw.gwid.Gwid;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.logs.impl.LoggerUtils;
import org.miverex.uskat.core.api.cmdserv.ESkCommandState;
import org.miverex.uskat.core.api.cmdserv.ISkCommand;
import org.miverex.uskat.core.api.cmdserv.ISkCommandExecutor;
import org.miverex.uskat.core.api.cmdserv.ISkCommandService;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

/**
 * Command service.
 */
final class SkCommandService
    extends AbstractSkService
    implements ISkCommandService {

  static final String SERVICE_ID = "sk.service.core.Commands"; //$NON-NLS-1$

  private final SkCoreApi api;

  SkCommandService( SkCoreApi aCoreApi ) {
    super( SERVICE_ID, aCoreApi );
    api = aCoreApi;
  }

  private static final class SkCommand
      implements ISkCommand {

    private final String          instanceId = UUID.randomUUID().toString();
    private final long            timestamp  = System.currentTimeMillis();
    private final Gwid            cmdGwid;
    private final Skid            author;
    private final IOptionSet      args;
    private final ESkCommandState state;
    private final String          message;

    SkCommand( Gwid aCmdGwid, Skid aAuthor, IOptionSet aArgs, ESkCommandState aState, String aMessage ) {
      cmdGwid = aCmdGwid;
      author = aAuthor;
      args = aArgs;
      state = aState;
      message = aMessage;
    }

    SkCommand withState( ESkCommandState aState, String aMessage ) {
      return new SkCommand( cmdGwid, author, args, aState, aMessage );
    }

    @Override
    public String instanceId() {
      return instanceId;
    }

    @Override
    public Gwid cmdGwid() {
      return cmdGwid;
    }

    @Override
    public Skid authorSkid() {
      return author;
    }

    @Override
    public IOptionSet argValues() {
      return args;
    }

    @Override
    public long timestamp() {
      return timestamp;
    }

    @Override
    public ESkCommandState state() {
      return state;
    }

    @Override
    public String stateMessage() {
      return message;
    }

    @Override
    public String toString() {
      return cmdGwid + " " + state; //$NON-NLS-1$
    }
  }

  @Override
  public ISkCommand sendCommand( Gwid aCmdGwid, Skid aAuthor, IOptionSet aArgs ) {
    TsNullArgumentRtException.checkNulls( aCmdGwid, aAuthor, aArgs );
    SkCommand cmd = new SkCommand( aCmdGwid, aAuthor, new OptionSet( aArgs ), ESkCommandState.EXECUTING, "" ); //$NON-NLS-1$
    Skid target = aCmdGwid.skid();
    if( target == null || api.backend().findObj( target ) == null ) {
      return cmd.withState( ESkCommandState.FAILED, "No object " + target ); //$NON-NLS-1$
    }
    if( api.sd().findProp( target.classId(), IDtoClassInfo::cmdInfos, aCmdGwid.propId() ) == null ) {
      return cmd.withState( ESkCommandState.FAILED,
          "Class " + target.classId() + " has no command " + aCmdGwid.propId() ); //$NON-NLS-1$ //$NON-NLS-2$
    }
    if( api.backend().cmdExecutors().isEmpty() ) {
      return cmd.withState( ESkCommandState.UNHANDLED, "No executor" ); //$NON-NLS-1$
    }
    for( ISkCommandExecutor e : api.backend().cmdExecutors() ) {
      try {
        e.executeCommand( cmd );
      }
      catch( RuntimeException ex ) {
        LoggerUtils.errorLogger().error( ex );
      }
    }
    return cmd;
  }

  @Override
  public void registerExecutor( ISkCommandExecutor aExecutor ) {
    TsNullArgumentRtException.checkNull( aExecutor );
    if( !api.backend().cmdExecutors().contains( aExecutor ) ) {
      api.backend().cmdExecutors().add( aExecutor );
    }
  }

  @Override
  public void unregisterExecutor( ISkCommandExecutor aExecutor ) {
    api.backend().cmdExecutors().remove( aExecutor );
  }

}
