package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.core.tslib.coll.IList;

/**
 * Пригласительный сигнал светофора.
 *
 */
public interface ISitrolTrafficLightSignInvite
    extends ISitrolObject {

  /**
   * Идентификатор класса
   */
  String CLASS_ID = "sitrol.TrafficLightSignInvite";

  /**
   * Идентификатор атрибута
   */
  String ATRID_ = "atr";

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
    // Reads the attribute declared under ATRID_ ("atr"); the id must match the one the class
    // declaration uses for this attribute.
    return attrs().getValue( ATRID_ );
  }

  /**
   * Получение списка связанных объектов
   *
   * @return - список ISitrolSubwayLine связанных объектов
   */
  default IList<ISitrolSubwayLine> links() {
    // Returns the objects of the link declared under LNKID_ ("lnk"); the id must match the
    // declared link id.
    return getLinkObjs( LNKID_ );
  }

  /**
   * Получение значения clob
   *
   * @return String значение данного clob
   */
  default String clob() {
    // Reads the clob declared under CLBID_ ("clb"); a different id here would address a different
    // clob.
    return getClob( CLBID_ );
  }

}
