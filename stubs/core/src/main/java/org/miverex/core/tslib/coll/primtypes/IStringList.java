// Stand-in for the unavailable framework: read-only list of strings.
package org.miverex.core.tslib.coll.primtypes;

import org.miverex.core.tslib.coll.IList;

/**
 * Read-only list of strings.
 */
public interface IStringList
    extends IList<String> {
  // nop
}
