/*
 * Startup singleton EJB that plugs project code into the base system-description step. The
 * @DependsOn annotation makes the container create it only after the bean named
 * S5LocalConnectionSingleton. Its one project hook, doCreateSysdescr, receives the core API.
 */
package ru.miverex.skt.sitrol.server.main;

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
 * Создание системного описания системы учёта
 */
@SuppressWarnings( "restriction" )
@Startup
@Singleton
@DependsOn( "S5LocalConnectionSingleton" )
@TransactionManagement( TransactionManagementType.CONTAINER )
@TransactionAttribute( TransactionAttributeType.SUPPORTS )
@ConcurrencyManagement( ConcurrencyManagementType.BEAN )
@AccessTimeout( value = 10_000, unit = TimeUnit.MILLISECONDS )
@Lock( LockType.READ )
public class ProjectInitialSysdescrSingleton
    extends S5InitialSysdescrSingleton
    implements IS5InitialSysdescrSingleton {

  private static final long          serialVersionUID = 157157L;

  /**
   * Пароль системного пользователя ROOT<br>
   *
   */
  private static final IAtomicValue  ROOT_PSWD        = AvUtils.avStr( "ROOT_PASSWORD_PLACEHOLDER" );

  /**
   * Public no-argument constructor needed for the container to instantiate the bean; the class
   * keeps no instance state to set up.
   */
  public ProjectInitialSysdescrSingleton() {
    // nop
  }

  /**
   * Hook the base class calls with the core API to create the system description; the body here
   * makes no calls on it.
   */
  @Override
  protected void doCreateSysdescr( ISkCoreApi aCoreApi ) {
  }

}
