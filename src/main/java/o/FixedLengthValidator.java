/*
 * Enforces an exact text length for an input field: filter blocks edits past maxLength,
 * afterTextChanged stores the text, and both isValid and isComplete need the stored text to be
 * exactly maxLength long.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

public class FixedLengthValidator implements InputValidator {
    private String text;
    public int maxLength;

    public FixedLengthValidator(int length) {
        this.maxLength = length;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.text = editable.toString();
    }

    @Override
    public String getValue() {
        return this.text;
    }

    @Override
    public boolean isValid() {
        return this.isComplete();
    }

    @Override
    public boolean isComplete() {
        return this.text != null && this.text.length() == this.maxLength;
    }

    @Override
    public CharSequence filter(CharSequence newString, int start, int end, Spanned modifiedString, int startModify, int endModify) {
        // Size after the edit is the old length minus the replaced span plus end. With maxLength
        // 4, old "123" and end 2 over an empty span, that is 5, so "" drops the insert. Null keeps
        // it, and end 0 always passes.
        return (end <= 0 || modifiedString.length() - (endModify - startModify) + end <= this.maxLength) ? null : "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
