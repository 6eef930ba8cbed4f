package o;

import android.content.Intent;

public final class CardIoLanguage {
    /**
     * One static translator is shared by every call, so a language set from any intent changes all
     * later lookups.
     */
    private static final Localizer<TextKey> translator = new Localizer<>(TextKey.class, AvailableLocales.all);

    public static String getValue(TextKey key) {
        return translator.read(key);
    }

    public static String localize(TextKey key, String str) {
        Localizer<TextKey> localizer = translator;
        return localizer.getString(key, localizer.read(str));
    }

    public static void setLanguageFromIntent(Intent intent) {
        translator.write(intent.getStringExtra("io.card.payment.languageOrLocale"));
    }
}
