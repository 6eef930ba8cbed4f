/*
 * Click handler that calls the public static method write on the class that ClassLookup.findClass
 * returns for three computed values. Errors are unwrapped and then thrown unchecked.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

public final class DialogHelper$39
        implements View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                char key = (char)(android.os.Process.getGidForName("") + 1);
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 159;
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The sign of the global-action timeout moves length by one: a positive timeout
                // gives 19 - 1 = 18, and zero gives 19.
                int length = 19 - (timeout < 0L ? -1 : ((timeout == 0L ? 0 : 1)));
                // Resolve the target class and call its static method reflectively
                ((Class)ClassLookup.findClass(key, offset, length)).getMethod("write", new Class[0]).invoke(null, new Object[0]);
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
            // The cast to T inside sneakyThrow is erased at run time, so a checked throwable
            // leaves onClick even though onClick declares none.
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
