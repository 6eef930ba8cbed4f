/*
 * Click handler that selects the first of two options on OrderTypeScreen. It checks the first box
 * and unchecks the second, then calls a helper for each option layout with a text built from the
 * option views' tags. The helper class comes from ClassResolver.resolve, and its static method is
 * invoked reflectively with the layout, the text, an empty string and false.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

class TenderSelectListener implements View.OnClickListener {
    final OrderTypeScreen owner;
    final CheckBox val$firstBox;
    final RelativeLayout val$firstLayout;
    final CheckBox val$secondBox;
    final RelativeLayout val$secondLayout;

    TenderSelectListener(OrderTypeScreen screen, CheckBox checkBox, CheckBox checkBox2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.owner = screen;
        this.val$firstBox = checkBox;
        this.val$secondBox = checkBox2;
        this.val$firstLayout = relativeLayout;
        this.val$secondLayout = relativeLayout2;
    }

    @Override
    public void onClick(View v) {
        try {
            this.val$firstBox.setChecked(true);
            Boolean flag = false;
            this.val$secondBox.setChecked(false);
            // Example: a first tag of "Delivery" gives "Delivery Selected".
            String selectedText = this.owner.firstOptionView.getTag().toString() + " Selected";
            // The helper class is resolved at runtime and its static method is invoked reflectively.
            try {
                Object[] args = new Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = selectedText;
                args[0] = this.val$firstLayout;
                ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        159 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures of the invoked method, so throwing the cause surfaces
                // the helper's own exception, and any other throwable that has a cause is also
                // replaced by that cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second layout gets a prompt naming the second option's tag.
            String selectText = "Double tap to select " + this.owner.secondOptionView.getTag().toString();
            try {
                Object[] args = new Object[4];
                args[3] = flag;
                args[2] = "";
                args[1] = selectText;
                args[0] = this.val$secondLayout;
                ((Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                        159 - (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777234))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Whatever escapes the inner blocks, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased generic cast lets a checked throwable leave without a throws clause, and the
        // method never returns, so the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
