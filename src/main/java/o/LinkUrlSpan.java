/*
 * Turns a click into an ACTION_VIEW intent for the link_url string. A value with the
 * three-character prefix is first run through decode, and the string then becomes a Uri through a
 * static String method whose class and method names buildString rebuilds from ENCODED. When no
 * activity resolves the intent, or starting it throws ActivityNotFoundException, a static
 * write(Activity, String, boolean) found through ClassResolver gets the message instead. Each
 * reflective call unwraps its failure to the cause, and onClick hands anything thrown to rethrow,
 * so checked exceptions leave the click unchanged.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/**
 * Click target that opens the configured link (link_url) in an external app and falls back to a
 * message when none can handle it. The link text is drawn bold and without underline.
 */
class LinkUrlSpan extends ClickableSpan {
    // Table from which class and method names are rebuilt by buildString.
    public static final byte[] ENCODED = {99, 108, -40, 8, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18,
            67, -42, -32, 6, 12, -20, -4, 11};
    /**
     * Adding 1 gives the offset of the method name, so buildString starts reading that name at
     * ENCODED[18].
     */
    public static final int NAME_OFFSET = 12;
    private static int nextSlot;
    private static int prevSlot = 1;
    /**
     * The single key decode XORs into every byte, so the same text always decodes to the same
     * link.
     */
    private static byte xorKey = -14;

    /**
     * Supplies the link string and the package manager, starts the intent, and is the first
     * argument of the write call.
     */
    final HostActivity owner;

    LinkUrlSpan(HostActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                String link = this.owner.getString(ResourceIds.string.link_url);
                // Only values starting with this three-character prefix go through decode; any
                // other value is used as the link unchanged.
                if (link.startsWith("-%\"")) {
                    // substring(3) drops exactly the prefix tested above, and the decoded text
                    // replaces the raw value for every later step.
                    link = decode(link.substring(3)).intern();
                }
                nextSlot = (prevSlot + 11) % 128;
                Uri uri;
                try {
                    Object[] args = {link};
                    // The class and method names come from buildString, so their lengths follow
                    // lengthSeed * 10 + 5.
                    byte classSeed = (byte) (ENCODED[7] - 1);
                    byte classLength = (byte) -classSeed;
                    // A ClassNotFoundException from forName has no cause, so the handler below
                    // rethrows it as it is.
                    Class<?> cls = Class.forName(buildString(classSeed, classLength, classLength));
                    byte methodOffset = (byte) (NAME_OFFSET + 1);
                    byte methodSeed = ENCODED[7];
                    // Invoked as static, with a null receiver and the link as its one String
                    // argument; the result must be a Uri or the cast throws.
                    uri = (Uri) cls.getMethod(buildString(methodOffset, methodSeed, methodSeed), String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the callee's exception; rethrowing the cause lets
                    // the outer handlers see the original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The intent names no package, so any app that handles this Uri may be chosen.
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // A null resolution means no installed app handles the intent, so startActivity is
                // skipped instead of letting it throw.
                if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
                    this.owner.startActivity(intent);
                    return;
                }
                try {
                    // Arguments for the static write(Activity, String, boolean): the owning
                    // activity, the message and false.
                    Object[] args = {this.owner, "Browser does not exist", false};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), ((Process.getThreadPriority(0) + 20) >> 6) + 159, 18 - TextUtils.getOffsetBefore("", 0))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                prevSlot = (nextSlot + 81) % 128;
            } catch (ActivityNotFoundException e) {
                try {
                    Object[] args = {this.owner, "Browser does not exist", false};
                    ((Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0), 159 - ((Process.getThreadPriority(0) + 20) >> 6), Drawable.resolveOpacity(0, 0) + 18)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The trace prints only after the write call returns; if that call fails, its
                // exception leaves through rethrow and nothing is printed.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The span's default styling is applied first so only the underline and weight are overridden.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key.
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes decode throw
        // IllegalArgumentException, which leaves onClick through rethrow.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Index length - i - 1 walks the bytes backwards, so decoded [a, b, c] becomes [c^key,
            // b^key, a^key].
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        // The XORed bytes are read as UTF-8, so the key must restore a valid UTF-8 sequence for
        // the link to come out intact.
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Builds a lengthSeed * 10 + 5 byte string; lengthSeed 1 gives 15 bytes. Reads table[offset +
     * 5] through table[offset + 3 + length], so the table must reach that far.
     */
    private static String buildString(int offset, byte seed, byte lengthSeed) {
        int index = offset + 4;
        byte[] table = ENCODED;
        byte[] chars = new byte[(lengthSeed * 10) + 5];
        int pos = 0;
        // The first byte depends only on seed: seed 2 gives 112 - 30 = 82.
        int value = 112 - (seed * 15);
        if (table == null) {
            value = (chars.length - 1) + (-value) - 3;
        }
        while (true) {
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (next == chars.length) {
                // The high-byte constructor with 0 maps each byte to a char in 0..255 without
                // charset decoding.
                return new String(chars, 0);
            }
            index++;
            // Each next byte is the previous value minus the table byte minus 3: 82 followed by
            // table byte 5 gives 74, and the (byte) cast above keeps only the low 8 bits of any
            // value out of range.
            value = value + (-table[index]) - 3;
            pos = next;
        }
    }

    /**
     * Throws any Throwable, checked or not, unchanged and without wrapping; the return type only
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
