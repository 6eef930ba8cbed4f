/*
 * Snaps a RecyclerView so the child nearest the list's center sits at the center, and on a fling
 * targets one position past the start-most attached child in the fling's direction.
 * attachToRecyclerView stores the list before the base class wires itself up, because
 * createScroller builds a CenteredSmoothScroller from that list's context and the scroller calls
 * back into calculateDistanceToFinalSnap. Orientation helpers are cached per layout manager and
 * shared by all the measuring methods.
 */
package app;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import android.graphics.PointF;
import android.view.View;

public class PageSnapper extends SnapHelper {
	/** The list this helper is attached to; its context builds the smooth scroller. */
	RecyclerView scrollingList;

	@Override
	public void attachToRecyclerView(RecyclerView recyclerView) {
		scrollingList = recyclerView;
		super.attachToRecyclerView(recyclerView);
	}

	/**
	 * Cached helpers; each is rebuilt when a different layout manager is passed in.
	 */
	private OrientationHelper verticalHelper;

	private OrientationHelper horizontalHelper;

	@Override
	public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
		int[] out = new int[2];
		if (layoutManager.canScrollHorizontally()) {
			out[0] = alignedOffset(layoutManager, targetView, getHorizontalHelper(layoutManager));
		} else {
			out[0] = 0;
		}

		if (layoutManager.canScrollVertically()) {
			out[1] = alignedOffset(layoutManager, targetView, getVerticalHelper(layoutManager));
		} else {
			out[1] = 0;
		}

		return out;
	}

	@Override
	public View findSnapView(RecyclerView.LayoutManager layoutManager) {
		View closestChild = null;
		// If both axes scroll, the vertical one is measured.
		if (layoutManager.canScrollVertically()) {
			closestChild = findClosestToCenter(layoutManager, getVerticalHelper(layoutManager));

		} else if (layoutManager.canScrollHorizontally()) {
			closestChild = findClosestToCenter(layoutManager, getHorizontalHelper(layoutManager));
		}
		return closestChild;
	}

	@Override
	public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
		int itemCount = layoutManager.getItemCount();
		// Returning -1 tells the base class there is no target.
		if (itemCount == 0) {
			return -1;
		}

		View mStartMostChild = null;
		if (layoutManager.canScrollVertically()) {
			mStartMostChild = findNearestToStart(layoutManager, getVerticalHelper(layoutManager));

		} else if (layoutManager.canScrollHorizontally()) {
			mStartMostChild = findNearestToStart(layoutManager, getHorizontalHelper(layoutManager));
		}

		if (mStartMostChild == null) {
			return -1;
		}
		final int centerPosition = layoutManager.getPosition(mStartMostChild);
		if (centerPosition == -1) {
			return -1;
		}

		// Horizontal velocity is used when the list scrolls horizontally; zero velocity counts as
		// backward and keeps the current position.
		boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;

		boolean reverseLayout = false;
		if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
			// The vector toward the last item points negative when items run toward the start,
			// which marks a reversed layout.
			PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
			if (vectorForEnd != null) {
				reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
			}
		}

		// In a reversed layout a forward fling moves to the previous position.
		if (reverseLayout) {
			return forwardDirection ? centerPosition - 1 : centerPosition;
		}

		// Example: with the start-most child at position 4, a forward fling gives 5 and a backward
		// one gives 4; reversed, a forward fling gives 3.
		return forwardDirection ? centerPosition + 1 : centerPosition;
	}

	@Override
	protected LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
		if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
			// Without scroll vectors no scroller is made, so the base class skips fling snapping.
			return null;
		}
		return new CenteredSmoothScroller(this, scrollingList.getContext());
	}

	private int alignedOffset(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
		// Child center minus list center. With clip-to-padding on, 20 px start padding and 1000 px
		// of space, the center is 520; a child starting at 600 and 200 px wide gives 700 - 520 =
		// 180.
		return helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2) - (layoutManager.getClipToPadding() ? (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2)) : (helper.getEnd() / 2));
	}

	private View findClosestToCenter(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
		int childCount = layoutManager.getChildCount();
		if (childCount == 0) {
			return null;
		}

		View closestChild = null;
		final int center = layoutManager.getClipToPadding() ? (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2)) : (helper.getEnd() / 2);
		// Seeded high so the first child always wins; the strict compare keeps the earlier child
		// on ties.
		int absClosest = Integer.MAX_VALUE;

		for (int i = 0; i < childCount; i++) {
			final View child = layoutManager.getChildAt(i);
			int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
			int absDistance = Math.abs(childCenter - center);

			if (absDistance < absClosest) {
				absClosest = absDistance;
				closestChild = child;
			}
		}
		return closestChild;
	}

	private View findNearestToStart(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
		int childCount = layoutManager.getChildCount();
		if (childCount == 0) {
			return null;
		}

		View closestChild = null;
		int startest = Integer.MAX_VALUE;

		for (int i = 0; i < childCount; i++) {
			final View child = layoutManager.getChildAt(i);
			int childStart = helper.getDecoratedStart(child);

			if (childStart < startest) {
				startest = childStart;
				closestChild = child;
			}
		}
		return closestChild;
	}

	private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
		// An OrientationHelper is bound to one layout manager, so a new one is made if the list's
		// manager changed.
		if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
			verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
		}
		return verticalHelper;
	}

	private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
		if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
			horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
		}
		return horizontalHelper;
	}
}
