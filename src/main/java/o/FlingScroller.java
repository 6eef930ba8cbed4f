/*
 * Turns touch events and programmatic scroll requests into vertical pixel deltas for a
 * ScrollListener. A drag reports the finger's movement directly. A fling or startScroll instead
 * drives a Scroller, and a main-thread Handler polls it repeatedly, reporting the change in Y
 * since the last poll until it finishes. Message code 0 marks a fling or programmatic scroll; when
 * it finishes, endTouch queues code 1, a final pass that reports the stop. The scrollStarted flag
 * pairs each onScrollStarted with a single onScrollStopped.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FlingScroller {
    /**
     * Finishes a fling the same way as a finger lift: onTouchEnded, then the code 1 pass that
     * reports the stop.
     */
    static void onFlingFinished(FlingScroller flingScroller) {
        flingScroller.endTouch();
    }

    /**
     * Set by notifyScrollStarted and cleared by notifyScrollStopped, so repeated drag steps raise
     * onScrollStarted only once.
     */
    private boolean scrollStarted;

    /**
     * Scroller Y at the previous poll. Both fling and startScroll begin at Y 0, so they reset this
     * to 0 first.
     */
    private int lastY;

    private GestureDetector.SimpleOnGestureListener gestureListener;

    private final int msgFling;

    private final int msgStop;
    /**
     * Finger Y at touch-down or at the last non-zero drag step; drag deltas are measured from it.
     */
    private float lastTouchY;
    private ScrollListener listener;
    private GestureDetector gestureDetector;

    private Handler handler;


    private Scroller scroller;

    /**
     * The context in which the object has been created.
     */
    private Context context;

    public FlingScroller(final Context context, final ScrollListener scrollListener) {
        super();
        this.msgFling = 0;
        this.msgStop = 1;
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
                return true;
            }

            @Override
            public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
                FlingScroller.this.lastY = 0;
                // The velocity is negated so a fling reports deltas with the same sign as a drag:
                // a downward fling of +1000 moves currY negative, e.g. -50, and the delta 0 -
                // (-50) is +50. The Y bounds span almost the whole int range, so the fling is
                // never clamped.
                FlingScroller.this.scroller.fling(0, FlingScroller.this.lastY, 0, (int) (-n2), 0, 0, -2147483647, Integer.MAX_VALUE);
                FlingScroller.this.postMessage(0);
                return true;
            }
        };
        this.handler = new Handler() {
            @Override
            public void handleMessage(final Message message) {
                FlingScroller.this.scroller.computeScrollOffset();
                final int currY = FlingScroller.this.scroller.getCurrY();
                // The delta is the previous Y minus the new one. With startScroll(100, ...), currY
                // rises from 0 to 100, so the deltas add up to -100.
                final int n = FlingScroller.this.lastY - currY;
                FlingScroller.this.lastY = currY;
                if (n != 0) {
                    FlingScroller.this.listener.onScrolled(n);
                }
                // Within a pixel of the final Y, the scroller is forced finished so this pass ends
                // the loop.
                if (Math.abs(currY - FlingScroller.this.scroller.getFinalY()) < 1) {
                    FlingScroller.this.scroller.getFinalY();
                    FlingScroller.this.scroller.forceFinished(true);
                }
                // An unfinished scroll re-sends the same code, keeping the poll running through
                // the main looper. Code 0 then ends through endTouch, and code 1 ends by reporting
                // the stop.
                if (!FlingScroller.this.scroller.isFinished()) {
                    FlingScroller.this.handler.sendEmptyMessage(message.what);
                } else if (message.what == 0) {
                    FlingScroller.onFlingFinished(FlingScroller.this);
                } else {
                    FlingScroller.this.notifyScrollStopped();
                }
            }
        };
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
        // With long press off, a finger held still is not turned into a long-press gesture.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = scrollListener;
        this.context = context;
    }

    /**
     * A Scroller takes its interpolator only in its constructor, so the running animation is
     * stopped and the Scroller replaced. Call this before starting a scroll.
     */
    public void setInterpolator(final Interpolator interpolator) {
        this.scroller.forceFinished(true);
        this.scroller = new Scroller(this.context, interpolator);
    }

    public void startScroll(final int n, final int duration) {
        this.scroller.forceFinished(true);
        this.lastY = 0;
        // A duration of 0 means the default of 400 ms.
        this.scroller.startScroll(0, 0, 0, n, (duration == 0) ? 400 : duration);
        this.postMessage(0);
        this.notifyScrollStarted();
    }

    public void stop() {
        this.scroller.forceFinished(true);
    }

    /**
     * Action 2 (ACTION_MOVE) reports drag movement. Action 0 (ACTION_DOWN) records the start point
     * and halts any animation and queued poll. If the detector consumes the lift, as after
     * onFling, the fling's finish calls endTouch instead. The event is always reported as
     * consumed.
     */
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case 2: {
                final int n = (int) (motionEvent.getY() - this.lastTouchY);
                // The int cast drops fractions, and lastTouchY only moves on a non-zero step, so
                // small moves add up: steps of 0.6 give 0, then 1.2 gives 1.
                if (n != 0) {
                    this.notifyScrollStarted();
                    this.listener.onScrolled(n);
                    this.lastTouchY = motionEvent.getY();
                    break;
                }
                break;
            }
            case 0: {
                this.lastTouchY = motionEvent.getY();
                this.scroller.forceFinished(true);
                this.removeMessages();
                break;
            }
        }
        if (!this.gestureDetector.onTouchEvent(motionEvent)) {
            // Action 1 is ACTION_UP.
            if (motionEvent.getAction() == 1) {
                this.endTouch();
            }
        }
        return true;
    }

    private void postMessage(final int n) {
        // Clearing both codes first keeps at most one polling message queued.
        this.removeMessages();
        this.handler.sendEmptyMessage(n);
    }

    private void removeMessages() {
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
    }

    private void endTouch() {
        this.listener.onTouchEnded();
        this.postMessage(1);
    }

    private void notifyScrollStarted() {
        if (!this.scrollStarted) {
            this.scrollStarted = true;
            this.listener.onScrollStarted();
        }
    }

    void notifyScrollStopped() {
        if (this.scrollStarted) {
            this.listener.onScrollStopped();
            this.scrollStarted = false;
        }
    }

    /**
     * onScrolled gets a pixel delta that is positive when content should follow a finger moving
     * down. onTouchEnded runs when a lift ends the touch and when a fling or startScroll finishes.
     */
    public interface ScrollListener {
        void onScrollStopped();

        void onScrollStarted();

        void onScrolled(int n);

        void onTouchEnded();
    }
}
