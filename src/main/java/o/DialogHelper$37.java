/*
 * On each click, finds a class through ClassLookup.findClass and calls its public static
 * no-argument method write. The lookup arguments are recomputed on every click, and any failure,
 * including one thrown inside write, reaches the click's caller unchecked through sneakyThrow.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class DialogHelper$37
        implements View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                // key, offset and length are passed to findClass as a char and two ints, and any
                // change to these expressions changes which class is found.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char key = (char)(degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1);
                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 159;
                int length = 17 - TextUtils.lastIndexOf("", '0', 0, 0);
                // Resolve the target class and call its static method reflectively
                Method method = ((Class)ClassLookup.findClass(key, offset, length)).getMethod("write", new Class[0]);
                Object args[] = new Object[0];
                // A null receiver works here only because write is static.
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
