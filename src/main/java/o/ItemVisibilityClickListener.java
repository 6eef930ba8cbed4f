/*
 * Runs three reflective steps on click and then hides a TextView. First a no-argument static
 * method is called, then two public static fields are read. Finally a static method receives the
 * activity, the position, the code, those two field values, the fixed label "Month" and the item
 * list. Each step uses a class from ClassLookup.lookup. An exception from an invoked method is
 * unwrapped to its cause and rethrown unchecked, so a failure stops the later steps and leaves the
 * target visible.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ItemVisibilityClickListener implements View.OnClickListener {
    final Activity activity;
    /**
     * Position and code are passed unchanged as the two int arguments of the final call.
     */
    final int position;
    final int code;
    final List items;
    final TextView target;

    public ItemVisibilityClickListener(Activity activity2, int i, int i2, List list, TextView textView) {
        this.activity = activity2;
        this.position = i;
        this.code = i2;
        this.items = list;
        this.target = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassLookup.lookup((char) (ViewConfiguration.getPressedStateDuration() >> 16), 159 - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 18)).getDeclaredMethod("write", null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // getField finds only public fields, and get(null) needs them to be static; their
            // values must fit View and TextView, or the later invoke throws
            // IllegalArgumentException.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object logo = ((Class) ClassLookup.lookup((char) (TextUtils.lastIndexOf("", '0') + 1), 160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 66 - AndroidCharacter.getMirror('0'))).getField("setLogo").get(null);
            Object overlay = ((Class) ClassLookup.lookup((char) (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 159, 18 - (ViewConfiguration.getLongPressTimeout() >> 16))).getField("setOverlayMode").get(null);
            // Parameter types are matched exactly, so the target must declare (Activity, int, int,
            // View, TextView, String, List) in this order; invoke unboxes the Integer arguments.
            try {
                ((Class) ClassLookup.lookup((char) ExpandableListView.getPackedPositionGroup(0L), MotionEvent.axisFromString("") + 160, 18 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class).invoke(null, this.activity, this.position, this.code, logo, overlay, "Month", this.items);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            // Only VISIBLE becomes GONE; INVISIBLE is left as it is.
            if (this.target.getVisibility() == View.VISIBLE) {
                this.target.setVisibility(View.GONE);
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
