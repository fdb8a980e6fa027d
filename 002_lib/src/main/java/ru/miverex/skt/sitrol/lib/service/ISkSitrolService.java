package ru.miverex.skt.sitrol.lib.service;

import org.miverex.core.tslib.gw.skid.ISkidList;
import org.miverex.core.tslib.gw.skid.Skid;
import org.miverex.core.tslib.utils.errors.TsNullArgumentRtException;
import org.miverex.uskat.core.api.ISkService;
import org.miverex.uskat.core.api.linkserv.IDtoLinkFwd;
import org.miverex.uskat.core.api.objserv.IDtoObject;
import org.miverex.uskat.core.api.objserv.ISkObject;

/**
 * uSkat sitrol service.
 */
public interface ISkSitrolService
    extends ISkService {

  /**
   * The service identifier constant.
   */
  String SERVICE_ID = "sk.service.sysext.sitrol";

  /**
   * Создает или обновляет в системе объект, идентификатор которого определяется в {@link IDtoObject#skid()}.
   *
   * @param <T> - тип возвращаемого объекта
   * @param aDtoObj {@link IDtoObject} - описание объекта
   * @return {@link ISkObject} - объект
   */
  <T extends ISkObject> T defineObject( IDtoObject aDtoObj );

  /**
   * Удаление созданного в системе объекта по его скиду.
   *
   * @param aSkid {@link Skid} ключ объекта
   */
  void removeObject( Skid aSkid );

  /**
   * Удаление созданных в системе указанных объектов.
   *
   * @param aSkids {@link ISkidList} список удаляемых объектов
   */
  void removeObjects( ISkidList aSkids );

  /**
   * Определяет указанную связь.
   *
   * @param aLeftSkid {@link Skid} левый скид связи
   * @param aLinkId String идентификатор связи
   * @param aLeftSkids {@link ISkidList} список левых объектов, может быть null
   * @param aRightSkids {@link ISkidList} список правых объектов
   * @return {@link IDtoLinkFwd} определяемая связь
   */
  IDtoLinkFwd defineLink( Skid aLeftSkid, String aLinkId, ISkidList aLeftSkids, ISkidList aRightSkids );

  /**
   * Разрушает связи для указанного левого объекта.
   *
   * @param aLeftSkid {@link Skid} левый скид связи
   */
  void removeLinks( Skid aLeftSkid );

  /**
   * Устанавливает правые объекты связи для указанного левого объекта.
   *
   * @param aLeftSkid {@link Skid} левый скид связи
   * @param aLinkId String идентификатор связи
   * @param aNewSkids {@link ISkidList} список правых объектов
   */
  default void setLink( Skid aLeftSkid, String aLinkId, ISkidList aNewSkids ) {
    // Passes null for the left-object list, which defineLink documents as allowed; only the left
    // skid, link id and new right objects are supplied.
    defineLink( aLeftSkid, aLinkId, null, aNewSkids );
  }

  /**
   * Вспомогательный метод.
   *
   * @param aLink {@link IDtoLinkFwd} описание связи
   * @throws TsNullArgumentRtException аргумент = null
   */
  default void setLink( IDtoLinkFwd aLink ) {
    // Checked before aLink's accessors are read, so a null argument fails with
    // TsNullArgumentRtException rather than a NullPointerException.
    TsNullArgumentRtException.checkNull( aLink );
    // Matches the three-argument overload: the left-object list is always null here, and the right
    // objects come straight from aLink.
    defineLink( aLink.leftSkid(), aLink.linkId(), null, aLink.rightSkids() );
  }

}
