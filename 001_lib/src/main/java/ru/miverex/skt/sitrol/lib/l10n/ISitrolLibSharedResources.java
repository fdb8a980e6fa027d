/*
 * Resolves localized name and description strings once, when the interface is initialized, by
 * looking up keys through Messages.getString. ESitrolPathType passes each name and description
 * pair to its constructor.
 */
package ru.miverex.skt.sitrol.lib.l10n;

/**
 * Definition of shared internationalized message constants for SITROL library.
 */
@SuppressWarnings( { "javadoc", "nls", "hiding" } )
public interface ISitrolLibSharedResources {

  // ESitrolPathType
  String STR_SITROL_PATH_TYPE_MAIN            = Messages.getString( "ESitrolPathType.STR_MAIN" );
  // The _D constants are descriptions. Each sits next to the name constant for the same path type.
  String STR_SITROL_PATH_TYPE_MAIN_D          = Messages.getString( "ESitrolPathType.STR_MAIN_D" );
  String STR_SITROL_PATH_TYPE_STATION         = Messages.getString( "ESitrolPathType.STR_STATION" );
  String STR_SITROL_PATH_TYPE_STATION_D       = Messages.getString( "ESitrolPathType.STR_STATION_D" );
  String STR_SITROL_PATH_TYPE_CONNECT         = Messages.getString( "ESitrolPathType.STR_CONNECT" );
  String STR_SITROL_PATH_TYPE_CONNECT_D       = Messages.getString( "ESitrolPathType.STR_CONNECT_D" );


}
