package app;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

class CenteredSmoothScroller extends LinearScroller {
	final PageSnapper owner;

	CenteredSmoothScroller(PageSnapper snapHelper, Context context) {
		super(context);
		owner = snapHelper;
	}

	@Override
	protected void onTargetFound(View targetView, ScrollingList.ScrollState state, ScrollingList.Scroller.Action action) {
		// The snap distance is worked out again once the target is laid out, so the scroll ends
		// centered.
		int[] snapDistances = owner.getSnapDistance(owner.scrollingList.getLayout(), targetView);
		final int dx = snapDistances[0];
		final int dy = snapDistances[1];
		// Time follows the longer axis. A time of 0 leaves the action unchanged.
		final int time = getDecelerationTime(Math.max(Math.abs(dx), Math.abs(dy)));
		if (time > 0) {
			action.update(dx, dy, time, mLinearInterpolator);
		}
	}

	@Override
	protected float getSpeedPerPixel(DisplayMetrics displayMetrics) {
		// At 400 dpi each pixel costs 0.25.
		return 100F / displayMetrics.densityDpi;
	}

	@Override
	protected int getScrollTime(int dx) {
		// Caps every scroll step at 100.
		return Math.min(100, super.getScrollTime(dx));
	}
}
