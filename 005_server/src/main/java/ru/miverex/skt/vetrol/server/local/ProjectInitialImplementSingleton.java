/*
 * Startup EJB singleton that hands a VetrolLocalServer to the S5 initial-implementation base
 * class. It is created only after the S5InitialSingleton bean. Transactions are container-managed
 * in SUPPORTS mode, and concurrency is bean-managed with read locks and a 10-second access
 * timeout.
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

import org.miverex.uskat.s5.server.startup.IS5InitialImplementSingleton;
import org.miverex.uskat.s5.server.startup.S5InitialImplementSingleton;

import ru.miverex.skt.vetrol.server.VetrolLocalServer;

/**
 * Синглтон EJB сервера.
 *
 */
@Startup
@Singleton
@DependsOn( "S5InitialSingleton" )
@TransactionManagement( TransactionManagementType.CONTAINER )
@TransactionAttribute( TransactionAttributeType.SUPPORTS )
@ConcurrencyManagement( ConcurrencyManagementType.BEAN )
@AccessTimeout( value = 10000, unit = TimeUnit.MILLISECONDS )
@Lock( LockType.READ )
public class ProjectInitialImplementSingleton
    extends S5InitialImplementSingleton
    implements IS5InitialImplementSingleton {

  private static final long serialVersionUID = 157157L;

  /**
   * Конструктор.
   */
  public ProjectInitialImplementSingleton() {
    // Each bean instance builds its own VetrolLocalServer. The first one also triggers that
    // class's static keeper, alarm and RRI setup.
    super( new VetrolLocalServer() );
  }

}
