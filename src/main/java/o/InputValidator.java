/*
 * Joins TextWatcher and InputFilter so that one object can both shape and observe edits, then
 * report the value, its validity and whether it is complete.
 */
package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/** A text field's check that also filters and watches its input (FixedLengthValidator is one). */
public interface InputValidator extends TextWatcher, InputFilter {
    String getValue();

    boolean isValid();

    boolean isComplete();
}
