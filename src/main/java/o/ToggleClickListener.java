/*
 * Keeps a button and a layout in step with a check box on each click. If the check box in a static
 * field of a class resolved at runtime is checked, the button in another static field is enabled
 * and given the enabled background. The layout returned by a static no-argument method then gets
 * the checked background. Otherwise the button is disabled with the disabled background and the
 * layout gets the unchecked background. Each field and method is looked up again by reflection on
 * every use.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

public final class ToggleClickListener implements View.OnClickListener {
    // The views live in static fields of a class that is resolved at runtime.
    public void onClick(View view) {
        try {
            // The clicked view is not used. The state comes only from the static check box, which
            // must be set before a click arrives, or the null it holds makes isChecked throw
            // NullPointerException.
            if (((CheckBox) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                ((Button) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(true);
                ((Button) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(ResourceIds.drawable.buttonEnabledBackground);
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout) ((Class) ClassTable.lookup((char) 0, 159, 18)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke((Object) null, new Object[0]);
                } catch (Throwable e) {
                    // Unwraps the cause of an invocation failure so the layout method's own
                    // exception propagates; errors without a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(ResourceIds.drawable.layoutCheckedBackground);
            } else {
                ((Button) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaSessionCompat$QueueItem").get(null)).setEnabled(false);
                ((Button) ((Class) ClassTable.lookup((char) 0, 159, 18)).getField("MediaSessionCompat$QueueItem").get(null)).setBackgroundResource(ResourceIds.drawable.buttonDisabledBackground);
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout) ((Class) ClassTable.lookup((char) 0, 159, 18)).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke((Object) null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(ResourceIds.drawable.layoutUncheckedBackground);
            }
        } catch (Throwable e) {
            // rethrow lets checked reflection exceptions leave onClick, which cannot declare them,
            // without wrapping them.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
