/*
 * Builds the wheel as a vertical stack of child rows that showRows rebuilds from the adapter
 * whenever the adapter, the row count or the current item changes. Every touch goes to
 * FlingScroller, which reports distances back through onScrolled. Each full row height of gathered
 * distance steps the current item by one through setCurrentItem, which clamps the index, rebuilds
 * the rows and notifies the listeners. dispatchDraw then lays the shadow gradients over the drawn
 * rows. Until setViewAdapter is given an adapter, the wheel shows no rows and ignores touches.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import o.FlingScroller;

/**
 * The pickers' wheel (the wheel view that the tree's android-wheel copies, BaseWheelAdapter and
 * o.FlingScroller, serve): it shows visibleItems rows of its adapter around the current item, the
 * current one in the middle; a drag or fling (through FlingScroller) turns it one item per row
 * height, and each change of the current item goes to the changing listeners.
 */
public class WheelPicker extends LinearLayout implements FlingScroller.ScrollListener {
    private static final int ROW_HEIGHT_DP = 40;

    private BaseWheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    /**
     * Distance scrolled since the last item step. onScrolled keeps it strictly between -rowHeight
     * and rowHeight, and it is reset to zero when a scroll stops or a touch ends.
     */
    private int scrollOffset;
    /**
     * Zero, the default, draws no shadows at all, because dispatchDraw checks for it.
     */
    private int shadowColor;
    private final int rowHeight;
    private final FlingScroller scroller;
    private final List<WheelChangeListener> changingListeners = new ArrayList<>();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        // Row height in pixels from the screen density: 40 dp at density 2.0 gives 80 px, and the
        // cast drops any fraction.
        rowHeight = (int) (ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        scroller = new FlingScroller(context, this);
    }

    public void setViewAdapter(BaseWheelAdapter adapter) {
        this.adapter = adapter;
        // If the new adapter has fewer items, the current item moves to its last item, or to 0
        // when it is empty. Unlike setCurrentItem, this move notifies no listener.
        if (adapter != null && currentItem >= adapter.getItemCount()) {
            currentItem = Math.max(0, adapter.getItemCount() - 1);
        }
        showRows();
    }

    public BaseWheelAdapter getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        showRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (kept inside the adapter's range) and tells the listeners of a change. */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Clamps into 0..count-1: with 10 items, -1 becomes 0 and 12 becomes 9, so a step past
        // either end changes nothing.
        index = Math.max(0, Math.min(index, adapter.getItemCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            showRows();
            // Iterates over a copy, so a listener that adds listeners does not break the loop.
            for (WheelChangeListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(WheelChangeListener listener) {
        changingListeners.add(listener);
    }

    /** The colour that fades the rows above and below the current one. */
    public void setShadowsColors(int color) {
        shadowColor = color;
        invalidate();
    }

    private void showRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Shows positions currentItem-half..currentItem+half. For example, 5 visible items around
        // item 0 give rows -2..2, and the adapter's empty item fills the positions outside its
        // range. An even count such as 4 still gives 5 rows.
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View row = i >= 0 && i < adapter.getItemCount()
                    ? adapter.getItem(i, null, this) : adapter.getEmptyItem(null, this);
            // A null row from the adapter is replaced by a blank view, so the row count, and with
            // it the middle position, stays fixed.
            if (row == null) {
                row = new View(getContext());
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowColor == 0 || getChildCount() < 3) {
            return;
        }
        // showRows always adds 2*half+1 rows, so the middle child is the current item.
        int top = getChildAt(getChildCount() / 2).getTop();
        int bottom = getChildAt(getChildCount() / 2).getBottom();
        // The second colour keeps the RGB and clears the alpha byte. Each gradient therefore fades
        // from the shadow colour at the wheel's edge to transparent where it meets the current
        // row.
        int[] colors = {shadowColor, shadowColor & 0x00FFFFFF};
        GradientDrawable upper = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        upper.setBounds(0, 0, getWidth(), top);
        upper.draw(canvas);
        GradientDrawable lower = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        lower.setBounds(0, bottom, getWidth(), getHeight());
        lower.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Claims every touch from the child rows, so the rows never receive taps and all movement
        // drives the scroller.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        return scroller.onTouchEvent(event);
    }

    @Override
    public void onScrolled(int distance) {
        // A finger moving down brings the earlier items into the middle.
        scrollOffset += distance;
        // A positive (downward) distance steps back one item per full row height. For example, 200
        // px of movement at 80 px rows steps twice and leaves 40 px. Past the first item
        // setCurrentItem ignores the step, but the offset still drops.
        while (scrollOffset >= rowHeight) {
            scrollOffset -= rowHeight;
            setCurrentItem(currentItem - 1);
        }
        while (scrollOffset <= -rowHeight) {
            scrollOffset += rowHeight;
            setCurrentItem(currentItem + 1);
        }
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollStopped() {
        // Any partial distance left over is dropped, so the next scroll starts from a whole row.
        scrollOffset = 0;
    }

    @Override
    public void onTouchEnded() {
        scrollOffset = 0;
    }
}
