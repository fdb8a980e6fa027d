package ru.miverex.skt.vetrol.lib;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.miverex.core.tslib.bricks.keeper.IEntityKeeper;
import org.miverex.core.tslib.utils.errors.TsItemNotFoundRtException;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.core.tslib.utils.valobj.TsValobjUtils;

/**
 * Job V1: the vetrol value-object keepers and the enum lookups.
 */
class VetrolUtilsTest {

  @SuppressWarnings( "unchecked" )
  private static <T> T roundTrip( String aKeeperId, T aValue ) {
    IEntityKeeper<T> keeper = (IEntityKeeper<T>)TsValobjUtils.getKeeper( aKeeperId );
    return keeper.str2ent( keeper.ent2str( aValue ) );
  }

  @Test
  void initializeRegistersKeepersThatReadBackWhatTheyWrite() {
    VetrolUtils.initialize();
    assertSame( EOperationMode.KEEPER, TsValobjUtils.getKeeper( "EOperationMode" ) );
    assertSame( EHardwareVisualMode.KEEPER, TsValobjUtils.getKeeper( EHardwareVisualMode.KEEPER_ID ) );
    assertSame( EChannelVisualMode.KEEPER, TsValobjUtils.getKeeper( EChannelVisualMode.KEEPER_ID ) );
    for( EOperationMode m : EOperationMode.values() ) {
      assertSame( m, roundTrip( "EOperationMode", m ) );
    }
    for( EHardwareVisualMode m : EHardwareVisualMode.values() ) {
      assertSame( m, roundTrip( EHardwareVisualMode.KEEPER_ID, m ) );
    }
    for( EChannelVisualMode m : EChannelVisualMode.values() ) {
      assertSame( m, roundTrip( EChannelVisualMode.KEEPER_ID, m ) );
    }
  }

  @Test
  void lookupsFindByIdAndNameAndFailForUnknown() {
    assertSame( EOperationMode.RESERVE, EOperationMode.getById( "reserve" ) );
    assertSame( EOperationMode.REPAIR, EOperationMode.getByName( EOperationMode.REPAIR.nmName() ) );
    assertSame( EChannelVisualMode.ALARM, EChannelVisualMode.getById( "alarm" ) );
    assertSame( EChannelVisualMode.ALARM, EChannelVisualMode.findByName( EChannelVisualMode.ALARM.nmName() ) );
    assertSame( EHardwareVisualMode.REPAIR, EHardwareVisualMode.getByName( EHardwareVisualMode.REPAIR.nmName() ) );

    assertThrows( TsItemNotFoundRtException.class, () -> EOperationMode.getById( "unknown" ) );
    assertThrows( TsItemNotFoundRtException.class, () -> EHardwareVisualMode.getById( "unknown" ) );
    assertNull( EChannelVisualMode.findByName( "unknown" ) );
    assertThrows( TsItemNotFoundRtException.class, () -> EChannelVisualMode.getByName( "unknown" ) );
    assertThrows( TsNullArgumentRtException.class, () -> EOperationMode.findByName( null ) );
  }

}
