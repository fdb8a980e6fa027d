package ru.miverex.skt.sitrol.lib.gw;

import org.miverex.core.tslib.av.IAtomicValue;
import org.miverex.skf.refbooks.lib.ISkRefbookItem;

/**
 * Object that represent traffic signal interface.
 */
public interface ISitrolTrafficSignal
    extends ISitrolObject {

  /**
   * The class ID
   */
  String CLASS_ID = "sitrol.TrafficSignal"; //$NON-NLS-1$

  /**
   * Current ON state RTdata id.
   */
  String RTDID_ON = "rtdOn"; //$NON-NLS-1$

  /**
   * Kind of signal rivet id.
   */
  String RVTID_KIND = "rvtKind"; //$NON-NLS-1$

  /**
   * Возвращает текущее состояние (включен/выключен) сигнала светофора
   *
   * @return {@link IAtomicValue} - текущее состояние сигнала светофора
   */
  public IAtomicValue isOn();

  /**
   * Возвращает вид светофорного сигнала (маневровый, поездной и т.д.), или null потому что rivet can be null
   *
   * @return {@link ISkRefbookItem} - вид светофорного сигнала
   */
  default public ISkRefbookItem kind() {
    // A missing rivet comes back as null, so callers must handle that case; a rivet to anything
    // other than an ISkRefbookItem throws ClassCastException.
    return getSingleRivet( RVTID_KIND );
  }

}
