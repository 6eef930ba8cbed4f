/*
 * Returns a TextView's text as a String, and the empty string for any other view or a null text,
 * so callers never get null.
 */
package o;

import android.view.View;
import android.widget.TextView;

/**
 * Reads the text that a view shows (InputTypeDetector checks it for a card number).
 */
final class TextExtractor {
    private TextExtractor() {
    }

    static String getText(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }
}
