package ru.miverex.skt.vetrol.lib.l10n;

/**
 * Локализуемые тексты общие для всех компонент Вэтрола.
 */
@SuppressWarnings( "javadoc" )
public interface IVetrolSharedResources {

  /**
   * Состояние обобщенное для техника - в работе
   */
  String STR_WORKING   = "в работе";
  /**
   * Each _D constant is the longer description for the short name just above it; keep each pair
   * together.
   */
  String STR_WORKING_D = "технологическое оборудование в рабочем состоянии";
  /**
   * Interface fields are compile-time constants, copied into every class that reads them, so
   * changed texts take effect there only after recompiling.
   */
  String STR_REPAIR    = "в ремонте";
  String STR_REPAIR_D  = "технологическое оборудование в ремонте";
  String STR_RESERVE   = "в резерве";
  String STR_RESERVE_D = "технологическое оборудование в резерве";

  /**
   * Состояние обобщенное для техника - аварии
   */
  String STR_ALARM_WORKING   = "аварии в режиме Работа";
  String STR_ALARM_WORKING_D = "есть параметры в зоне аварии в режиме Работа";
  String STR_ALARM_RESERVE   = "аварии в режиме Резерв";
  String STR_ALARM_RESERVE_D = "есть параметры в зоне аварии в режиме Резерв";

  /**
   * Состояние обобщенное для техника - предупреждения
   */
  String STR_WARNING_WORKING   = "предупреждения в режиме Работа";
  String STR_WARNING_WORKING_D = "есть параметры в предупредительной зоне  в режиме Работа";
  String STR_WARNING_RESERVE   = "предупреждения в режиме Резерв";
  String STR_WARNING_RESERVE_D = "есть параметры в предупредительной зоне  в режиме Резерв";

  /**
   * Состояние обобщенное для техника - ошибки в канале
   */
  String STR_CHANNEL_ERR_WORKING   = "ошибками в канале в режиме Работа";
  String STR_CHANNEL_ERR_WORKING_D = "есть параметры с ошибками в канале измерения в режиме Работа";
  String STR_CHANNEL_ERR_RESERVE   = "ошибками в канале в режиме Резерв";
  String STR_CHANNEL_ERR_RESERVE_D = "есть параметры с ошибками в канале измерения в режиме Резерв";

  /**
   * Режим обобщенный - блокировка
   */
  String STR_BLOCKED   = "заблокировано";
  String STR_BLOCKED_D = "канал измерения заблокирован";

  /**
   * Режим обобщенный - нормальная работа канала измерения
   */
  String STR_NORMAL   = "в работе";
  /**
   * Same short text as STR_WORKING, so the displayed name alone does not tell a working state from
   * a normal channel mode; only the description or the constant distinguishes them.
   */
  String STR_NORMAL_D = "канал измерения работает в нормальном режиме";

  /**
   * Слово "авария".
   */
  String STR_ALARM   = "авария";
  String STR_ALARM_D = "авария на технологическом оборудовании";

  /**
   * Слово "предупреждение".
   */
  String STR_WARNING   = "предупреждение";
  String STR_WARNING_D = "предупреждение на технологическом оборудовании";

  /**
   * Слово "ошибка измерения".
   */
  String STR_CHANNEL_ERR   = "ошибки измерения";
  String STR_CHANNEL_ERR_D = "ошибка измерения параметра";
}
