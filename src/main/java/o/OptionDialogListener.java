/*
 * Acts on a dialog button press: only the confirm button does anything. It dismisses the dialog
 * and calls two static methods found by reflection through ClassResolver. The first call gets the
 * activity and two fixed strings; the second gets the activity and returns an AccountState. That
 * state chooses which screen to open before the owner's activity finishes. Each reflective call
 * unwraps the cause of a wrapped failure, and rethrow lets checked throwables pass unchanged.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class OptionDialogListener implements DialogButtonListener {

    /**
     * Gives access to the activity used as call argument, launch source and the screen finished
     * after confirm.
     */
    final HostActivity.ItemReceiver owner;

    OptionDialogListener(HostActivity.ItemReceiver itemReceiver) {
        this.owner = itemReceiver;
    }

    @Override
    public void onButtonClick(int i, Dialog dialog, String str) {
        try {
            // Any other button id falls through with no effect, so the dialog stays open.
            if (i == ResourceIds.id.dialog_confirm) {
                dialog.dismiss();
                try {
                    Object[] args = {this.owner.activity, "SignInSignUp", "Email"};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), KeyEvent.keyCodeFromString("") + 159, View.MeasureSpec.makeMeasureSpec(0, 0) + 18)).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the original error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AccountState state;
                try {
                    Object[] args = {this.owner.activity};
                    char minimumFlingVelocity = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 159;
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    state = (AccountState) ((Class) ClassResolver.resolve(minimumFlingVelocity, longPressTimeout, 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("MediaDescriptionCompat", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as the first call; on failure the routing below never runs
                    // and the activity is not finished.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A GUEST state opens login; any other state opens the follow-up screen only when
                // both flags on the activity are true.
                if (state.equals(AccountState.GUEST)) {
                    this.owner.activity.startActivity(new Intent(this.owner.activity, app.LoginActivity.class));
                } else if (this.owner.activity.followUpRequested && this.owner.activity.followUpAllowed) {
                    this.owner.activity.startActivity(new Intent(this.owner.activity, FollowUpActivity.class));
                }
                // Runs after either launch and also when nothing was started, so confirm always
                // closes the current screen once both calls succeed.
                this.owner.activity.finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as is, unwrapped, and checked
     * types need no declaration; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
