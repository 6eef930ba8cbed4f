/*
 * RecyclerView decoration that reserves space under items and paints a drawable, loaded from a
 * resource id, beneath every visible child. getItemOffsets sets the gap for each item. onDraw then
 * draws across the parent's padded width at the drawable's intrinsic height.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Public and mutable, so callers may swap the drawable; onDraw reads it on each pass and calls
     * it without a null check.
     */
    public Drawable divider;
    private Context context;

    public DividerItemDecoration(Context context, int drawableResources) {
        this.context = context;
        divider = ContextCompat.getDrawable(this.context, drawableResources);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();

        // Only items whose position is below the value returned by
        // state.getItemCount() get the gap; all others get zero
        // offsets.
        if (position < state.getItemCount()) {
            // fixed 10px gap below the item
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }

    // Draws the divider below every visible child
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider stays inside the parent's padding: width 1080 with 16px padding on each side
        // gives left 16 and right 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider height comes from the drawable and does not depend on the 10px gap set
            // in getItemOffsets.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
