/*
 * Counts down a check-in window. On each tick it reflectively passes true under "PBMCheckinEnable"
 * to a static write method, then calls a static IconCompatParcelizer(Activity, CheckinInfo). On
 * finish it passes "false" under "IsOtherStoreCheckedIn" and false under "PBMCheckinEnable". It
 * then works through the AccountApi instance held in a static setActionBarVisibilityCallback field
 * and ends with an IconCompatParcelizer(Activity, CheckinInfo) call. Every target class is found
 * through ClassLookup.find and invoked by reflection, so a wrong class or member fails only at run
 * time.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

// Keeps check-in enabled while counting down; when time runs out, clears the check-in flags
// and deletes the used check-in code.
public final class CommonUtils$14 extends CountDownTimer {
    final Activity activity;
    final CheckinInfo info;

    /**
     * j is the total countdown length and j2 the tick interval, both in milliseconds, as
     * CountDownTimer takes them.
     */
    public CommonUtils$14(long j, long j2, Activity activity, CheckinInfo info) {
        super(j, j2);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onTick(long j) {
        try {
            // A boxed Boolean matches the Boolean.class parameter that the write method is looked
            // up with.
            Boolean enabled = true;
            try {
                // The argument slots follow the looked-up signature (Context, String, Boolean),
                // and the activity serves as the Context.
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = this.activity;
                ((Class) ClassLookup.find((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        159 - Color.green(0), 18 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // exception; lookup or access failures have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = new Object[2];
                args[1] = this.info;
                args[0] = this.activity;
                char c = (char) (TextUtils.indexOf("", '0', 0) + 11149);
                int i = View.combineMeasuredStates(0, 0) + 144;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find(c, i, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Activity.class, CheckinInfo.class).invoke(null, args);
                // Returns after the second reflective call; the outer catch only sees failures
                // rethrown above.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow throws by itself, so this throw statement is never reached and exists
            // only to satisfy the compiler.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onFinish() {
        try {
            try {
                Object[] args = new Object[3];
                // This value is the String "false" because the method is looked up with (Context,
                // String, String), unlike the Boolean-typed write.
                args[2] = "false";
                args[1] = "IsOtherStoreCheckedIn";
                args[0] = this.activity;
                ((Class) ClassLookup.find((char) ExpandableListView.getPackedPositionType(0L),
                        158 - TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.getDeadChar(0, 0) + 18))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Boolean enabled = false;
            try {
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = this.activity;
                ((Class) ClassLookup.find((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        TextUtils.getCapsMode("", 0, 0) + 159, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float minVolume = AudioTrack.getMinVolume();
            ((AccountApi) ((Class) ClassLookup.find((char) (minVolume > 0.0F ? 1
                    : minVolume == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 159,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18))
                    .getField("setActionBarVisibilityCallback").get(null))
                    .getShortCardNumberForLocation(this.activity, this.info.getCode());
            // The emptiness check runs first and short-circuits, so getOneCheckinCode is only
            // consulted for a non-empty code. deleteCheckinCode runs only when that lookup returns
            // non-null.
            if (!TextUtils.isEmpty(this.info.getCode())
                    && ((AccountApi) ((Class) ClassLookup.find((char) (TextUtils.lastIndexOf("",
                    '0', 0, 0) + 1), Color.red(0) + 159, 18 - TextUtils.getOffsetAfter("", 0)))
                    .getField("setActionBarVisibilityCallback").get(null))
                    .getOneCheckinCode(this.activity, this.info.getCode()) != null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((AccountApi) ((Class) ClassLookup.find((char) (complexToFloat > 0.0F
                        ? 1 : complexToFloat == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 159,
                        TextUtils.lastIndexOf("", '0', 0) + 19)).getField("setActionBarVisibilityCallback").get(null))
                        .deleteCheckinCode(this.activity, this.info.getCode());
            }
            // When the static field holds null, onFinish returns here and skips both the view
            // update and the final IconCompatParcelizer call.
            if (((Class) ClassLookup.find((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                    159 - TextUtils.getOffsetAfter("", 0), 17 - TextUtils.indexOf("", '0', 0, 0)))
                    .getField("setActionBarVisibilityCallback").get(null) == null) {
                return;
            }
            // Only an IllegalArgumentException from this block is caught and printed, so the final
            // call still runs; any other throwable goes to the outer catch.
            try {
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The shared check-in view is hidden only when no short card number is left for
                // this code and the activity is the check-in screen.
                if (TextUtils.isEmpty(((AccountApi) ((Class) ClassLookup.find((char) (1
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        159 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        android.text.AndroidCharacter.getMirror('0') - 30)).getField("setActionBarVisibilityCallback")
                        .get(null))
                        .getShortCardNumberForLocation(this.activity, this.info.getCode()))
                        && this.activity instanceof app.CheckinSession) {
                    // checkinView is a static field of CheckinSession, so this hides the view held
                    // at class level.
                    app.CheckinSession.checkinView.setVisibility(View.GONE);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            try {
                // This is the last step of onFinish; on success the return skips the catch below.
                Object[] args = new Object[2];
                args[1] = this.info;
                args[0] = this.activity;
                char c = (char) (11147 - (byte) KeyEvent.getModifierMetaStateMask());
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassLookup.find(c, 145 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                        .getMethod("IconCompatParcelizer", Activity.class, CheckinInfo.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so there is no check and the throwable is thrown
        // unchanged, checked or not. The RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
