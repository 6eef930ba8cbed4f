/*
 * all refers to card.io's own list object, not a copy, so this name and card.io always see the
 * same entries.
 */
package o;

import io.card.payment.i18n.StringKey;
import io.card.payment.i18n.SupportedLocale;
import io.card.payment.i18n.locales.LocalizedStringsList;
import java.util.List;

/**
 * The languages card.io's strings come in (CardIoLanguage): card.io's own list.
 */
final class AvailableLocales {
    static final List<SupportedLocale<StringKey>> all = LocalizedStringsList.ALL_LOCALES;

    private AvailableLocales() {
    }
}
