/*
 * Runs when a store row's logo is tapped. The adapter's static clickInProgress flag blocks
 * overlapping taps, and a runtime-resolved class decides whether to go on. If it may, a
 * non-cancelable dialog is built and sized from the adapter's precomputed pixel values. Its two
 * buttons get CloseClickListener and ConfirmClickListener, which reach the adapter and position
 * through this listener and reset the flag before acting. After the dialog is shown, its title and
 * button views are passed, with keys read from static fields, to a resolved class's static read
 * method, and any throwable from reflection is rethrown unchecked.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class StoreClickListener implements View.OnClickListener {
    /**
     * Adapter index of the tapped store, fixed at bind time; ConfirmClickListener uses it to pick
     * the store to delete.
     */
    final int position;
    final StoreListAdapter adapter;

    StoreClickListener(StoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The flag is static, so while a check or dialog is pending, a tap on any row of any
            // adapter is ignored.
            if (StoreListAdapter.clickInProgress) {
                return;
            }
            if (!StoreListAdapter.clickInProgress) {
                // The flag is set before the readiness check so a second tap during it returns
                // early. The not-ready branch clears it again, and the dialog buttons clear it
                // when tapped.
                StoreListAdapter.clickInProgress = true;

                boolean ready;
                try {
                    Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (11148 - (Process.myPid() >> 22)), 144 - (Process.myTid() >> 22), 15 - Color.green(0));
                    // The static MediaDescriptionCompat method is called with the activity, and
                    // its Boolean result decides whether the dialog opens; a null result would
                    // fail on unboxing with NullPointerException.
                    ready = (Boolean) clazz.getMethod("MediaDescriptionCompat", Context.class).invoke(null, StoreListAdapter.activityOf(this.adapter));
                } catch (Throwable th) {
                    // Reflection wraps an exception raised inside the invoked method in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the real error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // When not ready, the flag is released and the MediaMetadataCompat method is
                // called with the activity instead; no dialog is built.
                if (!ready) {
                    StoreListAdapter.clickInProgress = false;
                    try {
                        Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 11148), 144 - (ViewConfiguration.getWindowTouchSlop() >> 8), 15 - View.MeasureSpec.getMode(0));
                        clazz.getMethod("MediaMetadataCompat", Context.class).invoke(null, StoreListAdapter.activityOf(this.adapter));
                        return;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                Dialog dialog = new Dialog(StoreListAdapter.activityOf(this.adapter), R.style.StoreDialog);
                dialog.setContentView(R.layout.store_dialog);
                RelativeLayout dialogLayout = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);
                TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
                TextView declineView = (TextView) dialog.findViewById(R.id.dialog_decline);
                TextView confirmView = (TextView) dialog.findViewById(R.id.dialog_confirm);
                // The cast requires dialog_layout to sit inside a LinearLayout in store_dialog; a
                // different parent type would throw ClassCastException here.
                LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
                layParams.setMargins(this.adapter.sideMargin, 0, this.adapter.sideMargin, 0);
                dialogLayout.setLayoutParams(layParams);
                // Each padding is the adapter value shifted left by one, which doubles it; for
                // example, a dialogHorizontalPadding of 16 gives 32 px on the left and right.
                dialogLayout.setPadding(this.adapter.dialogHorizontalPadding << 1, this.adapter.dialogVerticalPadding << 1, this.adapter.dialogHorizontalPadding << 1, this.adapter.dialogVerticalPadding << 1);
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                titleParams.setMargins(this.adapter.sideMargin, this.adapter.titleTopMargin, this.adapter.sideMargin, 0);
                titleView.setLayoutParams(titleParams);
                RelativeLayout.LayoutParams declineParams = (RelativeLayout.LayoutParams) declineView.getLayoutParams();
                // Decline is inset textStartMargin from the start edge and confirm mirrors it from
                // the end edge. Both are textWidth wide with equal top and bottom margins.
                declineParams.setMargins(this.adapter.textStartMargin, this.adapter.textTopMargin, 0, this.adapter.textTopMargin);
                declineParams.width = this.adapter.textWidth;
                declineView.setLayoutParams(declineParams);
                declineView.setPadding(0, this.adapter.textPadding, 0, this.adapter.textPadding);
                RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmView.getLayoutParams();
                confirmParams.setMargins(0, this.adapter.textTopMargin, this.adapter.textStartMargin, this.adapter.textTopMargin);
                confirmParams.width = this.adapter.textWidth;
                confirmView.setLayoutParams(confirmParams);
                confirmView.setPadding(0, this.adapter.textPadding, 0, this.adapter.textPadding);
                // Tapping dialog_confirm only closes the dialog, while tapping dialog_decline runs
                // the favourite deletion in ConfirmClickListener.
                confirmView.setOnClickListener(new CloseClickListener(this, dialog));
                declineView.setOnClickListener(new ConfirmClickListener(this, dialog));
                // Back presses and outside touches cannot close the dialog; in this code only the
                // two buttons dismiss it, and both reset clickInProgress.
                dialog.setCancelable(false);
                dialog.show();
                dialog.setOnDismissListener(new StoreDialogDismissListener(this));
                // ColorDrawable(0) is fully transparent, so only the inflated layout draws inside
                // the window.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                // The helper class is resolved at runtime and its static "read" method is handed the views.
                float complexValue = TypedValue.complexToFloat(0);
                // The static field RemoteActionCompatParcelizer of a resolved class supplies the
                // String key passed along with the title view.
                Object titleKey = ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11148), ExpandableListView.getPackedPositionType(0L) + 144, 15 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))).getField("RemoteActionCompatParcelizer").get(null);
                try {
                    long uptime = SystemClock.uptimeMillis();
                    Class<?> clazz = (Class<?>) ClassResolver.resolve((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 11147), 144 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 15 - (ViewConfiguration.getEdgeSlop() >> 16));
                    clazz.getMethod("read", Context.class, String.class, View[].class).invoke(null, StoreListAdapter.activityOf(this.adapter), titleKey, new View[]{titleView});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A second key, from a static field named read, is passed with both button views
                // in one array.
                Object buttonKey = ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 11148), (ViewConfiguration.getFadingEdgeLength() >> 16) + 144, Gravity.getAbsoluteGravity(0, 0) + 15)).getField("read").get(null);
                try {
                    Class<?> clazz2 = (Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 11148), (ViewConfiguration.getScrollBarSize() >> 8) + 144, 15 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    clazz2.getMethod("read", Context.class, String.class, View[].class).invoke(null, StoreListAdapter.activityOf(this.adapter), buttonKey, new View[]{declineView, confirmView});
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
        } catch (Throwable thr) {
            // sneakyThrow lets checked throwables escape onClick, which declares none, without
            // wrapping them.
            throw sneakyThrow(thr);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
