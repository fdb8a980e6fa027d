package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;

/**
 * Пустышка.
 *
 */
public interface ISitrol_
    extends ISitrolObject {

  /**
   * Идентификатор класса
   */
  String CLASS_ID = "sitrol._";

  /**
   * Идентификатор атрибута
   */
  String ATRID_ = "atr";

  /**
   * Ривет
   */
  String RVTID_ = "rvt";

  /**
   * Идентификатор связи
   */
  String LNKID_ = "lnk";

  /**
   * Идентификатор rtD
   */
  String RTDID_ = "rtd";

  /**
   * Идентификатор clob
   */
  String CLBID_ = "clb";

  /**
   * Идентификатор команды
   */
  String CMDID_ = "cmd";
  /**
   * Идентификатор аргумента команды
   */
  String CMDARGID_ = "cmdarg";
  /**
   * Идентификатор события
   */
  String EVID_ = "ev";

  /**
   * Идентификатор параметра события
   */
  String EVPRMID_ = "evprm";

  /**
   * Получение значения атрибута
   *
   * @return IAtomicValue значение данного атрибута
   */
  default IAtomicValue attr() {
    // Reads the attribute declared under ATRID_ ("atr"); Sitrol_ declares it with DDEF_NONE and
    // IAtomicValue.NULL as default.
    return attrs().getValue( ATRID_ );
  }

  /**
   * Получение единственной заклепки ривета
   *
   * @return ISitrol_ объект-заклепка
   */
  default ISitrol_ rivet() {
    // Sitrol_ declares this rivet with a count of 1, so one object is expected. If the rivet
    // object does not implement ISitrol_, the cast throws ClassCastException; a null result passes
    // through.
    return getSingleRivet( RVTID_ );
  }

  /**
   * Получение списка связанных объектов
   *
   * @return - список ISitrolSubwayLine связанных объектов
   */
  default IList<ISitrolSubwayLine> links() {
    // Returns the objects of the link declared under LNKID_ ("lnk").
    return getLinkObjs( LNKID_ );
  }

  /**
   * Получение значения clob
   *
   * @return String значение данного clob
   */
  default String clob() {
    // Reads the clob declared under CLBID_ ("clb").
    return getClob( CLBID_ );
  }

}
