/*
 * Click handler for one of two mutually exclusive options. It checks its own box and clears the
 * other, then updates the accessibility text of both option layouts through a reflectively
 * resolved static method. Each label's tag supplies the option's name.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ClassResolver;

class HomeActivity$38 implements View.OnClickListener {
    final CheckBox val$checkedBox;
    final CheckBox val$otherBox;
    final RelativeLayout val$boxLayout;
    final TextView val$label;
    final RelativeLayout val$otherBoxLayout;
    final TextView val$otherLabel;
    final HomeActivity activity;

    HomeActivity$38(HomeActivity activity, CheckBox checkedBox, CheckBox otherBox, RelativeLayout boxLayout, TextView label, RelativeLayout otherBoxLayout, TextView otherLabel) {
        this.activity = activity;
        this.val$checkedBox = checkedBox;
        this.val$otherBox = otherBox;
        this.val$boxLayout = boxLayout;
        this.val$label = label;
        this.val$otherBoxLayout = otherBoxLayout;
        this.val$otherLabel = otherLabel;
    }

    @Override
    public void onClick(View view) {
        try {
            // Checking one box and clearing the other makes the pair behave like a radio group.
            this.val$checkedBox.setChecked(true);
            this.val$otherBox.setChecked(false);
            // update the accessibility descriptions of both options
            try {
                ((Class) ClassResolver.resolve((char) ((android.os.Process.getElapsedCpuTime() < 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 : 1)) - 1), 159 + (android.os.Process.getThreadPriority(0) + 20 >> 6), 19 + android.os.Process.getGidForName(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke((Object) null, this.val$boxLayout, this.val$label.getTag().toString() + " Selected", "", false);
            } catch (Throwable e) {
                // The cause of an InvocationTargetException is rethrown so the called method's own
                // failure surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The other option gets a "Double tap to select <tag>" prompt; a null label tag would
            // make toString throw NullPointerException.
            try {
                ((Class) ClassResolver.resolve((char) TextUtils.getOffsetAfter("", 0), 159 + (ViewConfiguration.getPressedStateDuration() >> 16), 19 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, Boolean.TYPE).invoke((Object) null, this.val$otherBoxLayout, "Double tap to select " + this.val$otherLabel.getTag().toString(), "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through the erased cast in
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
