/*
 * Click handler for the custom-message button of a MessageComposer. It clears and refocuses the
 * message input, bolds the custom button and sets the other three to the default typeface, then
 * stores the custom button's caption as the selected message. It relabels all four buttons from
 * string resources. Each resource that starts with the three-character marker is passed through
 * decode before use.
 */
package o;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import java.nio.charset.StandardCharsets;

class MessageComposer$2 implements View.OnClickListener {
    private static int itemIndex;
    private static int searchIndex = 1;
    private static byte xorKey = -14;
    final MessageComposer owner;
    final Button readButton;
    final Button customButton;
    final Button writeButton;
    final Button remoteButton;

    MessageComposer$2(MessageComposer composer, Button btnRead, Button btnCustom, Button btnWrite, Button btnRemote) {
        this.owner = composer;
        this.readButton = btnRead;
        this.customButton = btnCustom;
        this.writeButton = btnWrite;
        this.remoteButton = btnRemote;
    }

    @Override
    public void onClick(View v) {
        this.owner.hideKeyboard();

        // Switching focusability off and back on after clearing drops the input's current focus
        // without leaving it unfocusable, and the hidden cursor keeps the field looking inactive.
        this.owner.messageInput.setText("");
        this.owner.messageInput.setFocusableInTouchMode(false);
        this.owner.messageInput.setFocusable(false);
        this.owner.messageInput.setFocusableInTouchMode(true);
        this.owner.messageInput.setFocusable(true);
        this.owner.messageInput.setCursorVisible(false);

        this.readButton.setTypeface(Typeface.DEFAULT);

        this.customButton.setTypeface(Typeface.DEFAULT_BOLD);
        // This is read before the relabel below, so selectedMessage takes the button's old
        // caption, not the description_read text set afterwards.
        this.owner.selectedMessage = this.customButton.getText().toString();

        this.writeButton.setTypeface(Typeface.DEFAULT);
        this.remoteButton.setTypeface(Typeface.DEFAULT);

        String tmp = this.owner.getResources().getString(R.string.description_read);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }
        SpannableString content = new SpannableString(tmp);
        // The underline spans the whole string and marks the custom button as the chosen one; the
        // other buttons get span-free labels.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        this.customButton.setText(content);

        tmp = this.owner.getResources().getString(R.string.maintenance);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
            int i2 = searchIndex + 97;
            itemIndex = i2 % 128;
            int parity = i2 % 2;
        }
        SpannableString content2 = new SpannableString(tmp);
        this.readButton.setText(content2);

        tmp = this.owner.getResources().getString(R.string.remote);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }
        SpannableString content4 = new SpannableString(tmp);
        this.remoteButton.setText(content4);

        tmp = this.owner.getResources().getString(R.string.field);
        if (tmp.startsWith("-%\"")) {
            tmp = decode(tmp.substring(3)).intern();
        }
        SpannableString content6 = new SpannableString(tmp);
        this.writeButton.setText(content6);

        this.owner.messageInput.setTypeface(Typeface.DEFAULT);
    }

    // Base64-decodes, reverses and XORs the bytes with xorKey
    private String decode(String encoded) {
        byte[] key2 = Base64.decode(encoded, Base64.DEFAULT);
        byte[] temp = new byte[key2.length];
        // One pass both reverses and XORs: output byte i comes from input byte length-1-i, so for
        // a 3-byte input, output 0 takes input 2.
        for (int i = 0; i < key2.length; i++) {
            temp[i] = (byte) (key2[key2.length - i - 1] ^ xorKey);
        }

        return new String(temp, StandardCharsets.UTF_8);
    }
}
