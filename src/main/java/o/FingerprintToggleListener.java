/*
 * Click handler that flips a CheckBox held in a static field of a class resolved through
 * ClassResolver, and keeps its content description in step with the new state. It reads the
 * current checked state, sets the opposite state, then sets the matching description. The
 * unchecked path returns early. Every access reads the static field again, so each step targets
 * whichever CheckBox the field holds at that moment.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

public final class FingerprintToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            // A checked box means the option is being turned off: the box is cleared and described
            // as unselected, then the method returns so the selected branch below does not run.
            if (((CheckBox) ((Class<?>) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode() >> 16),
                    158 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 19))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                ((CheckBox) ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                        TextUtils.getCapsMode("", 0, 0) + 159, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                        .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(false);
                float length = PointF.length(0.0F, 0.0F);
                ((CheckBox) ((Class<?>) ClassResolver.resolve((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        159 - (ViewConfiguration.getEdgeSlop() >> 16), 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null))
                        .setContentDescription("Enable fingerprint unselected");
                // Without this return, the code below would check the box again at once and undo
                // the toggle.
                return;
            }
            ((CheckBox) ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                    159 - (KeyEvent.getMaxKeyCode() >> 16), 18 - View.MeasureSpec.getMode(0)))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(true);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float minVolume = AudioTrack.getMinVolume();
            ((CheckBox) ((Class<?>) ClassResolver.resolve((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    159 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null))
                    .setContentDescription("Enable fingerprint selected");
        } catch (Throwable undeclared) {
            // Reflection exceptions such as NoSuchFieldException or IllegalAccessException are
            // checked, so they leave onClick through sneakyThrow without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
