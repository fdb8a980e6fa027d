package ru.miverex.skt.vetrol.systools.skide;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Доступ к локализуемым текстам пакета из файла <code>messages.properties</code>.
 */
public class Messages {

  private static final String BUNDLE_NAME = "ru.miverex.skt.vetrol.systools.skide.messages"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle( BUNDLE_NAME );

  private Messages() {
    // nop
  }

  /**
   * Возвращает текст по ключу.
   *
   * @param aKey String - ключ текста
   * @return String - текст или "!aKey!", если ключа нет в файле
   */
  public static String getString( String aKey ) {
    try {
      return RESOURCE_BUNDLE.getString( aKey );
    }
    catch( @SuppressWarnings( "unused" ) MissingResourceException e ) {
      return '!' + aKey + '!';
    }
  }
}
