/*
 * Click handler that runs the static, parameterless write method on the class
 * ClassLookup.findClass returns for computed values, passing errors up unchecked.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogHelper$44
        implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                // A measure spec built from size 0 and mode 0 is 0, so key is the char 0.
                char key = (char)View.MeasureSpec.makeMeasureSpec(0, 0);
                // Color.green(0) takes the green byte of 0, which is 0, so offset is 159.
                int offset = 159 - Color.green(0);
                int length = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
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
            // Unwrapped or not, the throwable leaves through sneakyThrow without being declared.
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
