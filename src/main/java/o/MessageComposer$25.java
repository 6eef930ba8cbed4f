/*
 * Text watcher on a MessageComposer's message input. On every change it bolds the input, relabels
 * four buttons from string resources with the default typeface, and copies the trimmed input text
 * into selectedMessage. afterTextChanged repeats that copy only when the trimmed text is
 * non-empty. Only the maintenance and field strings are checked for the marker and passed through
 * decode; the other two are used as read.
 */
package o;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

class MessageComposer$25 implements TextWatcher {
    private static byte xorKey = -14;
    final MessageComposer owner;
    final Button readButton;
    final Button writeButton;
    final Button customButton;
    final Button remoteButton;

    MessageComposer$25(MessageComposer composer, Button btnDescription, Button btnField, Button btnTitle, Button btnStatus) {
        this.owner = composer;
        this.readButton = btnDescription;
        this.writeButton = btnField;
        this.customButton = btnTitle;
        this.remoteButton = btnStatus;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.messageInput.setTypeface(Typeface.DEFAULT_BOLD);

        String tmp = this.owner.getResources().getString(R.string.maintenance);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }

        SpannableString content = new SpannableString(tmp);
        this.readButton.setText(content);

        this.readButton.setTypeface(Typeface.DEFAULT);

        tmp = this.owner.getResources().getString(R.string.description_read);
        SpannableString content2 = new SpannableString(tmp);
        this.writeButton.setText(content2);

        this.writeButton.setTypeface(Typeface.DEFAULT);

        tmp = this.owner.getResources().getString(R.string.remote);
        SpannableString content4 = new SpannableString(tmp);
        this.customButton.setText(content4);

        this.customButton.setTypeface(Typeface.DEFAULT);

        tmp = this.owner.getResources().getString(R.string.field);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }

        SpannableString content6 = new SpannableString(tmp);
        this.remoteButton.setText(content6);

        this.remoteButton.setTypeface(Typeface.DEFAULT);

        // The text is trimmed, so input of only spaces sets selectedMessage to an empty string
        // here, and afterTextChanged then leaves that value as it is.
        this.owner.selectedMessage = this.owner.messageInput.getText().toString().trim();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This guard is on the trimmed length: for "  " the length is 0 and nothing is assigned,
        // while for " hi " selectedMessage becomes "hi".
        if (this.owner.messageInput.getText().toString().trim().length() > 0) {
            this.owner.selectedMessage = this.owner.messageInput.getText().toString().trim();
        }
    }

    // Base64-decodes, reverses and XORs the bytes with xorKey
    private String decode(String encoded) {
        byte[] key2 = Base64.decode(encoded, Base64.DEFAULT);
        byte[] temp = new byte[key2.length];
        // Output byte i is input byte length-1-i XORed with xorKey, so the first output byte of a
        // 2-byte input comes from its last byte.
        for (int i = 0; i < key2.length; i++) {
            temp[i] = (byte) (key2[key2.length - i - 1] ^ xorKey);
        }

        return new String(temp, StandardCharsets.UTF_8);
    }
}
