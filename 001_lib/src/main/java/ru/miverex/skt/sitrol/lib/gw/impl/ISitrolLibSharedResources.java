/*
 * Supplies the localized display texts for the SITROL classes and their commands. Each field is
 * read from Messages once, when the interface is first initialized, by a key spelled the same as
 * the field name. Class-info builders such as SitrolAutoRun, SitrolLocationPoint, SitrolMetro and
 * SitrolMilestone use these fields in NAME/DESCR pairs as the TSID_NAME and TSID_DESCRIPTION
 * values of their class and command option sets. The @SuppressWarnings("nls") annotation covers
 * the literal keys.
 */
package ru.miverex.skt.sitrol.lib.gw.impl;

/**
 * Some general shared resources of the library.
 */
@SuppressWarnings( "nls" )
public interface ISitrolLibSharedResources {

  /**
   * Name and description of the auto-action class. SitrolAutoRun.CLASS_INFO puts this pair into
   * its class option set.
   */
  String STR_AUTORUN_NAME            = Messages.getString( "STR_AUTORUN_NAME" );
  String STR_AUTORUN_DESCR           = Messages.getString( "STR_AUTORUN_DESCR" );
  /**
   * These texts label the on/off command, not the class. SitrolAutoRun places them in the
   * DtoCmdInfo option set of CMDID_ON_OFF.
   */
  String STR_AUTORUN_CMD_ON_NAME     = Messages.getString( "STR_AUTORUN_CMD_ON_NAME" );
  String STR_AUTORUN_CMD_ON_DESCR    = Messages.getString( "STR_AUTORUN_CMD_ON_DESCR" );
  /**
   * Used by SitrolLocationPoint.CLASS_INFO. SitrolMilestone names that class as its parent, so
   * these texts also describe the class milestones are built on.
   */
  String STR_LOCATION_POINT_NAME     = Messages.getString( "STR_LOCATION_POINT_NAME" );
  String STR_LOCATION_POINT_DESCR    = Messages.getString( "STR_LOCATION_POINT_DESCR" );
  /**
   * Read by SitrolMetro.CLASS_INFO for the class option set. The link to subway lines in that
   * class carries literal texts instead of entries from this interface.
   */
  String STR_METRO_NAME              = Messages.getString( "STR_METRO_NAME" );
  String STR_METRO_DESCR             = Messages.getString( "STR_METRO_DESCR" );
  /**
   * Read by SitrolMilestone.CLASS_INFO. The milestone's own attribute and rivet texts are literals
   * in that class, not entries here.
   */
  String STR_MILESTONE_NAME          = Messages.getString( "STR_MILESTONE_NAME" );
  String STR_MILESTONE_DESCR         = Messages.getString( "STR_MILESTONE_DESCR" );
  String STR_MODE_REGION_NAME        = Messages.getString( "STR_MODE_REGION_NAME" );
  String STR_MODE_REGION_DESCR       = Messages.getString( "STR_MODE_REGION_DESCR" );
  /**
   * The initializer wraps onto the next line, but the key still matches the field name exactly, as
   * with every entry here. A new entry also needs that key in the Messages resource.
   */
  String STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_NAME =
      Messages.getString( "STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_NAME" );
  String STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_DESCR =
      Messages.getString( "STR_MODE_REGION_CMD_TOGGLE_BLOCK_MODE_DESCR" );
  String STR_SITROL_OBJECT_NAME          = Messages.getString( "STR_SITROL_OBJECT_NAME" );
  String STR_SITROL_OBJECT_DESCR         = Messages.getString( "STR_SITROL_OBJECT_DESCR" );
  String STR_PLANNED_SCHEDULE_NAME       = Messages.getString( "STR_PLANNED_SCHEDULE_NAME" );
  String STR_PLANNED_SCHEDULE_DESCR      = Messages.getString( "STR_PLANNED_SCHEDULE_DESCR" );
  String STR_STATION_NAME                = Messages.getString( "STR_STATION_NAME" );
  String STR_STATION_DESCR               = Messages.getString( "STR_STATION_DESCR" );
  String STR_STATION_PATH_ENTR_NAME      = Messages.getString( "STR_STATION_PATH_ENTR_NAME" );
  String STR_STATION_PATH_ENTR_DESCR     = Messages.getString( "STR_STATION_PATH_ENTR_DESCR" );
  String STR_STATION_ROUTE_NAME          = Messages.getString( "STR_STATION_ROUTE_NAME" );
  String STR_STATION_ROUTE_DESCR         = Messages.getString( "STR_STATION_ROUTE_DESCR" );
  /**
   * Like the other _CMD_ pairs here, this pair labels one command of a class and goes into that
   * command's DtoCmdInfo option set, as SitrolAutoRun does for its own command.
   */
  String STR_STATION_ROUTE_CMD_TURN_NAME = Messages.getString( "STR_STATION_ROUTE_CMD_TURN_NAME" );
  String STR_STATION_ROUTE_CMD_TURN_DESCR = Messages.getString( "STR_STATION_ROUTE_CMD_TURN_DESCR" );
  String STR_STATION_ROUTE_PART_NAME      = Messages.getString( "STR_STATION_ROUTE_PART_NAME" );
  String STR_STATION_ROUTE_PART_DESCR     = Messages.getString( "STR_STATION_ROUTE_PART_DESCR" );
  String STR_SUBWAY_PATH_NAME             = Messages.getString( "STR_SUBWAY_PATH_NAME" );
  String STR_SUBWAY_PATH_DESCR            = Messages.getString( "STR_SUBWAY_PATH_DESCR" );
  String STR_SUBWAY_LINE_NAME             = Messages.getString( "STR_SUBWAY_LINE_NAME" );
  String STR_SUBWAY_LINE_DESCR            = Messages.getString( "STR_SUBWAY_LINE_DESCR" );
  String STR_SWITCH_NAME                  = Messages.getString( "STR_SWITCH_NAME" );
  String STR_SWITCH_DESCR                 = Messages.getString( "STR_SWITCH_DESCR" );
  String STR_SWITCH_CMD_SET_POSITION_NAME = Messages.getString( "STR_SWITCH_CMD_SET_POSITION_NAME" );
  String STR_SWITCH_CMD_SET_POSITION_DESCR =
      Messages.getString( "STR_SWITCH_CMD_SET_POSITION_DESCR" );
  String STR_SWITCH_CMD_RESERVE_KIT_NAME  = Messages.getString( "STR_SWITCH_CMD_RESERVE_KIT_NAME" );
  String STR_SWITCH_CMD_RESERVE_KIT_DESCR =
      Messages.getString( "STR_SWITCH_CMD_RESERVE_KIT_DESCR" );
  String STR_SWITCH_TC_NAME               = Messages.getString( "STR_SWITCH_TC_NAME" );
  String STR_SWITCH_TC_DESCR              = Messages.getString( "STR_SWITCH_TC_DESCR" );
  String STR_TC_NAME                      = Messages.getString( "STR_TC_NAME" );
  String STR_TC_DESCR                     = Messages.getString( "STR_TC_DESCR" );
  String STR_BASIC_TC_NAME                = Messages.getString( "STR_BASIC_TC_NAME" );
  String STR_BASIC_TC_DESCR               = Messages.getString( "STR_BASIC_TC_DESCR" );
  String STR_CALL_ON_NAME                 = Messages.getString( "STR_CALL_ON_NAME" );
  String STR_CALL_ON_DESCR                = Messages.getString( "STR_CALL_ON_DESCR" );
  String STR_CMD_CALL_ON_NAME             = Messages.getString( "STR_CMD_CALL_ON_NAME" );
  String STR_CMD_CALL_ON_DESCR            = Messages.getString( "STR_CMD_CALL_ON_DESCR" );
  String STR_TRAFFIC_LIGHT_NAME           = Messages.getString( "STR_TRAFFIC_LIGHT_NAME" );
  String STR_TRAFFIC_LIGHT_DESCR          = Messages.getString( "STR_TRAFFIC_LIGHT_DESCR" );
  String STR_TRAFFIC_SIGNAL_NAME          = Messages.getString( "STR_TRAFFIC_SIGNAL_NAME" );
  String STR_TRAFFIC_SIGNAL_DESCR         = Messages.getString( "STR_TRAFFIC_SIGNAL_DESCR" );
  String STR_TRAIN_NAME                   = Messages.getString( "STR_TRAIN_NAME" );
  String STR_TRAIN_DESCR                  = Messages.getString( "STR_TRAIN_DESCR" );

}
