/*
 * draw paints the item, and the three handlers receive one touch gesture in down, move, up order.
 * Only handleDown returns a result.
 */
package o;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * One item that ResultOverlayView draws and passes touch events to.
 */
public interface OverlayItem {
    void draw(Canvas canvas);

    boolean handleDown(MotionEvent event);

    void handleMove(MotionEvent event);

    void handleUp(MotionEvent event);
}
