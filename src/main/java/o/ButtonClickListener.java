/*
 * Handles a click on the settings save button by passing it through a chain of gates before
 * saving. First, a static method named RatingCompat on a class obtained through
 * ClassResolver.resolve decides whether the action is allowed. If it is not, a static write method
 * receives the writeConfirm string and the click ends there. Otherwise SettingsActivity.checkInput
 * validates the captured view, and the activity's checkbox then picks between starting a SaveTask
 * and showing an OK alert.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class ButtonClickListener
    implements android.view.View.OnClickListener
{
    final SettingsActivity val$activity;
    /**
     * Passed to checkInput; onClick ignores its own view argument and uses this one instead.
     */
    final View val$view;
    
    ButtonClickListener(SettingsActivity settingsactivity, View view1)
    {
        val$activity = settingsactivity;
        val$view = view1;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            boolean allowed;
            // Static check on a reflectively resolved class
            try
            {
                Object[] args = {val$activity};
                char c = (char)TextUtils.getCapsMode("", 0, 0);
                int n = TextUtils.getTrimmedLength("") + 159;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Invoked with a null receiver, so the resolved method must be static; the
                // activity is its only argument, as a Context.
                allowed = (Boolean)((Class)ClassResolver.resolve(c, n, 19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("RatingCompat", Context.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Method.invoke wraps errors thrown by the called method, so rethrowing the cause
                // surfaces the real error.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            if (!allowed)
            {
                String message = val$activity.getResources().getString(o.ResourceIds.string.writeConfirm);
                try
                {
                    Object[] args = new Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = val$activity;
                    ((Class)ClassResolver.resolve((char)ExpandableListView.getPackedPositionType(0L), android.os.Process.getGidForName("") + 160, (ViewConfiguration.getFadingEdgeLength() >> 16) + 18)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!SettingsActivity.checkInput(val$activity, val$view))
            {
                return;
            }
            // Reached only when the gate allowed the action and checkInput passed.
            if (SettingsActivity.getCheckBox(val$activity).isChecked())
            {
                (val$activity.new SaveTask()).execute(new Void[0]);
                return;
            } else
            {
                DialogHelper.show(val$activity, val$activity.getResources().getString(o.ResourceIds.string.okMessage), "OK", o.DialogHelper.DialogType.ALERT, new SavedDialogDismissListener(this));
                return;
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased at run time, so the cast checks nothing and the throwable leaves unchanged;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
