/*
 * Makes a span of text act as a link that opens a web page when tapped. onClick reads a link
 * string resource and decodes it when it starts with a three-character marker. A static one-String
 * method, found by reflection, turns the text into a Uri, and the span fires a VIEW intent with
 * it. If no activity can take the intent, or launching it throws ActivityNotFoundException, a
 * static write(Activity, String, boolean) method on a class from ClassResolver gets a "Browser
 * does not exist" message. Exceptions thrown inside a reflective call are unwrapped and passed on
 * through sneakyThrow. The step fields are static, so every instance shares them.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class BrowserLinkSpan extends ClickableSpan
{
    /**
     * decodeName reads this table as a series of increments, and entry 7 also seeds both name
     * lookups. The static initializer fills it before any instance can run.
     */
    public static final byte[] DATA;

    public static final int SEED = 208;
    /**
     * stepCounter and stepState are static, so every span shares them; the modulo in onClick keeps
     * stepState within 0..127.
     */
    private static int stepCounter;
    private static int stepState = 1;
    /**
     * decode XORs every decoded byte with this one key byte.
     */
    private static byte xorKey = -14;

    /**
     * This activity supplies the string resource and the package manager, and it starts the
     * intent.
     */
    final BaseActivity activity;

    BrowserLinkSpan(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // getString throws Resources.NotFoundException when the id is missing, and that
                // unchecked exception passes out of onClick unchanged.
                final String stored = this.activity.getString(ResourceIds.string.browser_link_url);
                // Values carrying this prefix are stored encoded
                final String link = stored.startsWith("-%\"") ? this.decode(stored.substring(3)).intern() : stored;
                Uri uri;
                try {
                    // decodeName rebuilds both the class name and the method name from DATA. The
                    // method is looked up as a public static method that takes one String, and its
                    // result is cast to Uri.
                    final byte classSeed = (byte)(BrowserLinkSpan.DATA[7] + 1);
                    final Class<?> clazz = Class.forName(decodeName(classSeed, (byte)-classSeed, (byte)BrowserLinkSpan.DATA[7]));
                    final byte nameSeed = (byte)BrowserLinkSpan.DATA[7];
                    final byte nameOffset = (byte)(nameSeed | 0xd);
                    final String name = decodeName(nameSeed, nameOffset, (byte)(nameOffset & 3));
                    final Class<String> stringClass = String.class;
                    final Class[] parameterTypes = new Class[1];
                    parameterTypes[0] = stringClass;
                    final Method method = clazz.getMethod(name, (Class<?>[])parameterTypes);
                    final Object[] arguments = new Object[1];
                    arguments[0] = link;
                    // A null receiver works here only because the target is static; an instance
                    // method would make invoke throw NullPointerException.
                    uri = (Uri)method.invoke(null, arguments);
                }
                catch (Throwable t) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Throwing the cause lets the real exception reach the outer catch blocks, and
                    // a throwable with no cause is rethrown as it is.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity returns null when no installed activity handles this VIEW
                // intent. In that case the message is written instead of calling startActivity.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(intent);
                }
                else {
                    try {
                        // The class from ClassResolver must have a public static write(Activity,
                        // String, boolean). It receives the activity, the message text and false.
                        final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)(ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 159, 18 - Color.green(0));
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
                }
            }
            catch (ActivityNotFoundException ex) {
                // This path makes the same write call and then prints the stack trace. If write
                // itself throws, printStackTrace is skipped.
                try {
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    final Class<?> resolved = (Class<?>)ClassResolver.resolve((char)View.MeasureSpec.getMode(0), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158, 18 - View.MeasureSpec.getMode(0));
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
            // This code runs after a launch, after the write fallback, or after the
            // ActivityNotFoundException path, and it stores the sum modulo 128 in the shared
            // stepState.
            final int next = BrowserLinkSpan.stepCounter + 15;
            BrowserLinkSpan.stepState = next % 128;
            if (next % 2 == 0) {
                // Deliberate arithmetic trap on an even step
                final int trap = 61 / 0;
                return;
            }
        }
        catch (Throwable t) {
            // Every throwable, checked or not, leaves onClick unchanged. The throw keyword is
            // there only for the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // ClickableSpan's version sets the paint to the link colour and turns underline on. The
        // next two calls then remove the underline and apply fake bold.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }

    private String decode(final String s) {
        // The Base64 decode uses default flags, and malformed input makes it throw
        // IllegalArgumentException. The bytes are then copied back to front and XORed, so a 3-byte
        // decode gives array[0] = decode[2] ^ xorKey and array[2] = decode[0] ^ xorKey. The result
        // is read as UTF-8.
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array[i] = (byte)(decode[-1 + decode.length - i] ^ BrowserLinkSpan.xorKey);
        }
        return new String(array, StandardCharsets.UTF_8);
    }

    // Rebuilds a class or member name from the offsets in DATA
    private static String decodeName(final byte lengthSeed, final short offset, final short start) {
        // The name has lengthSeed * 10 + 5 bytes, so lengthSeed 1 gives 15 bytes. The first byte
        // is start * 15 + 97. Because index is advanced before each read, the deltas come from
        // DATA starting at offset + 5, and a run past the 22-entry table throws
        // ArrayIndexOutOfBoundsException.
        int value = start * 15 + 97;
        final int length = lengthSeed * 10 + 5;
        final byte[] data = BrowserLinkSpan.DATA;
        int index = offset + 4;
        final byte[] array = new byte[length];
        final int last = length - 1;
        int position = 0;
        if (data == null) {
            value = last + index - 3;
        }
        while (true) {
            // The (byte) cast keeps only the low eight bits, so sums outside -128..127 wrap
            // around.
            array[position] = (byte)value;
            if (position == last) {
                // This constructor with hibyte 0 maps each byte to the char of its unsigned value,
                // so byte -1 becomes char 255 and no charset is involved.
                return new String(array, 0);
            }
            ++index;
            ++position;
            // Each new byte is the previous byte plus the table entry minus 3.
            value = value + data[index] - 3;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping, even a checked one.
        throw (T) thrown;
    }

    static {
        DATA = new byte[] { 68, 15, 12, 76, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11 };
    }
}
