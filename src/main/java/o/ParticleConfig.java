/*
 * Maps a fraction linearly between left and right for x, and between top and bottom for y.
 * Fraction 0 gives the first edge and 1 the opposite edge. For example, left 10, right 110 and
 * fraction 0.25 give x 35.
 */
package o;

/**
 * Where a ParticleEmitter's particles start: a fraction of the way across its source area.
 */
public class ParticleConfig {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public ParticleConfig(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getX(float fraction) {
        return left + (right - left) * fraction;
    }

    public float getY(float fraction) {
        return top + (bottom - top) * fraction;
    }
}
