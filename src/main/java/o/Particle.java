/*
 * Base class for a single particle. Its setters fix the starting state. update, called with the
 * emitter's play time, computes currentX, currentY and currentRotation, which draw then uses.
 * Position is a distance along a heading. Rotation either grows at a steady rate or is eased
 * toward an end angle. reset puts every field back to its starting value, so an instance can be
 * reused.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.Interpolator;

/**
 * One particle of a ParticleEmitter: where and when it starts, how it moves and turns, how it
 * looks, how long it lives and the bounds it stays in. Speeds and accelerations are per
 * millisecond, angles in degrees. A kind of particle draws itself at its current place.
 */
public abstract class Particle {
    private long startTime;
    private float x;
    private float y;
    private float speed;
    private float acceleration;
    private float rotation;
    private float rotationSpeed;
    /**
     * Null has meaning in these fields. A null spin fixes the heading at 90 degrees. A null
     * spinEnd or rotationEnd means there is no easing toward an end value.
     */
    private Float spin;
    private Float spinEnd;
    private Float rotationEnd;
    protected float frame;
    protected float alpha;
    protected float scale;
    private long lifetime;
    private Interpolator interpolator;
    private Rect bounds;
    protected float currentX;
    protected float currentY;
    protected float currentRotation;

    public void reset() {
        startTime = 0;
        x = y = speed = acceleration = rotation = rotationSpeed = frame = 0;
        spin = spinEnd = rotationEnd = null;
        alpha = scale = 1;
        // -1 means the lifetime is unlimited: update never returns false because of time, and
        // progress stays 0.
        lifetime = -1;
        interpolator = null;
        bounds = null;
    }

    /**
     * Moves the particle to where it is at currentTime (the emitter's play time): along its
     * heading (spin, eased toward spinEnd over its lifetime; straight down without one) at its
     * speed and acceleration, turned by its rotation speed or eased toward rotationEnd. False once
     * its lifetime is over or it has left its bounds.
     */
    public boolean update(long currentTime) {
        long elapsed = currentTime - startTime;
        // The lifetime ends strictly after lifetime ms. With lifetime 1000, elapsed 1000 still
        // updates, while 1001 returns false.
        if (lifetime >= 0 && elapsed > lifetime) {
            return false;
        }
        // progress runs from 0 to 1 over the lifetime before the interpolator reshapes it. For
        // example, elapsed 250 of a lifetime of 1000 gives 0.25.
        float progress = lifetime > 0 ? (float) elapsed / lifetime : 0f;
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        // 90 degrees points down the screen, since sine is positive and canvas y grows downward.
        // With spin 0 and spinEnd 180, progress 0.5 gives a heading of 90.
        float heading = spin == null ? 90f : spinEnd == null ? spin : spin + (spinEnd - spin) * progress;
        // The distance is speed·t plus half of acceleration·t², with t in ms. For example, speed
        // 0.2, acceleration 0.001 and t 100 give 20 + 5 = 25 px along the heading.
        float distance = speed * elapsed + acceleration * elapsed * elapsed / 2f;
        double radians = Math.toRadians(heading);
        currentX = x + (float) (distance * Math.cos(radians));
        currentY = y + (float) (distance * Math.sin(radians));
        currentRotation = rotationEnd == null ? rotation + rotationSpeed * elapsed : rotation + (rotationEnd - rotation) * progress;
        // The bounds test uses the coordinates truncated to ints. When bounds is null, only the
        // lifetime can end the particle.
        return bounds == null || bounds.contains((int) currentX, (int) currentY);
    }

    /** Draws the particle at currentX, currentY, turned by currentRotation, with its frame, alpha and scale. */
    public abstract void draw(Canvas canvas);

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAcceleration(float acceleration) {
        this.acceleration = acceleration;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
    }

    public void setSpin(Float spin) {
        this.spin = spin;
    }

    public void setSpinEnd(Float spinEnd) {
        this.spinEnd = spinEnd;
    }

    public void setFrame(float frame) {
        this.frame = frame;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRotationEnd(Float rotationEnd) {
        this.rotationEnd = rotationEnd;
    }

    public void setLifetime(long lifetime) {
        this.lifetime = lifetime;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
