/*
 * Draws a two-circle state indicator: a faint outer circle as wide as the shorter side of the
 * bounds, and an inner circle whose radius is animFraction times its radius. setState picks colors
 * for the disabled, pressed, released, focused or idle state, then either fixes animFraction or
 * calls animateIn or animateOut. Those methods record animStart, startTime, duration and
 * direction, then schedule animRunnable. animRunnable reposts itself every 16 ms and passes
 * interpolated progress to setAnimationProgress, and draw reads the resulting animFraction.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import o.ColorStateDrawable;

public class CircleStateDrawable extends ColorStateDrawable implements Animatable {
    /**
     * Inner-circle radius as a fraction of the outer radius, from 0 to 1. At 0, draw paints
     * nothing at all, and the disabled state fixes it at 0.5.
     */
    private float animFraction = 0.0f;
    private float animStart;
    private int circleColor;
    private int disabledColor;
    private int duration = 250;
    private int fillColor;
    private int focusedColor;
    private Interpolator interpolator;
    private int pressedColor;
    private long startTime;
    private boolean reverse = false;
    private boolean animating = false;
    private final Runnable animRunnable = new Runnable() {
        @Override
        public void run() {
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            long elapsed = uptimeMillis - getAnimStartTime(CircleStateDrawable.this);
            // While still within the duration, the runnable reposts itself before applying
            // progress, so frames keep coming about every 16 ms. For example, 75 ms into a 150 ms
            // run passes 0.5 to the interpolator.
            if (elapsed < ((long) CircleStateDrawable.this.duration)) {
                float interpolation = CircleStateDrawable.this.interpolator.getInterpolation(((float) elapsed) / ((float) CircleStateDrawable.this.duration));
                CircleStateDrawable.this.scheduleSelf(this, uptimeMillis + 16);
                CircleStateDrawable.this.setAnimationProgress(interpolation);
                return;
            }
            // Once past the duration, it stops, clears animating and applies progress 1. That puts
            // the final value exactly on the target: 1 when growing, 0 when shrinking.
            CircleStateDrawable.this.unscheduleSelf(this);
            CircleStateDrawable.this.animating = false;
            CircleStateDrawable.this.setAnimationProgress(1.0f);
        }
    };

    static long getAnimStartTime(CircleStateDrawable drawable) {
        return drawable.startTime;
    }

    public CircleStateDrawable(ColorStateList colorStateList) {
        super(colorStateList);
        this.interpolator = new AccelerateDecelerateInterpolator();
        updateColors(colorStateList);
    }

    public void updateColors(ColorStateList colorStateList) {
        int defaultColor = colorStateList.getDefaultColor();
        // 16842910 = state_enabled, 16842908 = state_focused, 16842919 = state_pressed
        this.focusedColor = colorStateList.getColorForState(new int[]{16842910, 16842908}, defaultColor);
        this.pressedColor = colorStateList.getColorForState(new int[]{16842910, 16842919}, defaultColor);
        this.disabledColor = colorStateList.getColorForState(new int[]{-16842910}, defaultColor);
        // Each derived color keeps its RGB, with its alpha scaled by about 130/255. An opaque
        // color ends at alpha (131*255)>>8 = 130.
        this.focusedColor = multiplyAlpha(130, this.focusedColor);
        this.pressedColor = multiplyAlpha(130, this.pressedColor);
        this.disabledColor = multiplyAlpha(130, this.disabledColor);
    }

    // Scales the alpha channel of the color by roughly alpha / 255.
    private static int multiplyAlpha(int alpha, int color) {
        // (alpha >> 7) adds 1 when alpha is 128 or more. So 255 becomes 256, and a full-alpha
        // color keeps alpha 255 after the >> 8.
        return Color.argb((((alpha >> 7) + alpha) * Color.alpha(color)) >> 8, Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        int min = Math.min(bounds.width(), bounds.height());
        float f = this.animFraction;
        int i = this.fillColor;
        int i2 = this.circleColor;
        // Integer half of the shorter side: 101x80 bounds give a radius of 40.
        float f2 = (float) (min / 2);
        if (f > 0.0f) {
            if (i2 != 0) {
                paint.setColor(i2);
                // setAlpha after setColor overrides the color's own alpha. scaleAlpha cuts it to
                // about 100/256, so 130 becomes (130*100)>>8 = 50.
                paint.setAlpha(scaleAlpha(Color.alpha(i2)));
                canvas.drawCircle((float) bounds.centerX(), (float) bounds.centerY(), f2, paint);
            }
            if (i != 0) {
                paint.setColor(i);
                paint.setAlpha(modulateAlpha(Color.alpha(i)));
                canvas.drawCircle((float) bounds.centerX(), (float) bounds.centerY(), f2 * f, paint);
            }
        }
    }

    private int scaleAlpha(int i) {
        return (i * 100) >> 8;
    }

    @Override
    public boolean setState(int[] stateSet) {
        // The pressed flag is read from the old state before super.setState replaces it. That is
        // how a release (was pressed, now not) is detected.
        boolean wasPressed = false;
        for (int state : getState()) {
            if (state == 16842919) {
                wasPressed = true;
            }
        }
        super.setState(stateSet);
        boolean focused = false;
        boolean pressed = false;
        // disabled starts true and is cleared only when the enabled state is present, so an empty
        // state set counts as disabled. The branches below win in order: disabled, pressed,
        // released, focused, idle.
        boolean disabled = true;
        for (int state : stateSet) {
            if (state == 16842908) {
                focused = true;
            } else if (state == 16842919) {
                pressed = true;
            } else if (state == 16842910) {
                disabled = false;
            }
        }
        if (disabled) {
            // Stops any running animation so its next frame cannot overwrite the fixed half-size
            // fill.
            unscheduleSelf(this.animRunnable);
            this.fillColor = this.disabledColor;
            this.circleColor = 0;
            this.animFraction = 0.5f;
            invalidateSelf();
        } else if (pressed) {
            // animateIn only schedules the first frame, so the colors set just after it are in
            // place before that frame draws.
            animateIn();
            this.circleColor = this.pressedColor;
            this.fillColor = this.pressedColor;
        } else if (wasPressed) {
            this.circleColor = this.pressedColor;
            this.fillColor = this.pressedColor;
            animateOut();
        } else if (focused) {
            this.fillColor = this.focusedColor;
            this.circleColor = 0;
            this.animFraction = 1.0f;
            invalidateSelf();
        } else {
            this.fillColor = 0;
            this.circleColor = 0;
            this.animFraction = 0.0f;
            invalidateSelf();
        }
        return true;
    }

    @Override
    public void start() {
    }

    public void animateIn() {
        unscheduleSelf(this.animRunnable);
        if (this.animFraction < 1.0f) {
            this.reverse = false;
            this.animating = true;
            this.animStart = this.animFraction;
            // Duration scales with the distance left to grow: from animStart 0.4, growing takes
            // (int)(250*0.6) = 150 ms. When animFraction is already 1, the guard above skips all
            // of this.
            this.duration = (int) (250.0f * (1.0f - (this.animStart - 0.0f)));
            this.startTime = android.os.SystemClock.uptimeMillis();
            scheduleSelf(this.animRunnable, this.startTime + 16);
        }
    }

    public void animateOut() {
        unscheduleSelf(this.animRunnable);
        if (this.animFraction > 0.0f) {
            this.reverse = true;
            this.animating = true;
            this.animStart = this.animFraction;
            // This expression reduces to 250 * animStart, so shrinking from 0.4 takes 100 ms.
            this.duration = (int) (250.0f * (1.0f - (this.animStart - 1.0f) / -1.0f));
            this.startTime = android.os.SystemClock.uptimeMillis();
            scheduleSelf(this.animRunnable, this.startTime + 16);
        }
    }

    private void setAnimationProgress(float f) {
        // Interpolates from animStart toward 0 or 1. For example, with animStart 0.4, shrinking,
        // and f 0.5, the result is 0.4 + (0 - 0.4) * 0.5 = 0.2.
        this.animFraction = this.animStart + (((this.reverse ? 0.0f : 1.0f) - this.animStart) * f);
        invalidateSelf();
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        // Reports the flag that animateIn or animateOut sets and animRunnable clears once it
        // passes its duration.
        return this.animating;
    }
}
