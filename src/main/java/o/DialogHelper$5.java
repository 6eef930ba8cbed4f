/*
 * Click handler that cancels the given AlertDialog and then calls the static method
 * IconCompatParcelizer on a class found through ClassLookup.findClass, with the application
 * context, the key "shouldShowAlert" and the string "false". Both objects are fixed at
 * construction. Errors from the lookup or the call are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class DialogHelper$5
        implements View.OnClickListener
{

    public DialogHelper$5(AlertDialog alertdialog, Activity activity1)
    {
        dialog = alertdialog;
        activity = activity1;
    }

    public void onClick(View view)
    {
        try
        {
            // Cancelling comes first, so the dialog closes even if the reflective call below
            // fails.
            dialog.cancel();
            // The application context, not the activity, is what the reflective call receives.
            Context context = activity.getApplicationContext();
            try
            {
                char key = (char)(ViewConfiguration.getEdgeSlop() >> 16);
                // The meta-state mask is narrowed to a byte before it is subtracted, so only its
                // low eight bits affect offset.
                int offset = 158 - (byte)KeyEvent.getModifierMetaStateMask();
                int length = View.MeasureSpec.getSize(0) + 18;
                // Resolve the target class and call its static method reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("IconCompatParcelizer", new Class[] {
                        Context.class, String.class, String.class
                });
                // Values follow the parameter order Context, String, String; the third is the
                // string "false", not a boolean.
                Object args[] = new Object[3];
                args[2] = "false";
                args[1] = "shouldShowAlert";
                args[0] = context;
                method.invoke(null, args);
                return;
            }
            catch(Throwable throwable)
            {
                // Rethrow the underlying cause when there is one
                Throwable cause = throwable.getCause();
                if(cause != null)
                    throw cause;
                throw throwable;
            }
        }
        catch(Throwable throwable)
        {
            // Any throwable, including a checked one from the call, reaches the caller through
            // sneakyThrow without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    final AlertDialog dialog;
    final Activity activity;
}
