/*
 * Click handler that switches a MessageComposer to free-text entry. It shows the cursor on the
 * custom input, clears selectedMessage and requests focus from touch. It then gives each of four
 * buttons a span-free label from a string resource and the default typeface, so none stays marked
 * as chosen. Resource strings carrying the three-character marker are run through decode first.
 */
package o;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

class MessageComposer$22 implements View.OnClickListener {
    private static byte xorKey = -14;
    private static int writeIndex;
    private static int readIndex = 1;
    final MessageComposer owner;

    final Button iconButton;
    final Button remoteButton;
    final Button readButton;
    final Button customButton;

    MessageComposer$22(MessageComposer composer, Button btnTitle, Button btnStatus, Button btnDesc, Button btnField) {
        this.owner = composer;
        this.iconButton = btnTitle;
        this.remoteButton = btnStatus;
        this.readButton = btnDesc;
        this.customButton = btnField;
    }

    @Override
    public void onClick(View v) {
        MessageComposer.getCustomInput(this.owner).setCursorVisible(true);
        // This is emptied so that a preset picked earlier is not kept as the selected message once
        // free-text entry starts.
        this.owner.selectedMessage = "";
        MessageComposer.getCustomInput(this.owner).requestFocusFromTouch();

        String temp2 = this.owner.getResources().getString(R.string.maintenance);
        if (temp2.startsWith("-%\"")) {
            temp2 = decode(temp2.substring(3)).intern();
        }
        SpannableString content2 = new SpannableString(temp2);
        // setText with a span-free string replaces any underlined label left on this button by an
        // earlier selection.
        this.iconButton.setText(content2);

        // Each relabel is followed by a typeface reset, so a bold style from an earlier choice
        // does not carry over.
        this.iconButton.setTypeface(Typeface.DEFAULT);

        String tmp = this.owner.getResources().getString(R.string.description_read);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }
        SpannableString content4 = new SpannableString(tmp);
        this.remoteButton.setText(content4);

        this.remoteButton.setTypeface(Typeface.DEFAULT);

        temp2 = this.owner.getResources().getString(R.string.remote);
        if (temp2.startsWith("-%\"")) {
            temp2 = decode(temp2.substring(3)).intern();
        }

        SpannableString content = new SpannableString(temp2);
        this.readButton.setText(content);

        this.readButton.setTypeface(Typeface.DEFAULT);

        temp2 = this.owner.getResources().getString(R.string.field);
        if (temp2.startsWith("-%\"")) {
            temp2 = decode(temp2.substring(3)).intern();
            int i = readIndex + 115;
            writeIndex = i % 128;
            int parity = i % 2;
        }
        content2 = new SpannableString(temp2);
        this.customButton.setText(content2);

        this.customButton.setTypeface(Typeface.DEFAULT);
    }

    // Base64-decodes, reverses and XORs the bytes with xorKey
    private String decode(String encoded) {
        byte[] key2 = Base64.decode(encoded, Base64.DEFAULT);
        byte[] temp = new byte[key2.length];
        // Output byte i is input byte length-1-i XORed with xorKey, so for a 4-byte input, output
        // 0 comes from input 3.
        for (int i = 0; i < key2.length; i++) {
            temp[i] = (byte) (key2[key2.length - i - 1] ^ xorKey);
        }

        return new String(temp, StandardCharsets.UTF_8);
    }
}
