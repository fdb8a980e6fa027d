// Stand-in for the unavailable framework: clob (large text) declaration.
package org.miverex.uskat.core.api.sysdescr.dto;

/**
 * Clob declaration.
 */
public interface IDtoClobInfo
    extends IDtoClassPropInfoBase {
  // nop
}
