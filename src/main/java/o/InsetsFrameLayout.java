/*
 * A FrameLayout that lets one listener watch system window insets. Each fitSystemWindows call
 * passes the inset rectangle to the listener first, then applies the normal FrameLayout handling.
 */
package o;
import androidx.appcompat.widget.FitWindowsViewGroup;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout implements FitWindowsViewGroup {
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public InsetsFrameLayout(final Context context) {
        super(context);
    }

    public InsetsFrameLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }

    @Override
    public void setOnFitSystemWindowsListener(final FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(final Rect rect) {
        // With no listener the layout acts as a plain FrameLayout. A listener sees the rect before
        // super handles it.
        if (this.listener != null) {
            this.listener.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }
}
