/*
 * Combines watching text changes with filtering input, and adds getters for the current text and
 * its validity.
 */
package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/** A text field's state kept as the user types (o.TextFieldState): its text and whether it will do. */
interface TextInput extends TextWatcher, InputFilter {
    String getText();

    boolean isValid();

    boolean hasText();
}
