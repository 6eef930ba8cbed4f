/*
 * Checks each edit against the whole text as it would read after the edit.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

/** Refuses an edit that would leave more than the given number of digits after the decimal point. */
public class DecimalPlacesFilter implements InputFilter {
    private final int places;

    public DecimalPlacesFilter(int places) {
        this.places = places;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would stand after the edit: the kept prefix, then the new
        // characters, then the kept suffix.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        // Returning "" drops the edit and null accepts it. With places 2, typing 5 after "12.34"
        // gives three decimals and is refused; text without a point is always accepted.
        return point >= 0 && result.length() - point - 1 > places ? "" : null;
    }
}
