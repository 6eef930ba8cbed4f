/*
 * Click handler that finds a class through ClassLookup.findClass and invokes its static,
 * parameterless write method, passing every failure up unchecked.
 */
package o;

import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public final class DialogHelper$40
        implements View.OnClickListener
{

    public void onClick(View view)
    {
        try
        {
            try
            {
                float volume = AudioTrack.getMaxVolume();
                // The sign of the maximum volume sets key: a positive maximum gives 1 - 1 = 0, and
                // zero gives 1 - 0 = 1.
                char key = (char)(1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
                int offset = 159 - ExpandableListView.getPackedPositionType(0L);
                // length is axisFromString's result plus 19, so it moves with whatever that call
                // returns for the empty name.
                int length = MotionEvent.axisFromString("") + 19;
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
                if(cause != null)
                    throw cause;
                throw throwable;
            }
        }
        catch(Throwable throwable)
        {
            // Every throwable, checked or not, goes out through sneakyThrow, and the
            // RuntimeException return type only lets this line be written as a throw.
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
