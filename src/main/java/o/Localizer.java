/*
 * Passes each call straight to the I18nManager method it wraps: read(key) goes to getString,
 * read(specifier) to getLocaleFromSpecifier and write to setLanguage. The two read overloads
 * differ only by parameter type.
 */
package o;

import io.card.payment.i18n.I18nManager;
import io.card.payment.i18n.SupportedLocale;
import java.util.List;

/**
 * card.io's string translator (I18nManager) under the names CardIoLanguage calls: read a key's
 * string or a locale by its specifier, write the language to use.
 */
final class Localizer<E extends Enum<?>> extends I18nManager<E> {
    Localizer(Class<E> keys, List<SupportedLocale<E>> locales) {
        super(keys, locales);
    }

    final String read(E key) {
        return getString(key);
    }

    final SupportedLocale<E> read(String specifier) {
        return getLocaleFromSpecifier(specifier);
    }

    final void write(String language) {
        setLanguage(language);
    }
}
