package ru.miverex.skt.sitrol.lib.workers.trains;

/**
 * Package-private, so only classes of this package can reach these implicitly public static final
 * strings, for example ISitrolTrainWorkerHardConstants through its static import.
 */
interface ISitrolResources {

  // ------------------------------------------------------------------------------------
  // Описание опции конфигурации

  /**
   * Краткое описание параметра {@link ISitrolTrainWorkerHardConstants#TRAIN_WORKER_CONFIGS}.
   */
  String STR_N_TRAIN_MONITOR_CONFIGS = "Список мониторов";

  /**
   * Полное описание параметра {@link ISitrolTrainWorkerHardConstants#TRAIN_WORKER_CONFIGS}.
   */
  String STR_D_TRAIN_MONITOR_CONFIGS = "Список конфигураций мониторов движения поездов";

  // ------------------------------------------------------------------------------------
  // Сообщения

  /**
   * Попытка старта при запущенной Sitrol
   */
  String MSG_SITROL_IS_RUNNING = "%s. start(...): SITROL is running";

  // ------------------------------------------------------------------------------------
  // Ошибки
  // NO_ERRORS
}
