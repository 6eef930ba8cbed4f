/*
 * Lets the user drag the first child downward with a ViewDragHelper and, on release, either slides
 * it down by its own height or back to where it started. The gesture is intercepted only while
 * scrollTarget cannot scroll further up, so inner content scrolls first. ACTION_DOWN records the
 * child's top and height, and every later step measures from those values. ACTION_MOVE starts the
 * capture once the downward offset passes the touch slop, and from then on onTouchEvent feeds
 * events to the helper. computeScroll advances each slide started by settle or smoothSlideViewTo.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SlideDismissLayout extends FrameLayout {
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 取消使用这个方法 重写方法 控制是否滑动
    }

    private ViewDragHelper dragHelper;

    private float deltaY;
    private float downY;
    private int activePointerId;
    private boolean isDragging;

    private int childHeight;
    private int childTop;

    private SlideListener slideListener;

    private final float settleDistance;

    private boolean flingEnabled = false;
    View scrollTarget;
    boolean dragEnabled = true;

    public SlideDismissLayout(Context context) {
        this(context, null);
    }

    public SlideDismissLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDismissLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A sensitivity below 1 enlarges the helper's touch slop by its inverse, so 0.8 needs
        // about 1.25 times the usual distance before a drag begins.
        dragHelper = ViewDragHelper.create(this, 0.8f, new DragCallback());
        // The threshold is 400 dp per second in pixels; at density 2.0 a release faster than 800
        // px/s downward settles the child regardless of its position.
        settleDistance = getResources().getDisplayMetrics().density * 400;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        // canScroll reads scrollTarget, so that view has to be set before touch events arrive.
        if (!isEnabled() || canScroll()) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isDragging = false;
                final float initialDownY = findPointerOffset(ev, activePointerId);
                // findPointerOffset returns -1 when the pointer id is not in the event.
                if (initialDownY == -1) {
                    return false;
                }
                downY = initialDownY;
                deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                final float offset = findPointerOffset(ev, activePointerId);
                if (offset == -1) {
                    return false;
                }
                deltaY = offset - downY;
                if (dragEnabled) {
                    // Only downward movement counts. The drag starts once the offset exceeds the
                    // helper's touch slop, and only once per gesture.
                    if (deltaY > dragHelper.getTouchSlop()) {
                        if (!isDragging) {
                            isDragging = true;
                            dragHelper.captureChildView(getChildAt(0), 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                isDragging = false;
                if (flingEnabled) {
                    if (-deltaY > dragHelper.getTouchSlop()) {
                        dragHelper.abort();
                    }
                }
                dragHelper.cancel();
                return false;
        }

        dragHelper.shouldInterceptTouchEvent(ev);
        // Once isDragging is set the layout claims the gesture, and the remaining events go to
        // onTouchEvent.
        return isDragging;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || canScroll()) {
            return super.onTouchEvent(event);
        }
        try {
            if (dragEnabled) {
                dragHelper.processTouchEvent(event);
            }
        } catch (Exception ignored) {

        }
        // Returning true keeps the rest of the gesture coming to this layout, and exceptions from
        // the helper are dropped so a bad event does not end it.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step per frame, and a new frame is requested only
        // while the slide is still in progress.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setSlideListener(SlideListener receiver) {
        this.slideListener = receiver;
    }

    private void settle(final View view, float velocity) {
        // The target top is the child's recorded bottom edge; with childTop 0 and childHeight
        // 1000, the child slides to top 1000.
        dragHelper.smoothSlideViewTo(view, 0, childTop + childHeight);
        dragHelper.cancel();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Whether the scroll target can still scroll up.
     */
    private boolean canScroll() {
        if (Build.VERSION.SDK_INT >= 14) {
            // A direction of -1 asks whether the view can scroll toward its top.
            return ViewCompat.canScrollVertically(scrollTarget, -1);
        } else {
            if (scrollTarget instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) scrollTarget;
                // For an older list, it can still scroll up when its first visible item is past
                // position 0 or when the first child sits above the top padding.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView
                        .getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return scrollTarget.getScrollY() > 0;
            }
        }
    }

    private float findPointerOffset(MotionEvent event, int activePointerId) {
        int pointerIdx = MotionEventCompat.findPointerIndex(event, activePointerId);
        if (pointerIdx < 0) {
            return -1;
        }

        return MotionEventCompat.getY(event, pointerIdx);
    }

    interface SlideListener {
    }

    class DragCallback extends ViewDragHelper.Callback {
        private DragCallback() {
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (Build.VERSION.SDK_INT < 11) {
                invalidate();
            }
            if (childHeight - top < 1) {
                if (slideListener != null) {
                    SlideListener slideListener1 = slideListener;
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (yvel > settleDistance) {
                settle(releasedChild, yvel);
            } else {
                // Slower releases use the halfway point; with childTop 0 and childHeight 1000, a
                // top of 500 or more settles the child, and anything less returns it to 0.
                if (releasedChild.getTop() >= childTop + childHeight / 2) {
                    settle(releasedChild, yvel);
                } else {
                    dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
                }
            }

            ViewCompat.postInvalidateOnAnimation(SlideDismissLayout.this);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = childTop;
            // Only the upward limit is enforced, so the child cannot rise above its starting top
            // but can go down without bound. The default horizontal clamp keeps its left edge at
            // 0.
            return Math.max(top, topBound);
        }
    }
}
