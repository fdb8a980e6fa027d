package ru.miverex.skt.vetrol.systools.gui.km5;

import org.miverex.core.tsgui.m5.IM5Domain;
import org.miverex.core.tslib.coll.primtypes.IStringList;
import org.miverex.core.tslib.coll.primtypes.impl.StringArrayList;
import org.miverex.uskat.core.connection.ISkConnection;
import org.miverex.uskat.core.gui.km5.IKM5ContributorCreator;
import org.miverex.uskat.core.gui.km5.KM5AbstractContributor;

/**
 * Вкладчик KM5, заменяющий в домене модель {@link SdedDtoClassInfoM5Model}.
 */
public class KM5VetrolSystoolsContributor
    extends KM5AbstractContributor {

  /**
   * Создатель экземпляра вкладчика.
   */
  public static final IKM5ContributorCreator CREATOR = KM5VetrolSystoolsContributor::new;

  /**
   * This list is returned by papiCreateModels as the model IDs this contributor supplies. Keep it
   * in step with the model created there.
   */
  private static final IStringList CONTRIBUTED_MODEL_IDS = new StringArrayList( //
      SdedDtoClassInfoM5Model.MODEL_ID //
  );

  /**
   * Конструктор для {@link #CREATOR}.
   *
   * @param aConn {@link ISkConnection} - связь с сервером
   * @param aDomain {@link IM5Domain} - интегрируемый домен
   */
  public KM5VetrolSystoolsContributor( ISkConnection aConn, IM5Domain aDomain ) {
    // CREATOR refers to this constructor by method reference, so changing its parameters breaks
    // CREATOR.
    super( aConn, aDomain );
  }

  // ------------------------------------------------------------------------------------
  // KM5AbstractContributor
  //
  @Override
  protected IStringList papiCreateModels() {
    // The model is replaced rather than added, so it takes the place of the domain's model under
    // the same ID. It is built on the current connection.
    m5().replaceModel( new SdedDtoClassInfoM5Model( skConn() ) );
    return CONTRIBUTED_MODEL_IDS;
  }
}
