/*
 * A clickable text span that opens a browser page and draws bold, ununderlined link text. On click
 * it reads browser_url and unscrambles it when it starts with the three-character prefix. It
 * parses it into a Uri through a reflectively invoked class and method whose names buildString
 * builds from table, and starts an ACTION_VIEW intent. When no activity resolves the intent, or
 * starting it throws ActivityNotFoundException, "Browser does not exist" is shown through
 * showMessage.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

import app.RegistrationActivity;

class UrlClickSpan extends ClickableSpan {
    private static int sIndex;
    private static int index = 1;
    public static final byte[] table = new byte[]{};
    public static final int keySize = 164;
    private static byte xorKey = -14;
    final RegistrationActivity owner;

    UrlClickSpan(RegistrationActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View widget) {
        try {
            try {
                // Values without the prefix are passed on as the URL text unchanged.
                String urlSrc = this.owner.getString(ResourceIds.string.browser_url);
                if (urlSrc.startsWith("-%\"")) {
                    urlSrc = unscramble(urlSrc.substring(3)).intern();
                }
                Uri url;
                try {
                    byte b = (byte) table[7];
                    Class<?> parserClass = Class.forName(buildString(b, (byte) (b + 1), (byte) table[7]));
                    byte methodLength = (byte) (table[9] - 1);
                    byte methodOffset = (byte) table[7];
                    url = (Uri) parserClass.getMethod(buildString(methodLength, methodOffset, (byte) (methodOffset + 1)), String.class).invoke(null, urlSrc);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent browserIntent = new Intent("android.intent.action.VIEW", url);
                // A null resolution means no installed activity can view the Uri, so the message
                // is shown instead of starting anything.
                if (browserIntent.resolveActivity(this.owner.getPackageManager()) != null) {
                    this.owner.startActivity(browserIntent);
                } else {
                    showMessage(this.owner, "Browser does not exist", false);
                }
            } catch (ActivityNotFoundException e) {
                // startActivity can still fail after resolveActivity found a match, and that case
                // gets the same message plus a printed trace.
                showMessage(this.owner, "Browser does not exist", false);
                e.printStackTrace();
            }
            // index is never written, so sIndex is (1 + 53) % 128 = 54, which is even; the branch
            // is skipped and onClick returns normally.
            sIndex = (index + 53) % 128;
            if (sIndex % 2 != 0) {
                // fails deliberately when the counter is odd
                int crash = 95 / 0;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline first; the two calls after it override the
        // underline and add fake bold, so the order matters.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }

    /**
     * Forwards the activity, message and flag unchanged to the reflected write method; the invoked
     * method's own exception is rethrown unwrapped.
     */
    private static void showMessage(Activity activity, String message, boolean flag) {
        try {
            ((Class<?>) ClassDecoder.decode((char) 0, 159, 18))
                    .getMethod("write", Activity.class, String.class, boolean.class)
                    .invoke(null, activity, message, flag);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    private String unscramble(String src) {
        // Base64 decode, then reverse and XOR with xorKey: output[i] = xorKey ^ b[length - 1 - i],
        // decoded as UTF-8.
        byte[] b = Base64.decode(src, 0);
        byte[] unscrambled = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            unscrambled[i] = (byte) (xorKey ^ b[(b.length - i) - 1]);
        }
        return new String(unscrambled, StandardCharsets.UTF_8);
    }

    // Rebuilds a name from the byte table.
    private static String buildString(int lengthSeed, int offsetSeed, short valueSeed) {
        byte[] bytes = table;
        int value = valueSeed * 15 + 97;
        // Here the length shrinks as the seed grows: a seed of 0 gives 15 characters, 1 gives 5,
        // and 2 gives a negative size, which throws NegativeArraySizeException.
        int length = 15 - lengthSeed * 10;
        int offset = 17 - offsetSeed * 14;
        byte[] data = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (bytes == null) {
            value = value + -offset - 3;
        }
        while (true) {
            // The table cursor advances before every write, so the first byte read is at 18 -
            // offsetSeed*14.
            offset++;
            data[pos] = (byte) value;
            if (pos == last) {
                return new String(data, 0);
            }
            pos++;
            // Each next character is the previous value minus the table byte minus 3, kept as a
            // byte and read with a zero high byte by new String(data, 0).
            value = value + -bytes[offset] - 3;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so callers' checked throwables pass through
        // undeclared.
        throw (T) thrown;
    }
}
