/*
 * Makes a span of text act as a link, like the browser span but reading a different string
 * resource. onClick decodes the link when it carries the three-character marker. A reflectively
 * found static one-String method turns it into a Uri, and a VIEW intent is started with that Uri.
 * If nothing handles the intent, or startActivity throws ActivityNotFoundException, a static
 * write(Activity, String, boolean) method on a class from ClassResolver gets a "Browser does not
 * exist" message. The two static step fields are shared by all instances: stepState is updated
 * only when the marker was present, and stepCounter only after the write fallback. Exceptions from
 * reflective calls are unwrapped and passed on through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class FallbackLinkSpan extends ClickableSpan
{
    /**
     * decodeName reads increments from this table, and entry 7 seeds the method-name lookup. The
     * static initializer fills it before any use.
     */
    public static final byte[] DATA;

    public static final int SEED = 245;
    /**
     * These step fields are static and shared, and each update keeps them within 0..127 through
     * modulo 128.
     */
    private static int stepState = 1;
    private static int stepCounter;
    /**
     * decode XORs every decoded byte with this key byte.
     */
    private static byte xorKey = -14;

    final BaseActivity activity;

    FallbackLinkSpan(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // A missing resource id makes getString throw Resources.NotFoundException, which
                // leaves onClick unchanged.
                String link = this.activity.getString(ResourceIds.string.fallback_link_url);
                // Values carrying this prefix are stored encoded
                if (link.startsWith("-%\"")) {
                    // Only the text after the three characters is decoded, and the result is
                    // interned. Without the marker, the resource text is used exactly as stored.
                    link = this.decode(link.substring(3)).intern();
                    // This update runs only on the decoded path, so plain links leave stepState as
                    // it was.
                    final int next = FallbackLinkSpan.stepCounter + 19;
                    FallbackLinkSpan.stepState = next % 128;
                }
                Uri uri;
                try {
                    // The class name is seeded from SEED rather than from DATA, and that one seed
                    // serves as both offsetSeed and lengthSeed. The method name uses DATA[7] for
                    // both seeds, with a start one higher.
                    final byte classSeed = (byte)(FallbackLinkSpan.SEED & 3);
                    final Class<?> clazz = Class.forName(decodeName(classSeed, (byte)classSeed, (byte)FallbackLinkSpan.DATA[7]));
                    final byte nameSeed = (byte)FallbackLinkSpan.DATA[7];
                    final byte nameOffset = nameSeed;
                    final String name = decodeName(nameSeed, nameOffset, (byte)(nameOffset + 1));
                    final Class<String> stringClass = String.class;
                    final Class[] parameterTypes = new Class[1];
                    parameterTypes[0] = stringClass;
                    final Method method = clazz.getMethod(name, (Class<?>[])parameterTypes);
                    final Object[] arguments = new Object[1];
                    arguments[0] = link;

                    // The null receiver only works for a static method, and the result is cast to
                    // Uri.
                    uri = (Uri) (method.invoke(null, arguments));
                }
                catch (Throwable t) {
                    // invoke wraps any exception thrown by the target. Rethrowing the cause
                    // restores the original type so that the ActivityNotFoundException catch can
                    // still match it.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(intent);
                    // A successful launch returns at once, which skips the message and the
                    // stepCounter update.
                    return;
                }
                // This is reached only when resolveActivity found no handler. The resolved class
                // must offer a public static write(Activity, String, boolean).
                try {
                    final char keySeed = (char)(KeyEvent.getMaxKeyCode() >> 16);
                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve(keySeed, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 159, TextUtils.getOffsetBefore("", 0) + 18);
                    final String methodName = "write";
                    final Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Activity.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = Boolean.TYPE;
                    final Method method = resolved.getMethod(methodName, (Class<?>[])parameterTypes);
                    final Object[] arguments = new Object[3];
                    arguments[0] = this.activity;
                    arguments[1] = "Browser does not exist";
                    arguments[2] = false;
                    method.invoke(null, arguments);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // stepCounter becomes (stepState + 83) % 128; for example, stepState 50 gives 5.
                final int next = FallbackLinkSpan.stepState + 83;
                FallbackLinkSpan.stepCounter = next % 128;
                return;
            }
            catch (ActivityNotFoundException ex) {
                // This covers a handler that resolved but then failed to launch. The same write
                // call is made first, and the trace is printed only if that call returns normally.
                try {
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)KeyEvent.keyCodeFromString(""), 159 - TextUtils.indexOf("", "", 0, 0), 18 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    final String methodName = "write";
                    final Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Activity.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = Boolean.TYPE;
                    final Method method = resolved.getMethod(methodName, (Class<?>[])parameterTypes);
                    final Object[] arguments = new Object[3];
                    arguments[0] = this.activity;
                    arguments[1] = "Browser does not exist";
                    arguments[2] = false;
                    method.invoke(null, arguments);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ex.printStackTrace();
            }
        }
        catch (Throwable t) {
            // Checked and unchecked throwables alike leave onClick unchanged, and sneakyThrow
            // never returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // The super call applies the link colour and underline, and the next two calls then drop
        // the underline and add fake bold.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }

    private String decode(final String s) {
        // Base64 with default flags; malformed input throws IllegalArgumentException. The output
        // is filled back to front, so for 3 bytes array[0] = decode[2] ^ xorKey. The result is
        // decoded as UTF-8.
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array[i] = (byte)(decode[-1 + decode.length - i] ^ FallbackLinkSpan.xorKey);
        }
        return new String(array, StandardCharsets.UTF_8);
    }

    // Rebuilds a class or member name from the offsets in DATA
    private static String decodeName(final short offsetSeed, final int lengthSeed, final int start) {
        // The starting table index is 18 - offsetSeed * 14, so offsetSeed 0 starts at 18 and
        // offsetSeed 1 starts at 4. The name has lengthSeed * 10 + 5 bytes, and the first byte is
        // start * 15 + 97.
        int index = 18 - offsetSeed * 14;
        int value = start * 15 + 97;
        final byte[] data = FallbackLinkSpan.DATA;
        final int length = lengthSeed * 10 + 5;
        final byte[] array = new byte[length];
        final int last = length - 1;
        int position = 0;
        if (data == null) {
            value = last + index - 3;
            index++;
        }
        while (true) {
            // The (byte) cast wraps any sum outside -128..127 to its low eight bits.
            array[position] = (byte)value;
            if (position == last) {
                // With hibyte 0, each byte becomes the char of its unsigned value, for example -1
                // becomes 255, with no charset decoding.
                return new String(array, 0);
            }
            position++;
            // The entry is read before index advances, so the first delta comes from data[index]
            // itself. Going past the 22-entry table throws ArrayIndexOutOfBoundsException.
            final byte step = data[index];
            index++;
            value = value + step - 3;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // After erasure this is a plain throw of the same object, so checked exceptions pass
        // through undeclared.
        throw (T) thrown;
    }

    static {
        // The static initializer assigns this table once, before any instance exists.
        DATA = new byte[] { 81, -93, 87, 46, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11 };
    }
}
