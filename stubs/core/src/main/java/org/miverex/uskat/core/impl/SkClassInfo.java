// Stand-in for the unavailable framework: a class of the system description read from the back end.
package org.miverex.uskat.core.impl;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.uskat.core.api.sysdescr.ISkClassInfo;
import org.miverex.uskat.core.api.sysdescr.dto.IDtoClassInfo;

/**
 * Class description.
 */
final class SkClassInfo
    implements ISkClassInfo {

  private final SkSysdescr    sysdescr;
  private final IDtoClassInfo dto;

  SkClassInfo( SkSysdescr aSysdescr, IDtoClassInfo aDto ) {
    sysdescr = aSysdescr;
    dto = aDto;
  }

  @Override
  public String id() {
    return dto.id();
  }

  @Override
  public String nmName() {
    return dto.nmName();
  }

  @Override
  public String description() {
    return dto.description();
  }

  @Override
  public String parentId() {
    return dto.parentId();
  }

  @Override
  public ISkClassInfo parent() {
    return dto.parentId().isEmpty() ? null : sysdescr.findClassInfo( dto.parentId() );
  }

  @Override
  public IOptionSet params() {
    return dto.params();
  }

  @Override
  public IDtoClassInfo dto() {
    return dto;
  }

  @Override
  public boolean equals( Object aObj ) {
    return aObj instanceof SkClassInfo that && dto.id().equals( that.dto.id() );
  }

  @Override
  public int hashCode() {
    return dto.id().hashCode();
  }

  @Override
  public String toString() {
    return dto.toString();
  }

}
