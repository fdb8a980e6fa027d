/*
 * Startup EJB singleton, created after S5LocalConnectionSingleton, that supplies the project's
 * system-description step to the S5 base class. Transactions are container-managed in SUPPORTS
 * mode, and concurrency is bean-managed with read locks and a 10-second access timeout.
 */
package ru.miverex.skt.vetrol.server.local;

import java.util.concurrent.TimeUnit;

import javax.ejb.AccessTimeout;
import javax.ejb.ConcurrencyManagement;
import javax.ejb.ConcurrencyManagementType;
import javax.ejb.DependsOn;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.av.impl.AvUtils;
import org.miverex.uskat.core.ISkCoreApi;
import org.miverex.uskat.s5.server.startup.IS5InitialSysdescrSingleton;
import org.miverex.uskat.s5.server.startup.S5InitialSysdescrSingleton;

/**
 * Singleton creating the project system description.
 *
 */
@Startup
@Singleton
@DependsOn( { "S5LocalConnectionSingleton" } )
@TransactionManagement( TransactionManagementType.CONTAINER )
@TransactionAttribute( TransactionAttributeType.SUPPORTS )
@ConcurrencyManagement( ConcurrencyManagementType.BEAN )
@AccessTimeout( value = 10000, unit = TimeUnit.MILLISECONDS )
@Lock( LockType.READ )
public class ProjectInitialSysdescrSingleton
    extends S5InitialSysdescrSingleton
    implements IS5InitialSysdescrSingleton {

  private static final long   serialVersionUID = 157157L;

  private static final IAtomicValue ROOT_PSWD = AvUtils.avStr( "1" );

  // aCoreApi is not used, so this step adds nothing to the system description.
  @Override
  protected void doCreateSysdescr( ISkCoreApi aCoreApi ) {
    // nop
  }

}
