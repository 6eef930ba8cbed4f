/*
 * Click handler that finds a class through ClassLookup.findClass, using values computed from
 * thread, audio and text utility calls, and runs that class's static no-argument write method.
 * Exceptions from the lookup or from write are unwrapped and rethrown without being declared.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import java.lang.reflect.Method;

public final class DialogHelper$38
        implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                // findClass receives exactly these three values, so they must stay as written for
                // the same class to be found.
                char key = (char)(android.os.Process.myTid() >> 22);
                float volume = AudioTrack.getMaxVolume();
                int offset = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 158;
                int length = TextUtils.getTrimmedLength("") + 18;
                // Resolve the target class and call its static method reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("write", new Class[0]);
                Object args[] = new Object[0];
                method.invoke(null, args);
                return;
            }
            catch(Throwable throwable)
            {
                // Rethrow the underlying cause when there is one
                Throwable cause = throwable.getCause();
                // Method.invoke wraps whatever write throws in InvocationTargetException, so
                // getCause brings back write's own exception; a lookup failure with no cause is
                // rethrown as it is.
                if(cause != null)
                    throw cause;
                throw throwable;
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
}
