/*
 * Holds localized text for three sitrol path types, each as a pair of strings looked up through
 * Messages.
 */
package ru.miverex.skt.sitrol.lib.l10n;

/**
 * Localizable resources shared by the library.
 */
public interface ISktSitrolLibSharedResources {

  /**
   * Each key is resolved once, when the interface constants are initialized, so these values stay
   * fixed afterwards.
   */
  String STR_SITROL_PATH_TYPE_MAIN = Messages.getString( "ESitrolPathType.STR_MAIN" );//$NON-NLS-1$

  /**
   * Each _D constant pairs with the constant above it and shares its key prefix.
   */
  String STR_SITROL_PATH_TYPE_MAIN_D = Messages.getString( "ESitrolPathType.STR_MAIN_D" );//$NON-NLS-1$

  String STR_SITROL_PATH_TYPE_STATION = Messages.getString( "ESitrolPathType.STR_STATION" );//$NON-NLS-1$

  String STR_SITROL_PATH_TYPE_STATION_D = Messages.getString( "ESitrolPathType.STR_STATION_D" );//$NON-NLS-1$

  String STR_SITROL_PATH_TYPE_CONNECT = Messages.getString( "ESitrolPathType.STR_CONNECT" );//$NON-NLS-1$

  String STR_SITROL_PATH_TYPE_CONNECT_D = Messages.getString( "ESitrolPathType.STR_CONNECT_D" );//$NON-NLS-1$

}
