// Stand-in for the unavailable framework: log message severities.
package org.miverex.core.tslib.utils.logs;

/**
 * Log message severity, from the least to the most severe.
 */
public enum ELogSeverity {
  /** Debug details. */
  DEBUG,
  /** Information. */
  INFO,
  /** Warning. */
  WARNING,
  /** Error. */
  ERROR
}
