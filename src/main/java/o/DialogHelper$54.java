/*
 * Click handler that reads the dialogEnabled flag and the dialogTitle and dialogMessage strings
 * from resources, then asks a static method on a class found through ClassLookup.findClass whether
 * to go on. Only if that check returns true does it call a second static method,
 * IconCompatParcelizer, with the activity, "tab_pref" and the stored tab name, and then start
 * HomeActivity. When the check returns false the click ends with no navigation. Reflection
 * failures are unwrapped; every throwable leaves through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import java.lang.reflect.Method;

public final class DialogHelper$54
        implements View.OnClickListener
{

    public DialogHelper$54(Activity activity1, String s)
    {
        activity = activity1;
        tabName = s;
    }

    public void onClick(View view)
    {
        try
        {
            Activity activity1 = activity;
            // All three resources are read before the check runs, so a missing resource throws
            // before any reflective call.
            boolean enabled = activity1.getResources().getBoolean(ResourceIds.bool.dialogEnabled);
            String title = activity.getResources().getString(ResourceIds.string.dialogTitle);
            String message = activity.getResources().getString(ResourceIds.string.dialogMessage);
            boolean allowed;
            try
            {
                // Color.argb(0, 0, 0, 0) packs four zero bytes into 0, so key is the char 0.
                char key = (char)Color.argb(0, 0, 0, 0);
                // resolveSize(0, 0) is the size 0 under an unspecified spec, so offset is 159.
                int offset = 159 - View.resolveSize(0, 0);
                int length = TextUtils.indexOf("", '0', 0, 0) + 19;
                // Resolve the target class and call its static check reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[] {
                        Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class
                });
                // Arguments follow the parameter order Activity, boolean, boolean, String, String:
                // activity, true, the resource flag, the title, then the message.
                Object args[] = new Object[5];
                args[4] = message;
                args[3] = title;
                args[2] = enabled;
                args[1] = Boolean.valueOf(true);
                args[0] = activity1;
                // The check must return a Boolean; a null would throw NullPointerException in
                // booleanValue, which the catch below then rethrows.
                allowed = ((Boolean)method.invoke(null, args)).booleanValue();
            }
            catch(Throwable throwable)
            {
                // Rethrow the underlying cause when there is one
                Throwable cause = throwable.getCause();
                if(cause != null)
                    throw cause;
                throw throwable;
            }
            // Only a true check leads to the tab call and the launch.
            if(allowed)
            {
                Activity activity2 = activity;
                String tab = tabName;
                try
                {
                    float value = TypedValue.complexToFloat(0);
                    // The sign of complexToFloat(0) becomes key; a zero result gives key 0.
                    char key = (char)(value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
                    // Color.red(0) is the red byte of 0, which is 0, so offset is 159.
                    int offset = 159 - Color.red(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0 / (3600 * 4) = 0.0, so length is 0 + 18
                    // = 18.
                    int length = (degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1) + 18;
                    Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("IconCompatParcelizer", new Class[] {
                            Context.class, String.class, String.class
                    });
                    Object args[] = new Object[3];
                    args[2] = tab;
                    args[1] = "tab_pref";
                    args[0] = activity2;
                    method.invoke(null, args);
                }
                catch(Throwable throwable)
                {
                    // Rethrow the underlying cause when there is one
                    Throwable cause = throwable.getCause();
                    if(cause != null)
                        throw cause;
                    throw throwable;
                }
                // Unlike the matching handler for tabs, this launch adds no intent flags, so a new
                // HomeActivity may be stacked on an existing one.
                Intent intent = new Intent(activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class);
                activity.startActivity(intent);
                return;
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
    final String tabName;
}
