/*
 * Click handler that dismisses a Dialog held in the static field MediaBrowserCompat$ItemReceiver
 * of a class found through ClassLookup.findClass. When the stored class name is
 * "EgiftPaymentActivity", that is all it does. For any other name it dismisses the dialog and then
 * calls the static method MediaBrowserCompat$CustomActionResultReceiver(View, Activity) on another
 * looked-up class, passing the clicked view and the activity. Errors leave unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class DialogHelper$60
        implements View.OnClickListener
{

    public DialogHelper$60(String s, Activity activity1)
    {
        className = s;
        activity = activity1;
    }

    public void onClick(View view)
    {
        try
        {
            android.app.Dialog dialog;
            // className must not be null, or equals throws NullPointerException before any dialog
            // is dismissed.
            if(className.equals("EgiftPaymentActivity"))
            {
                char key = (char)TextUtils.indexOf("", "", 0, 0);
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 159;
                long nanos = SystemClock.elapsedRealtimeNanos();
                int length = (nanos < 0L ? -1 : ((nanos == 0L ? 0 : 1))) + 17;
                // Fetch the shared dialog from a static field of the resolved class
                Field field = ((Class)ClassLookup.findClass(key, offset, length)).getField("MediaBrowserCompat$ItemReceiver");
                dialog = (android.app.Dialog)field.get(null);
                // get(null) returns the static value; if the field holds null, dismiss throws
                // NullPointerException.
                dialog.dismiss();
            } else
            {
                // The same field is read here from findClass with its own computed arguments; the
                // read is also outside any inner catch.
                dialog = (android.app.Dialog)((Class)ClassLookup.findClass((char)TextUtils.indexOf("", "", 0, 0), 159 - (android.os.Process.myPid() >> 22), 18 - View.MeasureSpec.getMode(0))).getField("MediaBrowserCompat$ItemReceiver").get(null);
                dialog.dismiss();
                Activity activity1 = activity;
                try
                {
                    // The mask is narrowed to a byte, and the key below is -1 minus that byte,
                    // cast to char.
                    int mask = (byte)KeyEvent.getModifierMetaStateMask();
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 160;
                    int length = View.MeasureSpec.getSize(0) + 18;
                    // getDeclaredMethod also finds non-public methods, but only ones declared on
                    // the looked-up class itself, not inherited ones.
                    Method method = ((Class)ClassLookup.findClass((char)(-1 - mask), offset, length)).getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[] {
                            View.class, Activity.class
                    });
                    // Slot 0 is the clicked view and slot 1 the activity, in the order of the
                    // declared parameters View and Activity.
                    Object args[] = new Object[2];
                    args[1] = activity1;
                    args[0] = view;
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
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    final Activity activity;
    final String className;
}
