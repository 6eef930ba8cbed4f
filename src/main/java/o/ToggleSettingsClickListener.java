/*
 * Toggles a checkbox together with the look of a button and a layout. If the box is checked, a
 * click unchecks it, disables the button and applies the disabled and unchecked backgrounds;
 * otherwise it does the reverse. The checkbox and button are read from static fields, and the
 * layout from a static no-argument method, all reached by reflection on classes returned by
 * ClassDecoder.loadClass. Those fields must hold views before any click, or a NullPointerException
 * follows. The listener keeps no state of its own; the checkbox's checked state is what the toggle
 * turns on.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public final class ToggleSettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The checkbox is read from the static field again at each use rather than kept in one
            // local, so every step acts on whatever view the field holds at that moment.
            CheckBox checkBox = (CheckBox) ((Class) ClassDecoder.loadClass(
                    (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 158,
                    17 - MotionEvent.axisFromString(""))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null);
            // The checked state decides the direction. This branch ends in return, so the enabling
            // steps below run only when the box was unchecked.
            if (checkBox.isChecked()) {
                ((CheckBox) ((Class) ClassDecoder.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        Process.getGidForName("") + 160,
                        (ViewConfiguration.getTapTimeout() >> 16) + 18)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(false);
                ((Button) ((Class) ClassDecoder.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        View.combineMeasuredStates(0, 0) + 159,
                        View.MeasureSpec.getSize(0) + 18)).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(false);
                // The button field is read again here before its background is set to the disabled
                // drawable, matching setEnabled(false) just above.
                char offsetKey = (char) TextUtils.getOffsetBefore("", 0);
                float length = PointF.length(0.0F, 0.0F);
                ((Button) ((Class) ClassDecoder.loadClass(offsetKey,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 159,
                        17 - TextUtils.indexOf("", '0'))).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(
                        AppResources.drawable.buttonDisabledBackground);
                // Starts as null only so it is definitely assigned after the try; if the invoked
                // method returns null, setBackgroundResource below throws.
                RelativeLayout relativeLayout = null;
                try {
                    // The layout comes from a static method that takes no arguments, unlike the
                    // checkbox and button, which are read from fields.
                    float maxVolume = AudioTrack.getMaxVolume();
                    relativeLayout = (RelativeLayout) ((Class) ClassDecoder.loadClass(
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            158 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.getTrimmedLength("") + 18))
                            .getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable th) {
                    // Unwraps InvocationTargetException so the method's own failure propagates
                    // instead of the reflection wrapper.
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                // The layout gets the unchecked background, so it matches the disabled button and
                // the cleared checkbox.
                relativeLayout.setBackgroundResource(AppResources.drawable.layoutUncheckedBackground);
                return;
            }
            // The enabling path mirrors the branch above in the same order: check the box, enable
            // the button, give the button the enabled background, then give the layout the checked
            // background.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((CheckBox) ((Class) ClassDecoder.loadClass(
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    159 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(true);
            char fadingKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int fadingIndex = TextUtils.indexOf("", '0', 0) + 160;
            long elapsedCpuTime = Process.getElapsedCpuTime();
            ((Button) ((Class) ClassDecoder.loadClass(fadingKey, fadingIndex,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17)).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(true);
            // Same button field as above; after setEnabled(true) it receives the enabled
            // background drawable.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char frictionKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int edgeIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 159;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Button) ((Class) ClassDecoder.loadClass(frictionKey, edgeIndex,
                    17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(
                    AppResources.drawable.buttonEnabledBackground);
            // Starts as null for definite assignment; a null result from the reflective call would
            // throw at the setBackgroundResource call after the try.
            RelativeLayout checkedLayout = null;
            try {
                checkedLayout = (RelativeLayout) ((Class) ClassDecoder.loadClass(
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 159,
                        (byte) KeyEvent.getModifierMetaStateMask() + 19)).getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable th) {
                // Unwraps InvocationTargetException so the layout method's own exception surfaces.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // This is the last step. If any earlier step throws, the views stay partly updated,
            // for example checked but with the old layout background.
            checkedLayout.setBackgroundResource(AppResources.drawable.layoutCheckedBackground);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape onClick; the method never returns
     * normally, so its return type is only there for the "throw" at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
