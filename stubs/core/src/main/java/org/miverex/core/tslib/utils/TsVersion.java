// Stand-in for the unavailable framework: a module version (major.minor and build date).
package org.miverex.core.tslib.utils;

import java.time.LocalDate;
import java.time.Month;

/**
 * Version: major and minor numbers and the build date.
 */
public class TsVersion {

  private final int       major;
  private final int       minor;
  private final LocalDate date;

  /**
   * Constructor.
   *
   * @param aMajor int - major number
   * @param aMinor int - minor number
   * @param aYear int - build year
   * @param aMonth {@link Month} - build month
   * @param aDay int - build day of month
   */
  public TsVersion( int aMajor, int aMinor, int aYear, Month aMonth, int aDay ) {
    major = aMajor;
    minor = aMinor;
    date = LocalDate.of( aYear, aMonth, aDay );
  }

  @Override
  public String toString() {
    return major + "." + minor + " (" + date + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
}
