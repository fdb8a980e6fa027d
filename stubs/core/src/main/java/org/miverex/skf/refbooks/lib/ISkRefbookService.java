// Stand-in for the unavailable framework: the refbook service.
package org.miverex.skf.refbooks.lib;

import org.miverex.uskat.core.api.ISkService;

/**
 * Refbook service. Each refbook is kept as its item class in the system description.
 */
public interface ISkRefbookService
    extends ISkService {

  /**
   * The service ID.
   */
  String SERVICE_ID = "sk.service.core.Refbooks"; //$NON-NLS-1$

  /**
   * Prefix of the item class IDs.
   */
  String ITEM_CLASS_ID_PREFIX = "sk.refbooks.class.Item."; //$NON-NLS-1$

  /**
   * Creates or replaces the refbook.
   *
   * @param aInfo {@link IDtoRefbookInfo} - the declaration
   * @return {@link ISkRefbook} - the refbook
   */
  ISkRefbook defineRefbook( IDtoRefbookInfo aInfo );

  /**
   * @param aRefbookId String - refbook ID
   * @return {@link ISkRefbook} - the refbook or <code>null</code>
   */
  ISkRefbook findRefbook( String aRefbookId );

}
