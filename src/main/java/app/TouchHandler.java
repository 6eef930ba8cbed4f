/*
 * Turns the screen's touch events into drag-direction callbacks. A press records where the finger
 * started, and each move is measured against that point.
 */
package app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Watches the touches a screen dispatches and tells its listener which way the content is being
 * dragged: 1 when the finger moves up past the touch slop, 2 when it moves down.
 */
public class TouchHandler {

    public interface StateListener {
        void onStateChanged(int state);
    }

    private final StateListener listener;
    private final int touchSlop;
    /**
     * The y of the last reference point. It is set on ACTION_DOWN and again after each report.
     */
    private float downY;

    public TouchHandler(Context context, StateListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            // Moves within the slop are ignored. With a slop of 24, a finger going from y 100 to
            // 70 gives dy -30, which passes, so state 1 (up) is reported.
            if (Math.abs(dy) > touchSlop) {
                listener.onStateChanged(dy < 0 ? 1 : 2);
                // The reference is reset to the current position, so one long drag reports once
                // for each slop distance travelled, not once in all.
                downY = event.getY();
            }
        }
        // Always false, so the event is never consumed and still reaches the views as usual.
        return false;
    }
}
