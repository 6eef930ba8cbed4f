/*
 * A plain View whose onDraw draws each particle of a shared list, but only after startDrawing.
 * clearParticles stops the drawing and redraws the view empty, without touching the list.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * The view that a ParticleEmitter adds to its container and that draws its active particles
 * while drawing is on; it takes touches only when they are enabled.
 */
public class ParticleHost extends View {
    private List<Particle> particles;
    private boolean drawing;
    private boolean touchEnabled;

    public ParticleHost(Context context) {
        super(context);
    }

    public static ParticleHost create(Context context) {
        return new ParticleHost(context);
    }

    public void setParticles(List<Particle> particles) {
        // The list is kept by reference, not copied, so changes its owner makes to it show on the
        // next draw.
        this.particles = particles;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void startDrawing() {
        drawing = true;
        invalidate();
    }

    public void clearParticles() {
        drawing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawing && particles != null) {
            for (Particle particle : particles) {
                particle.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning touchEnabled means every touch is consumed while touches are enabled, and
        // reported as unhandled otherwise.
        return touchEnabled;
    }
}
