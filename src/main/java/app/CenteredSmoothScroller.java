/*
 * Smooth scroller used by PageSnapper that moves a found target so its center lines up with the
 * list's center, and caps how long that move takes.
 */
package app;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

class CenteredSmoothScroller extends LinearSmoothScroller {
	final PageSnapper owner;

	CenteredSmoothScroller(PageSnapper snapHelper, Context context) {
		super(context);
		owner = snapHelper;
	}

	@Override
	protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
		// This call needs owner to be attached already, since the layout manager comes from its
		// scrollingList.
		int[] snapDistances = owner.calculateDistanceToFinalSnap(owner.scrollingList.getLayoutManager(), targetView);
		final int dx = snapDistances[0];
		final int dy = snapDistances[1];
		final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
		// A zero distance gives zero time, so no update is made.
		if (time > 0) {
			action.update(dx, dy, time, mLinearInterpolator);
		}
	}

	@Override
	protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		return 100F / displayMetrics.densityDpi;
	}

	@Override
	protected int calculateTimeForScrolling(int dx) {
		// Caps the time at 100 ms, so at 320 dpi a 1000 px move (313 ms at 0.3125 ms per pixel) is
		// clamped to 100 ms.
		return Math.min(100, super.calculateTimeForScrolling(dx));
	}
}
