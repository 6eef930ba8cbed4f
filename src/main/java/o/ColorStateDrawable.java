/*
 * On each draw, resolves the colour for the drawable's current state from its ColorStateList and
 * scales that colour's own alpha by the drawable's alpha. The result goes on the one shared Paint,
 * which is handed to the subclass's draw(Canvas, Paint). Because isStateful is true, the framework
 * passes state changes in, and draw uses the new colour the next time it runs.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable painted in the colour that its ColorStateList gives for the current state, at the
 * drawable's alpha; subclasses draw the shape with the prepared paint (MorphDrawable, TintedDrawable,
 * app.CircleStateDrawable).
 */
public abstract class ColorStateDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ColorStateList colorStateList;
    private int alpha = 255;

    public ColorStateDrawable(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
    }

    @Override
    public void draw(Canvas canvas) {
        // The default colour is used for any state the list has no entry for.
        int color = colorStateList.getColorForState(getState(), colorStateList.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(modulateAlpha(Color.alpha(color)));
        draw(canvas, paint);
    }

    protected abstract void draw(Canvas canvas, Paint paint);

    protected int modulateAlpha(int value) {
        // Scales by alpha / 256 using shifts: alpha + (alpha >> 7) turns 255 into 256, so full
        // alpha keeps the value (200 * 256 >> 8 = 200), while alpha 128 becomes 129 and gives 200
        // * 129 >> 8 = 100.
        return value * (alpha + (alpha >> 7)) >> 8;
    }

    @Override
    public void setAlpha(int alpha) {
        // The paint is not touched here; the new alpha is applied on the next draw, which
        // invalidateSelf requests.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Unlike the alpha, the filter goes straight onto the shared paint and stays in effect for
        // every later draw until replaced.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colour, so the framework never treats the drawable
        // as covering what lies behind it.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
