/*
 * Drives a RecyclerView smooth scroll to a target position in two phases. While the target is off
 * screen, updateAction plans linear runs of 10000 px along the direction from
 * computeScrollVectorForPosition. onSeekTargetStep counts the scrolled pixels down in dx and dy to
 * know when to plan the next run. Once the target view is laid out, onTargetFound replaces the run
 * with one decelerating move sized by the make-visible offsets and calculateTimeForDeceleration.
 * onStop resets the seek state so the instance can be reused.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroller that seeks toward a target in long linear runs, then decelerates onto the target view
 * once it is available.
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    /**
     * Milliseconds per pixel, fixed at construction from the screen density.
     */
    private final float millisPerPixel;
    /**
     * The normalized direction of the current seek run, or null before the first run and after
     * onStop; getXDirection and getYDirection read its signs.
     */
    protected PointF vector;
    /**
     * Both interpolators are shared by every run, so no step creates a new one.
     */
    protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
    protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * The pixels still tracked for the current seek run on each axis. They count down toward zero
     * and never change sign, because remainingAfterStep clamps them.
     */
    protected int dx = 0;
    protected int dy = 0;

    /**
     * calculateSpeedPerPixel is called from the constructor, so a subclass override runs before
     * that subclass's own fields are initialized.
     */
    public LinearSmoothScroller(Context context) {
        // For example, at 160 dpi this is 25 / 160 = 0.15625 ms per pixel.
        millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // The last seek direction is used as the snap preference, so moving toward higher
        // positions aligns the view's end with the box end, and a zero direction picks the nearer
        // edge.
        final int dx = calculateDxToMakeVisible(view, getXDirection());
        // Both axes are always computed, and an axis that the layout manager can't scroll gives 0.
        final int dy = calculateDyToMakeVisible(view, getYDirection());
        // The straight-line distance is truncated to an int, e.g. dx 30 and dy 40 give 50.
        final int distance = (int) Math.sqrt(dx * dx + dy * dy);
        // Any nonzero distance gets at least 3 ms: at 160 dpi, 1 px rounds up to 1 ms, and ceil(1
        // / 0.3356) is 3.
        final int time = calculateTimeForDeceleration(distance);
        // A zero time means there is nothing to move, so the action is left untouched.
        if (time > 0) {
            // The fit offsets say how far the view must move, so the scroll uses their opposite.
            action.update(-dx, -dy, time, decelerateInterpolator);
        }
    }

    /**
     * Here dx and dy are the pixels scrolled in this step, while this.dx and this.dy are what
     * remains of the run.
     */
    @Override
    protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        // A zero from write() ends the scroll at once, without further seeking.
        if (getChildCount() == 0) {
            stop();
            return;
        }
        // subtract the distance just scrolled
        this.dx = remainingAfterStep(this.dx, dx);
        this.dy = remainingAfterStep(this.dy, dy);

        // A new seek step is planned only after both remaining distances are used up.
        if (this.dx == 0 && this.dy == 0) {
            // Also runs on the first step, when both counters are still 0 from construction or
            // onStop: remainingAfterStep(0, step) gives 0, so the first run is planned here.
            updateAction(action);
        }
    }

    /**
     * Nothing needs preparing, because onSeekTargetStep plans the first run when it finds both
     * counters at 0.
     */
    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
        // Clears the seek state so a reused instance starts with no leftover distance or
        // direction.
        dx = dy = 0;
        vector = null;
    }

    /**
     * <p>Calculates the scroll speed.</p>
     *
     * @param displayMetrics DisplayMetrics to be used for real dimension calculations
     * @return The time (in ms) it should take for each pixel.
     */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 320 dpi this gives 25 / 320, about 0.078 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    /**
     * Calculates the time for deceleration so that transition from LinearInterpolator to
     * DecelerateInterpolator looks natural.
     *
     * @param dx Distance to travel
     * @return Time for DecelerateInterpolator to travel the given distance
     */
    protected int calculateTimeForDeceleration(int dx) {
        // Stretches the linear time so the decelerating run covers the same distance. For example,
        // 100 px at 0.15625 ms/px is 16 ms linear, and ceil(16 / 0.3356) gives 48 ms.
        return (int) Math.ceil(calculateTimeForScrolling(dx) / DECELERATION_TARGET);
    }

    /**
     * Calculate the amount of time needed to scroll {@code dx} units.
     *
     * @param dx Pixels to scroll
     * @return Time for scrolling in milliseconds. Less than 1 will round up to 1.
     */
    protected int calculateTimeForScrolling(int dx) {
        // In a case where dx is very small, rounding may return 0 although dx > 0.
        // To avoid that issue, ceil the result so that if dx > 0, we'll always return positive
        // time.
        return (int) Math.ceil(Math.abs(dx) * millisPerPixel);
    }

    /**
     * Returns the sign of the target vector's x component, or 0 if there is none.
     */
    protected int getXDirection() {
        // Becomes onTargetFound's snap preference. For example, a vector x of -0.8 gives -1, which
        // aligns the view's start with the box start; a null vector gives 0.
        return vector != null && vector.x != 0 ? vector.x > 0 ? 1 : -1 : 0;
    }

    /**
     * Returns the sign of the target vector's y component, or 0 if there is none.
     */
    protected int getYDirection() {
        return vector != null && vector.y != 0 ? vector.y > 0 ? 1 : -1 : 0;
    }

    /**
     * Plans one seek run, and onSeekTargetStep calls it only when both counters are 0.
     */
    protected void updateAction(RecyclerView.SmoothScroller.Action action) {
        // A null or zero vector means no direction is known toward the target.
        final PointF vector = computeScrollVectorForPosition(getTargetPosition());
        if (vector == null || (vector.x == 0 && vector.y == 0)) {
            // Without a direction, the action receives the target position directly and the
            // scroller stops.
            action.jumpTo(getTargetPosition());
            stop();
            return;
        }

        // normalize rescales the vector in place before it is stored and multiplied, so the sizes
        // of dx and dy depend only on the direction.
        normalize(vector);
        this.vector = vector;
        // The distance is split by the vector components, e.g. a vector of (0, 1) gives dx 0 and
        // dy 10000.
        dx = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * vector.x);
        // (int) truncates toward zero on each axis, so a component of 0.99999 gives 9999 px rather
        // than 10000.
        dy = (int) (TARGET_SEEK_SCROLL_DISTANCE_PX * vector.y);

        // Time is based on the full 10000 px, whatever the vector's length.
        final int time = calculateTimeForScrolling(TARGET_SEEK_SCROLL_DISTANCE_PX);

        // The run moves 20% further than the tracked distance, so the counters reach zero and the
        // next step is planned while still in motion.
        action.update(
                (int) (dx * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                (int) (dy * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                (int) (time * TARGET_SEEK_EXTRA_SCROLL_RATIO),
                linearInterpolator);
    }

    /**
     * The tracked length of each seek run. At 160 dpi it takes ceil(1562.5) = 1563 ms, and the
     * action is given 12000 px over 1875 ms.
     */
    private static final int TARGET_SEEK_SCROLL_DISTANCE_PX = 10000;

    /**
     * Applied to both the distance and the time of a run, so the overshoot keeps the same speed as
     * the tracked run.
     */
    private static final float TARGET_SEEK_EXTRA_SCROLL_RATIO = 1.2f;

    /**
     * The divisor that stretches linear time for the decelerating finish; a smaller value makes
     * the final move longer.
     */
    private static final double DECELERATION_TARGET = 0.3356;

    /**
     * A speed per inch, divided by densityDpi so that the physical speed is the same on every
     * screen.
     */
    private static final float MILLISECONDS_PER_INCH = 25f;

    /**
     * Calculates the vertical offset that moves the given view into the visible area.
     *
     * @param view           The view that should be made visible
     * @param snapPreference -1 to snap to the start, 1 to snap to the end, 0 for the nearest edge
     * @return The y delta, or 0 if there is no layout manager or it can't scroll vertically
     */
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        // With no layout manager, or none that scrolls vertically, 0 leaves the view's y unchanged
        // in onTargetFound.
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }

        // Layout params must be RecyclerView.LayoutParams; any other type throws ClassCastException.
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Margins are counted as part of the view, so they are brought into view as well.
        final int top = layoutManager.getDecoratedTop(view) - params.topMargin;
        final int bottom = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
        // The box is the padded inside of the RecyclerView. For example, height 1000 with top
        // padding 20 and bottom padding 30 gives 20 to 970.
        final int start = layoutManager.getPaddingTop();
        final int end = layoutManager.getHeight() -
                layoutManager.getPaddingBottom();
        return calculateDtToFit(top, bottom, start, end, snapPreference);
    }

    /**
     * Calculates the horizontal offset that moves the given view into the visible area.
     *
     * @param view           The view that should be made visible
     * @param snapPreference -1 to snap to the start, 1 to snap to the end, 0 for the nearest edge
     * @return The x delta, or 0 if there is no layout manager or it can't scroll horizontally
     */
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Margins widen the span. For example, a view decorated 100 to 200 with margins of 8 gives
        // 92 to 208.
        final int left = layoutManager.getDecoratedLeft(view) - params.leftMargin;
        final int right = layoutManager.getDecoratedRight(view) +
                params.rightMargin;
        final int start = layoutManager.getPaddingLeft();
        final int end = layoutManager.getWidth() - layoutManager.getPaddingRight();
        return calculateDtToFit(left, right, start, end, snapPreference);
    }

    /**
     * Helper method for {@link #calculateDxToMakeVisible(android.view.View, int)} and
     * {@link #calculateDyToMakeVisible(android.view.View, int)}
     */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                int snapPreference) {
        // A view at 40 to 90 in a box 0 to 150 gives -40 with snap -1 and 60 with snap 1.
        switch (snapPreference) {
            case -1:
                // snap to start
                return boxStart - viewStart;
            case 1:
                // snap to end
                return boxEnd - viewEnd;
            case 0:
                // snap to whichever edge is nearer
                final int dtStart = boxStart - viewStart;
                // Returns a positive offset only if the view starts before the box, and a negative
                // one only if it overruns the end. Otherwise the view already fits and 0 is
                // returned. For example, a view at 120–180 in a box 0–150 gives -30.
                if (dtStart > 0) {
                    // Checked first, so a view taller than the box that starts before it is
                    // aligned by its start. For example, a view at -20 to 200 in a box 0 to 150
                    // gives 20.
                    return dtStart;
                }
                final int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                return 0;
        }
        // Any snap preference other than -1, 0 or 1 ends up here.
        throw new IllegalArgumentException("snap preference should be one of the"
                + " constants defined in SmoothScroller, starting with SNAP_");
    }

    /**
     * Also gives 0 when remaining is already 0, since the product is then 0, so an idle counter
     * stays at 0 whatever the step.
     */
    private int remainingAfterStep(int remaining, int step) {
        int newRemaining = remaining - step;
        // A product of zero or less means the step reached or crossed zero, so the remaining
        // distance is clamped to 0. For example, remaining 50 with a step of 80 gives -30, which
        // returns 0.
        if (remaining * newRemaining <= 0) {
            return 0;
        }
        return newRemaining;
    }
}
