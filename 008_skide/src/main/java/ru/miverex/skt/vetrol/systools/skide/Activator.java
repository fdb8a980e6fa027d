package ru.miverex.skt.vetrol.systools.skide;

import org.miverex.core.tsgui.mws.bases.MwsActivator;

/**
 * Bundle activator.
 * <p>
 * Does nothing except provide singleton access to itself via the {@link #getInstance()} method.
 */
public class Activator
    extends MwsActivator {

  /**
   * The plugin ID. Value is "{@value}".
   */
  public static final String PLUGIN_ID = "ru.miverex.skt.vetrol.systools.skide"; //$NON-NLS-1$

  /**
   * Set only by the constructor, so it stays null until the platform creates the bundle activator.
   */
  private static Activator instance = null;

  /**
   * The constructor.
   */
  public Activator() {
    super( PLUGIN_ID );
    checkInstance( instance );
    instance = this;
  }

  /**
   * Returns instance of this Activator.
   *
   * @return {@link Activator} - instance
   */
  public static Activator getInstance() {
    // Returns null if called before the activator has been constructed.
    return instance;
  }

}
