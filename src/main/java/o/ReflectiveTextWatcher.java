/*
 * Turns each text change into a result string for the hosting activity through three reflective
 * static calls in a fixed order. The first call receives the typed text, the activity and the
 * image view. Its return value is passed to the second call, which takes a String. The third call,
 * with no arguments, returns the String given to TextResultHandler.handleResult. The activity must
 * implement TextResultHandler. Failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public final class ReflectiveTextWatcher implements TextWatcher {
    final Activity activity;
    final ImageView imageView;

    public ReflectiveTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            Object invoke;
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The declared parameters must be exactly CharSequence, Activity and ImageView;
                // the result is kept as Object and passed on unchanged.
                invoke = ((Class) ClassLookup.lookup((char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 158 - ExpandableListView.getPackedPositionChild(0L), KeyEvent.getDeadChar(0, 0) + 18)).getMethod("RemoteActionCompatParcelizer", CharSequence.class, Activity.class, ImageView.class).invoke(null, charSequence, this.activity, this.imageView);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // getDeclaredMethod finds methods of any access, but only those declared on that class
            // itself; the earlier result must be a String or null, or invoke throws
            // IllegalArgumentException.
            try {
                ((Class) ClassLookup.lookup((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 159 - TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 19)).getDeclaredMethod("IconCompatParcelizer", String.class).invoke(null, invoke);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // The cast comes after the first two calls have run, so an activity lacking
            // TextResultHandler fails with ClassCastException once their effects already happened.
            TextResultHandler handler = (TextResultHandler) this.activity;
            String result;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // A null parameter-type array means no parameters, and null arguments mean an
                // empty argument list.
                result = (String) ((Class) ClassLookup.lookup((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), Gravity.getAbsoluteGravity(0, 0) + 159, 18 - Drawable.resolveOpacity(0, 0))).getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th3;
            }
            // A null return from the third call reaches handleResult as null.
            handler.handleResult(result);
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
