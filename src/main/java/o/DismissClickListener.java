/*
 * Dismisses a Dialog held in a static field of a class returned by ClassLookup.lookup, read by
 * reflection on each click. Any failure, such as a null or missing field, is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The field is read with get(null), so it must be static and hold a non-null Dialog
            // when the click arrives.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((android.app.Dialog) ((Class) ClassLookup.lookup((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 158, KeyEvent.keyCodeFromString("") + 18)).getDeclaredField("MediaBrowserCompat$ItemReceiver").get(null)).dismiss();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
