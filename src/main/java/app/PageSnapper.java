package app;

import android.graphics.PointF;
import android.view.View;

/**
 * Snaps the child whose center is nearest the layout center, and moves one item per fling.
 */
public class PageSnapper extends ItemSnapper {
	private AxisHelper verticalHelper;

	private AxisHelper horizontalHelper;

	@Override
	public int[] getSnapDistance(ScrollingList.Layout layoutManager, View targetView) {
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
	public View findSnapView(ScrollingList.Layout layoutManager) {
		View closestChild = null;
		// Vertical is checked first, so a layout scrolling both ways snaps vertically.
		if (layoutManager.canScrollVertically()) {
			closestChild = findClosestToCenter(layoutManager, getVerticalHelper(layoutManager));

		} else if (layoutManager.canScrollHorizontally()) {
			closestChild = findClosestToCenter(layoutManager, getHorizontalHelper(layoutManager));
		}
		return closestChild;
	}

	@Override
	public int findTargetPosition(ScrollingList.Layout layoutManager, int velocityX, int velocityY) {
		int itemCount = layoutManager.getItemCount();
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

		// Zero velocity counts as backward and keeps the current position.
		boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;

		boolean reverseLayout = false;
		if (layoutManager instanceof ScrollingList.Scroller.VectorProvider) {
			// A negative component of the vector toward the last item means positions run backward
			// on screen.
			PointF vectorForEnd = ((ScrollingList.Scroller.VectorProvider) layoutManager).getScrollVector(itemCount - 1);
			if (vectorForEnd != null) {
				reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
			}
		}

		// In a reversed layout a forward fling moves to the previous position.
		if (reverseLayout) {
			return forwardDirection ? centerPosition - 1 : centerPosition;
		}

		return forwardDirection ? centerPosition + 1 : centerPosition;
	}

	@Override
	protected LinearScroller createScroller(ScrollingList.Layout layoutManager) {
		// Without a scroll vector there is no smooth scroller, and null is returned.
		if (!(layoutManager instanceof ScrollingList.Scroller.VectorProvider)) {
			return null;
		}
		return new CenteredSmoothScroller(this, scrollingList.getContext());
	}

	/**
	 * Signed distance from the target's center to the layout center; positive means the target
	 * sits past the center. For example, start 300 and size 200 give center 400. With contentStart
	 * 0 and contentSize 600 the center is 300, so the offset is 100.
	 */
	private int alignedOffset(ScrollingList.Layout layoutManager, View targetView, AxisHelper helper) {
		return helper.getStart(targetView) + (helper.getSize(targetView) / 2) - (layoutManager.getClipToPadding() ? (helper.getContentStart() + (helper.getContentSize() / 2)) : (helper.getEnd() / 2));
	}

	private View findClosestToCenter(ScrollingList.Layout layoutManager, AxisHelper helper) {
		int childCount = layoutManager.getChildCount();
		if (childCount == 0) {
			return null;
		}

		View closestChild = null;
		final int center = layoutManager.getClipToPadding() ? (helper.getContentStart() + (helper.getContentSize() / 2)) : (helper.getEnd() / 2);
		int absClosest = Integer.MAX_VALUE;

		for (int i = 0; i < childCount; i++) {
			final View child = layoutManager.getChildAt(i);
			int childCenter = helper.getStart(child) + (helper.getSize(child) / 2);
			int absDistance = Math.abs(childCenter - center);

			// Strict less-than keeps the earlier child on a tie.
			if (absDistance < absClosest) {
				absClosest = absDistance;
				closestChild = child;
			}
		}
		return closestChild;
	}

	private View findNearestToStart(ScrollingList.Layout layoutManager, AxisHelper helper) {
		int childCount = layoutManager.getChildCount();
		if (childCount == 0) {
			return null;
		}

		View closestChild = null;
		int startest = Integer.MAX_VALUE;

		for (int i = 0; i < childCount; i++) {
			final View child = layoutManager.getChildAt(i);
			int childStart = helper.getStart(child);

			// On equal starts the earlier child wins.
			if (childStart < startest) {
				startest = childStart;
				closestChild = child;
			}
		}
		return closestChild;
	}

	private AxisHelper getVerticalHelper(ScrollingList.Layout layoutManager) {
		// The helper is rebuilt when the layout changes, so it never measures a former layout.
		if (verticalHelper == null || verticalHelper.layout != layoutManager) {
			verticalHelper = AxisHelper.createVertical(layoutManager);
		}
		return verticalHelper;
	}

	private AxisHelper getHorizontalHelper(ScrollingList.Layout layoutManager) {
		if (horizontalHelper == null || horizontalHelper.layout != layoutManager) {
			horizontalHelper = AxisHelper.createHorizontal(layoutManager);
		}
		return horizontalHelper;
	}
}
