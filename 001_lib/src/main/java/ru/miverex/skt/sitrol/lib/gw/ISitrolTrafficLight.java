package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.core.tslib.coll.IList;

/**
 * Traffic light is SITROL object which contains signals.
 */
public interface ISitrolTrafficLight
    extends ISitrolObject {

  /**
   * The class ID
   */
  String CLASS_ID = "sitrol.TrafficLight"; //$NON-NLS-1$

  /**
   * Signals link id.
   */
  String LNKID_SIGNALS = "lnkSignals"; //$NON-NLS-1$

  /**
   * Axis rivet id
   */
  String RVTID_AXIS = "rvtAxis"; //$NON-NLS-1$

  /**
   * Возвращает объекты типа "Светофорный сигнал" (sitrol.TrafficSignal), принадлежащие светофору
   *
   * @return {@link IList}&lt;{@link ISitrolTrafficSignal}&gt; - запрошенный список
   */
  default IList<ISitrolTrafficSignal> signals() {
    // Returns whatever objects are linked under LNKID_SIGNALS; nothing here checks that each one
    // really is an ISitrolTrafficSignal.
    return getLinkObjs( LNKID_SIGNALS );
  }

  /**
   * Возвращает точку оси, к которой относится светофор
   *
   * @return {@link ISitrolLocationPoint} - точка оси
   */
  default ISitrolLocationPoint axis() {
    // A null rivet passes the cast as null, but a rivet to an object that is not an
    // ISitrolLocationPoint throws ClassCastException.
    return getSingleRivet( RVTID_AXIS );
  }

}
