/*
 * Handles a click on the owning LinkActivity by cancelling its running task, giving it a fresh
 * PendingResult and opening the link_url string resource in a viewing activity. The resource text
 * is used as is, or decoded from Base64 when it starts with a fixed three-character prefix. It is
 * turned into a Uri through a class and method whose names decode builds from the encoded table.
 * When no activity can handle the view intent, a write method on a class fetched from
 * ClassRegistry is called with the activity, a message and false.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class OpenLinkClickListener implements View.OnClickListener {
    public static final byte[] encoded = {54, 68, 118, -46, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12,
            20, 4, -11};
    public static final int sMode;
    private static byte sXorKey;
    final LinkActivity owner;
    private static int sCounter;
    private static int sIndex = 1;

    static {
        sMode = 23;
        sXorKey = -14;
    }

    OpenLinkClickListener(LinkActivity activity) {
        this.owner = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            int next = sCounter + 125;
            sIndex = next % 128;
            int parity = next % 2;
            // The test is true only when runningTask is non-null, so a task still in progress is
            // cancelled with interruption before a new result holder is set.
            if ((this.owner.runningTask != null ? 50 : 27) == 50) {
                this.owner.runningTask.cancel(true);
                int bumped = sCounter + 49;
                sIndex = bumped % 128;
                int bumpedParity = bumped % 2;
            }
            this.owner.pendingResult = new PendingResult<>();
            String string = this.owner.getString(R.string.link_url);
            // intern returns the canonical pooled copy of the decoded string.
            String link = string.startsWith("-%\"") ? decodeBase64Xor(string.substring(3)).intern() : string;
            Uri uri;
            try {
                // Resolves the target class and its factory method reflectively.
                Object[] args = {link};
                byte first = (byte) encoded[7];
                byte second = (byte) first;
                Class<?> c = Class.forName(decode(first, second, (byte) (second + 1)));
                byte third = (byte) (sMode & 1);
                uri = (Uri) c.getMethod(decode(third, (byte) third, (byte) encoded[7]), String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // resolveActivity returns null when no installed activity accepts the intent; in that
            // case startActivity would throw ActivityNotFoundException.
            if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
                this.owner.startActivity(intent);
            } else {
                LinkActivity activity = this.owner;
                try {
                    // Filled in the order of the write parameters: Activity, String, boolean.
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = "Browser not found";
                    args[0] = activity;
                    ((Class) ClassRegistry.lookup((char) (ViewConfiguration.getMaximumFlingVelocity()
                            >> 16), 159 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.red(0) + 18))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave onClick, whose signature declares none,
            // without wrapping them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes with default Base64 flags, then reverses the bytes and XORs each with sXorKey.
     * Decoded bytes [a, b, c] become [c^k, b^k, a^k] before the UTF-8 conversion.
     */
    private String decodeBase64Xor(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ sXorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rebuilds an obfuscated string from the encoded delta table.
    private static String decode(short valueSeed, short indexSeed, int lengthSeed) {
        byte[] table = OpenLinkClickListener.encoded;
        int value = valueSeed * 15 + 97;
        // The output holds lengthSeed*10+5 bytes, for example 25 for lengthSeed 2. The first byte
        // is valueSeed*15+97, and each later byte adds table[index]-3 to the one before, reading
        // the table from indexSeed*14+4 onward.
        int index = indexSeed * 14 + 4;
        int length = lengthSeed * 10 + 5;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            index++;
            value = last + value - 3;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor maps each byte to a char whose upper eight bits
                // are zero.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + delta - 3;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
