/*
 * Display name and description strings for the train monitor configs option, plus a start-time
 * message format.
 */
package ru.miverex.skt.sitrol.lib.dispatch;

/**
 * {@link ISitrolDispatchHardConstants} resources.
 *
 */
@SuppressWarnings( "nls" )
interface ISitrolResources {

  String STR_N_TRAIN_MONITOR_CONFIGS = "Список мониторов";

  String STR_D_TRAIN_MONITOR_CONFIGS = "Список конфигураций мониторов движения поездов";


  String MSG_SITROL_IS_RUNNING = "%s. start(...): SITROL is running";


}
