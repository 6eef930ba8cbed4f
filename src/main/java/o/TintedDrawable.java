/*
 * Turns the base class's draw callback into drawShape, so a subclass supplies only the shape and
 * draws it with the Paint it is given.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A ColorStateDrawable whose shape a subclass draws (RectDrawable).
 */
public abstract class TintedDrawable extends ColorStateDrawable {
    public TintedDrawable(ColorStateList tintList) {
        super(tintList);
    }

    @Override
    protected void draw(Canvas canvas, Paint paint) {
        drawShape(canvas, paint);
    }

    abstract void drawShape(Canvas canvas, Paint paint);
}
