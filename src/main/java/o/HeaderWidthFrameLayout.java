/*
 * A FrameLayout that can be given a width to measure at. With headerWidth set, onMeasure passes
 * that size to FrameLayout in place of the parent's width; with it at 1, measuring is unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class HeaderWidthFrameLayout extends FrameLayout {

    /**
     * 1 marks an unset width, and every constructor starts from it.
     */
    private int headerWidth;

    public HeaderWidthFrameLayout(Context context) {
        super(context);
        this.headerWidth = 1;
    }

    public HeaderWidthFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.headerWidth = 1;
    }

    public HeaderWidthFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.headerWidth = 1;
    }

    /**
     * Passing 1 brings back normal measuring.
     */
    public void setHeaderWidth(int i) {
        // Only stores the value, so it takes effect at the next measure pass; because 1 means
        // unset, a width of exactly 1 cannot be forced.
        this.headerWidth = i;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int width = this.headerWidth;
        // a width of 1 means no fixed header width was set
        if (width != 1) {
            // Only the width size is replaced; the parent's width mode and the height spec pass
            // through unchanged.
            i = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(i));
        }
        // Example: header width 300 under a parent spec of AT_MOST 1080 measures with AT_MOST 300.
        super.onMeasure(i, i2);
    }
}
