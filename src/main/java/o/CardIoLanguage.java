/*
 * Keeps one static Localizer over every StringKey and all available locales. setLanguageFromIntent
 * writes the intent's languageOrLocale extra into that instance, and getValue and localize read
 * through the same one.
 */
package o;

import android.content.Intent;
import io.card.payment.i18n.StringKey;

public final class CardIoLanguage {
    private static final Localizer<StringKey> translator = new Localizer<>(StringKey.class, AvailableLocales.all);

    public static String getValue(StringKey key) {
        return translator.read(key);
    }

    public static String localize(StringKey key, String str) {
        Localizer<StringKey> localizer = translator;
        return localizer.getString(key, localizer.read(str));
    }

    public static void setLanguageFromIntent(Intent intent) {
        translator.write(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
