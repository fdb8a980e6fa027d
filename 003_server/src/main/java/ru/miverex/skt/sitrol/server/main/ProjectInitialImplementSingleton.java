/*
 * Startup singleton EJB that the container creates at deployment, only after the bean named
 * S5InitialSingleton, and that passes the project's SitrolMainServer to the base
 * S5InitialImplementSingleton. It has no logic of its own; its behaviour comes from the base class
 * working with the supplied server implementation.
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

import org.miverex.uskat.s5.server.startup.IS5InitialImplementSingleton;
import org.miverex.uskat.s5.server.startup.S5InitialImplementSingleton;

import ru.miverex.skt.sitrol.server.SitrolMainServer;

/**
 * Initialization of project specific of the server implementations, for example resources, services, services creators
 * etc.
 */
@SuppressWarnings( "restriction" )
@Startup
@Singleton
@DependsOn( "S5InitialSingleton" )
@TransactionManagement( TransactionManagementType.CONTAINER )
@TransactionAttribute( TransactionAttributeType.SUPPORTS )
@ConcurrencyManagement( ConcurrencyManagementType.BEAN )
@AccessTimeout( value = 10_000, unit = TimeUnit.MILLISECONDS )
@Lock( LockType.READ )
public class ProjectInitialImplementSingleton
    extends S5InitialImplementSingleton
    implements IS5InitialImplementSingleton {

  private static final long serialVersionUID = 157157L;

  /**
   * Конструктор по-умолчанию.
   */
  public ProjectInitialImplementSingleton() {
    // Creating SitrolMainServer here loads that class, so its static library initializations run
    // during this bean's startup, ahead of the base class using it.
    super( new SitrolMainServer() );
  }

}
