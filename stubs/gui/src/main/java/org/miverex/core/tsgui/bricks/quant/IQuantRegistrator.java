// Stand-in for the unavailable GUI framework: where an addon registers its quants.
package org.miverex.core.tsgui.bricks.quant;

/**
 * Quant registrator.
 */
public interface IQuantRegistrator {

  /**
   * Registers the quant; it is initialised with the addon that registered it.
   *
   * @param aQuant {@link AbstractQuant} - the quant
   */
  void registerQuant( AbstractQuant aQuant );
}
