// Stand-in for the unavailable framework: editable object data to define.
package org.miverex.uskat.core.impl.dto;

import org.miverex.core.tslib.av.opset.IOptionSet;
import org.miverex.core.tslib.av.opset.IOptionSetEdit;
import org.miverex.core.tslib.av.opset.impl.OptionSet;
import org.miverex.core.tslib.coll.primtypes.IStringMap;
import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.MappedSkids;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.gw.skid.SkidList;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.objserv.IDtoObject;

/**
 * Object data: skid, attribute values and rivets (all copied).
 */
public class DtoObject
    implements IDtoObject {

  private final Skid           skid;
  private final IOptionSetEdit attrs;
  private final MappedSkids    rivets = new MappedSkids();

  /**
   * Constructor.
   *
   * @param aSkid {@link Skid} - object ID
   * @param aAttrs {@link IOptionSet} - attribute values
   * @param aRivets {@link IStringMap}&lt;{@link ISkidList}&gt; - rivet ID to riveted objects
   */
  public DtoObject( Skid aSkid, IOptionSet aAttrs, IStringMap<ISkidList> aRivets ) {
    TsNullArgumentRtException.checkNulls( aSkid, aAttrs, aRivets );
    skid = aSkid;
    attrs = new OptionSet( aAttrs );
    for( String k : aRivets.keys() ) {
      rivets.map().put( k, new SkidList( aRivets.getByKey( k ) ) );
    }
  }

  @Override
  public Skid skid() {
    return skid;
  }

  @Override
  public IOptionSetEdit attrs() {
    return attrs;
  }

  @Override
  public MappedSkids rivets() {
    return rivets;
  }

  @Override
  public String toString() {
    return skid.toString();
  }

}
