/*
 * Full-size overlay view that draws a list of OverlayItem objects. When touch is enabled, it
 * routes each gesture to the item that claimed the down event. The view listens to its parent's
 * layout changes: hiding sets a flag and asks for a parent layout, and the next layout callback
 * detaches the view and unregisters the listener. setResults has to be called before the view is
 * attached, because attaching with no results hides it at once.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ResultOverlayView extends View implements View.OnLayoutChangeListener {

    private boolean touchEnabled;
    private boolean hidden;

    private List<OverlayItem> results;
    private OverlayItem activeResult;

    /**
     * Match-parent layout params make the overlay cover its whole parent. From API 21 an elevation
     * taken from a dimension resource lifts it above siblings with lower elevation.
     */
    public static ResultOverlayView create(Context context) {

        ResultOverlayView result = new ResultOverlayView(context, null);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        result.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            result.setElevation(context.getResources().getDimensionPixelOffset(OverlayRes.dimen.overlay_elevation));
        }

        return result;
    }

    public ResultOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResults(List<OverlayItem> results) {
        this.results = results;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    // Marks the overlay hidden; the next parent layout removes it.
    public void hide() {
        if (!hidden) {
            hidden = true;
            getParent().requestLayout();
        }
    }

    public void show() {
        // This only clears the flag; it does not reattach a view that an earlier layout already
        // removed.
        hidden = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewGroup parent = ((ViewGroup) getParent());
        // Removing the listener before adding it keeps a view that is attached again from being
        // registered twice.
        parent.removeOnLayoutChangeListener(this);
        parent.addOnLayoutChangeListener(this);

        if (results == null) {
            hide();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This runs inside the parent's layout pass, which is why removeViewInLayout is used; it
        // does not request another layout or invalidate, so the parent is invalidated explicitly.
        if (hidden) {
            ViewParent parent = getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeViewInLayout(this);
                viewGroup.removeOnLayoutChangeListener(this);
                viewGroup.invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!hidden) {
            // Save and restore wrap all items, so canvas changes made while drawing do not outlast
            // this draw.
            canvas.save();
            for (OverlayItem drawable : results) {
                drawable.draw(canvas);
            }
            canvas.restore();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The first item, in list order, whose handleDown returns true becomes active and gets
        // every move and the final up or cancel. For example, with items A and B where only B
        // accepts the down, B receives the moves. Events no item claims fall through to View's own
        // handling.
        boolean handled = touchEnabled;

        if (handled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handled = false;
                    for (OverlayItem result : results) {
                        if (result.handleDown(event)) {
                            activeResult = result;
                            handled = true;
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (activeResult != null) {
                        activeResult.handleMove(event);
                        break;
                    }
                    handled = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (activeResult != null) {
                        activeResult.handleUp(event);
                        // Clearing the active item ends the gesture, so the next down searches the
                        // items again.
                        activeResult = null;
                        break;
                    }
                    handled = false;
                    break;
                default:
                    handled = false;
                    break;
            }

        }

        // With touch disabled, or for an unclaimed event, the base View decides whether the event
        // is consumed.
        return handled || super.onTouchEvent(event);
    }
}
