/*
 * Click handler that first calls the static method IconCompatParcelizer on a class found through
 * ClassLookup.findClass, passing the activity, the key "tab_pref" and the stored tab name. Only
 * after that call returns does it decide whether to open HomeActivity: it does so when the
 * useAlternateHome resource is true, or else when TabPreferences.shouldShowTab agrees. If neither
 * holds, the click ends after the reflective call. Failures at any step reach the caller
 * unchecked.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import java.lang.reflect.Method;

public final class DialogHelper$43
        implements View.OnClickListener
{

    public DialogHelper$43(Activity activity1, String s)
    {
        activity = activity1;
        // tabName is the value passed as the third argument of the reflective call on every click.
        tabName = s;
    }

    public void onClick(View view)
    {
        try
        {
            Activity activity1 = activity;
            String tab = tabName;
            try
            {
                char key = (char)TextUtils.indexOf("", "", 0, 0);
                int offset = TextUtils.indexOf("", '0', 0, 0) + 160;
                int length = TextUtils.lastIndexOf("", '0', 0) + 19;
                // Resolve the target class and call its static method reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("IconCompatParcelizer", new Class[] {
                        Context.class, String.class, String.class
                });
                // Slots follow the parameter order Context, String, String: activity, then
                // "tab_pref", then the tab name.
                Object args[] = new Object[3];
                args[2] = tab;
                args[1] = "tab_pref";
                args[0] = activity1;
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
            // Built only once the reflective call has returned; if that call throws, no navigation
            // happens.
            TabPreferences preferences = new TabPreferences(activity);
            Intent intent;
            // The resource value decides the branch before the preferences are consulted; wrapping
            // it in Boolean and unwrapping it changes nothing.
            if(Boolean.valueOf(activity.getResources().getBoolean(ResourceIds.bool.useAlternateHome)).booleanValue())
            {
                intent = new Intent(activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class);
                // The flag brings an existing instance
                // forward instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                return;
            }
            // Reached only when useAlternateHome is false; when shouldShowTab is also false,
            // nothing is started.
            if(preferences.shouldShowTab())
            {
                intent = new Intent(activity, com.jalvivio.client.android.app.orderahead.activity.HomeActivity.class);
                // Same launch as the first branch, flag included.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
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
