/*
 * Opens a browser page when a view is clicked. It first cancels the owner's pending task, if any,
 * and gives the owner a new RequestHolder. It then reads the browser_url string, unscrambling it
 * when it carries the three-character prefix. It turns that string into a Uri through a class and
 * method whose names buildString builds from table and which are invoked reflectively. An
 * ACTION_VIEW intent is started if some activity resolves it; otherwise "Browser does not exist"
 * goes to a reflected write call.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class UrlClickListener implements android.view.View.OnClickListener {
    private static int sIndex;
    private static int index = 1;
    public static final byte[] table = new byte[]{};
    public static final int keySize = 94;
    private static byte xorKey = -14;
    final app.RegistrationActivity owner;

    UrlClickListener(app.RegistrationActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View widget) {
        try {
            // A request still pending on the owner is cancelled before a fresh RequestHolder
            // replaces the old one below.
            if (this.owner.pendingTask != null) {
                sIndex = (index + 9) % 128;
                int parity = sIndex % 2;
                this.owner.pendingTask.cancel(true);
            }
            app.RegistrationActivity.setRequestHolder(this.owner, new RequestHolder());
            String urlSrc = this.owner.getString(ResourceIds.string.browser_url);
            // Only strings with this prefix are unscrambled; any other value is used as the URL
            // text unchanged.
            if (urlSrc.startsWith("-%\"")) {
                urlSrc = unscramble(urlSrc.substring(3)).intern();
            }
            Uri url;
            try {
                byte b = (byte) table[7];
                byte nextB = (byte) (b + 1);
                Class<?> parserClass = Class.forName(buildString(b, nextB, (byte) nextB));
                byte methodSeed = (byte) (table[9] - 1);
                byte methodOffset = (byte) table[7];
                url = (Uri) parserClass.getMethod(buildString(methodSeed, methodOffset, (byte) methodOffset), String.class).invoke(null, urlSrc);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intent browserIntent = new Intent("android.intent.action.VIEW", url);
            // resolveActivity returns null when no installed activity handles the intent, which
            // sends the message branch instead of letting startActivity throw.
            if (browserIntent.resolveActivity(this.owner.getPackageManager()) != null) {
                this.owner.startActivity(browserIntent);
            } else {
                try {
                    ((Class<?>) ClassDecoder.decode((char) 0, 159, 18))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, this.owner, "Browser does not exist", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // index is only read, so sIndex becomes (1 + 29) % 128 = 30, which is even; the branch
            // is skipped and the method returns normally.
            sIndex = (index + 29) % 128;
            if (sIndex % 2 != 0) {
                // fails deliberately when the counter is odd
                int length = ((Object[]) null).length;
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String unscramble(String src) {
        // Decodes Base64, reverses the byte order and XORs each byte with xorKey. Example: for
        // decoded bytes b0 b1 b2 the output is key^b2, key^b1, key^b0, read as UTF-8.
        byte[] b = Base64.decode(src, 0);
        byte[] unscrambled = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            unscrambled[i] = (byte) (xorKey ^ b[(b.length - i) - 1]);
        }
        return new String(unscrambled, StandardCharsets.UTF_8);
    }

    // Rebuilds a name from the byte table.
    private static String buildString(int valueSeed, short offsetSeed, int lengthSeed) {
        byte[] bytes = table;
        // Each seed maps linearly: length = lengthSeed*10 + 5, so a seed of 1 gives 15 characters.
        // The first value is valueSeed*15 + 97, and the table cursor starts at 17 - offsetSeed*14.
        int length = lengthSeed * 10 + 5;
        int value = valueSeed * 15 + 97;
        int offset = 17 - offsetSeed * 14;
        byte[] data = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (bytes == null) {
            value = last + -value - 3;
        }
        while (true) {
            // The cursor advances before each write, so with offsetSeed 1 the first table byte
            // read is index 4, not 3.
            offset++;
            data[pos] = (byte) value;
            if (pos == last) {
                return new String(data, 0);
            }
            byte next = bytes[offset];
            pos++;
            // Each following character is the previous one minus the next table byte minus 3. new
            // String(data, 0) turns each byte into a char with high byte zero.
            value = value + -next - 3;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave undeclared.
        throw (T) thrown;
    }
}
