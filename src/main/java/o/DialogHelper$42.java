/*
 * Click handler that gets a class from ClassLookup.findClass and calls its static write method
 * with no arguments. Errors are unwrapped and rethrown unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class DialogHelper$42
        implements View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                // The three values are shifted, offset or added results of platform calls, and
                // findClass depends on each one exactly.
                char key = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 159;
                int length = TextUtils.getOffsetBefore("", 0) + 18;
                // Resolve the target class and call its static method reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("write", new Class[0]);
                Object args[] = new Object[0];
                // invoke must be given an argument array matching the parameter list, here empty.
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
            // A checked exception thrown by write leaves this method undeclared, because
            // sneakyThrow's cast is erased.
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
