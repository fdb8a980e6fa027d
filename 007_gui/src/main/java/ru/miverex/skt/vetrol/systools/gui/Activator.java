package ru.miverex.skt.vetrol.systools.gui;

import org.miverex.core.tsgui.mws.bases.MwsActivator;

/**
 * Активатор плагина.
 */
public class Activator
    extends MwsActivator {

  /**
   * Уникальный идентификатор плагина.
   */
  public static final String PLUGIN_ID = "ru.miverex.skt.vetrol.systools.gui"; //$NON-NLS-1$

  /**
   * The constructor
   */
  public Activator() {
    // The constructor requires an activator instance to exist before getInstance is called; until
    // then it returns null.
    super( PLUGIN_ID );
    // The check runs before the assignment, so it sees any value left by an earlier construction;
    // getInstance returns null until this constructor has run.
    checkInstance( instance );
    instance = this;
  }

  private static Activator instance = null;

  /**
   * Возвращает единственный экземпляр класса-активатора.
   * <p>
   * Вся инициализация плагина уже должен быть выполнена.
   *
   * @return {@link Activator} - экземпляр класса-активатора
   */
  public static Activator getInstance() {
    return instance;
  }

}
