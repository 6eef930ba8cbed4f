/*
 * Formats phone numbers as they are typed using Android's formatting watcher, and clears the
 * EditText given to the constructor whenever the text starts with 1.
 */
package o;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {

    private EditText editText;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Runs after formatting; text such as "1555" is wiped. If this watcher is attached to
        // editText, setText triggers it again with empty text, which fails the check, so the
        // clearing stops after one round.
        String phNo = s.toString();
        if (phNo.startsWith("1"))
            editText.setText("");
    }
}
