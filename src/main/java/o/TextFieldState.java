/*
 * Tracks an edited field's content by storing its trimmed text after each change; the callbacks
 * that run before and during a change do nothing.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

class TextFieldState implements TextInput {

    private String text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString().trim();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, returning null accepts the typed source unchanged.
        return null;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isValid() {
        return hasText();
    }

    @Override
    public boolean hasText() {
        // text stays null until afterTextChanged first runs, so a field that was never edited, or
        // holds only whitespace, reports no text and is not valid.
        return text != null && text.length() > 0;
    }
}
