/*
 * Snaps a RecyclerView so that the child nearest the middle of the list comes to rest centered.
 * findSnapView picks that child, and calculateDistanceToFinalSnap gives the pixel offset from its
 * center to the parent's center. On a fling, findTargetSnapPosition converts the fling's estimated
 * travel into a number of items, using the average item size measured over the attached children.
 * It adds that number to the centered child's position. OrientationHelper instances are cached per
 * axis and rebuilt whenever a different layout manager is passed in.
 */
package app;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import android.graphics.PointF;
import android.view.View;

public class CenterSnapHelper extends SnapHelper {
    /**
     * Cached per axis. Each one is tied to the layout manager it was built from, and the getters
     * below rebuild it when that manager changes.
     */
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layourManager, View targetView) {
        int[] out = new int[2];
        if (layourManager.canScrollHorizontally()) {
            out[0] = computeOffset(layourManager, targetView, getHorizontalHelper(layourManager));
        } else {
            out[0] = 0;
        }
        if (layourManager.canScrollVertically()) {
            out[1] = computeOffset(layourManager, targetView, getVerticalHelper(layourManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View closestChild = findSnapView(layoutManager);
        if (closestChild == null) {
            return -1;
        }
        int closestChildPosition = layoutManager.getPosition(closestChild);
        if (closestChildPosition == -1) {
            return -1;
        }
        // The direction toward the last item tells which way positions increase. A negative
        // component, as in a reversed layout, flips the jump's sign so it still counts in
        // positions.
        PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return -1;
        }
        int deltaJump = 0;
        if (layoutManager.canScrollHorizontally()) {
            deltaJump = computeScrollDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0.0f) {
                deltaJump = -deltaJump;
            }
        }
        if (layoutManager.canScrollVertically()) {
            int verticalJump = computeScrollDistance(layoutManager, getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0.0f) {
                verticalJump = -verticalJump;
            }
            // When both axes scroll, the vertical jump replaces the horizontal one.
            deltaJump = verticalJump;
        }
        if (deltaJump == 0) {
            return -1;
        }
        // Clamped to the adapter range. For example, centered child 5 with jump +3 and 6 items
        // gives 8, which returns 5. Centered child 1 with jump -3 gives -2, which becomes 0.
        int targetPos = closestChildPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            return itemCount - 1;
        }
        return targetPos;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways is measured vertically.
        if (layoutManager.canScrollVertically()) {
            return findClosestView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findClosestView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private int computeOffset(RecyclerView.LayoutManager layoutManater, View view, OrientationHelper helper) {
        // Child center minus parent center. For example, a child starting at 100 and 200 wide has
        // its center at 200. With padding start 0 and total space 600 the parent center is 300, so
        // the result is -100, meaning a scroll of 100 pixels toward the start. When clipToPadding
        // is off, the parent center is half of getEnd() and padding is ignored.
        return (helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) / 2)) - (layoutManater.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2);
    }

    private int computeScrollDistance(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeScale(layoutManager, helper);
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // Takes whichever fling distance component has the larger magnitude, keeps its sign, and
        // divides it by the pixels per item. For example, a distance of 900 at 300 pixels per item
        // rounds to 3 items.
        return Math.round(((float) (Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1])) / distancePerChild);
    }

    private View findClosestView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View candidate;
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        // The same parent-center rule as computeOffset, so the chosen view is the one
        // computeOffset will move the least.
        int center = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        int clostestDistanceFromCenter = Integer.MAX_VALUE;
        int i = 0;
        while (i < childCount) {
            View child = layoutManager.getChildAt(i);
            int distanceFromCenter = Math.abs((helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2)) - center);
            // The comparison is strict, so on equal distances the earlier child in layout order is
            // kept.
            if (distanceFromCenter < clostestDistanceFromCenter) {
                candidate = child;
                clostestDistanceFromCenter = distanceFromCenter;
            } else {
                candidate = closestChild;
            }
            i++;
            closestChild = candidate;
        }
        return closestChild;
    }

    /**
     * Average size in pixels per adapter position across the attached children. For example,
     * positions 4 to 7 spanning from start 0 to end 800 give 800 / 4 = 200. It returns 1.0 when
     * there are no children, no child has a position, or the span is 0.
     */
    private float computeScale(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 1.0f;
        }
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int pos = layoutManager.getPosition(child);
            if (pos != -1) {
                if (pos < minPos) {
                    minPos = pos;
                    minPosView = child;
                }
                if (pos > maxPos) {
                    maxPos = pos;
                    maxPosView = child;
                }
            }
        }
        if (minPosView == null || maxPosView == null) {
            return 1.0f;
        }
        int start = Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView));
        int distance = Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView)) - start;
        if (distance == 0) {
            return 1.0f;
        }
        return ((float) distance) * 1.0f / ((maxPos - minPos) + 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when the manager differs, so measurements never come from a detached manager's
        // helper. The horizontal getter follows the same rule.
        if (this.verticalHelper == null || this.verticalHelper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null || this.horizontalHelper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }
}
