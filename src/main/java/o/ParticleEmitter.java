/*
 * Runs a particle effect inside a ViewGroup. start() attaches a host view to the container and
 * emits an initial burst of count particles. It then drives a ValueAnimator whose every tick emits
 * more particles at a randomized rate until duration elapses and updates each active particle.
 * Finished particles go to a pool for reuse. The host is given activeParticles at construction,
 * and the emitter keeps changing that same list afterwards. Setters should run before start(),
 * which resets earlier state, and detaching the host stops the effect.
 */
package o;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class ParticleEmitter {
    private final ViewGroup container;
    private final ParticleConfig config;
    private final ParticleFactory factory;
    private final ParticleHost host;
    /**
     * emit draws from this pool before asking the factory, so particles are reused across ticks
     * and restarts.
     */
    private final Queue<Particle> pool = new LinkedList<>();
    private final List<Particle> activeParticles = new ArrayList<>(300);
    private final Random random = new Random();
    private float emissionRate;
    /**
     * Milliseconds between particles, the inverse of emissionRate per millisecond. For example,
     * setEmissionRate(50) gives 0.05 per ms and an interval of 20 ms.
     */
    private float emissionInterval;
    private int count;
    private float speed;
    private float speedVariance;
    private float acceleration;
    private float accelerationVariance;
    private float rotation;
    private float rotationVariance;
    private float rotationSpeed;
    private float rotationSpeedVariance;
    private Float spin;
    private Float spinVariance;
    private Float spinEnd;
    private Float spinEndVariance;
    private int frame;
    private int frameVariance;
    private float alpha;
    private float alphaVariance;
    private float scale;
    private float scaleVariance;
    private Float rotationEnd;
    private Float rotationEndVariance;
    private long duration;
    private long lifetime;
    private Interpolator interpolator;
    private Rect bounds;
    /**
     * Zero means no emission tick has set a base time yet.
     */
    private long lastEmitTime;
    private ValueAnimator animator;

    public ParticleEmitter(
            Context context,
            ParticleFactory factory,
            ParticleConfig config,
            ViewGroup container) {
        this(factory, config, container, ParticleHost.create(context));
    }

    public ParticleEmitter(
            ParticleFactory factory,
            ParticleConfig config,
            ViewGroup container,
            ParticleHost host) {
        this.factory = factory;
        this.config = config;
        this.container = container;
        this.host = host;
        // Passes the host the activeParticles field that reset, emit and advance keep changing
        // afterwards.
        host.setParticles(activeParticles);
        host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
            }

            public void onViewDetachedFromWindow(View v) {
                // Detaching the host cancels the animator and clears the host's particles.
                stop();
            }
        });
        // No setter changes this, so every particle gets a lifetime of -1.
        this.lifetime = -1;
        // The bounds come from the container's size at construction, which is 0x0 if the container
        // has not been laid out yet.
        this.bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    public ParticleEmitter setCount(int count) {
        this.count = count;
        return this;
    }

    public ParticleEmitter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ParticleEmitter setEmissionRate(float emissionRate) {
        // Divides by 1000 to match the millisecond play time the animator reports. For example, 50
        // becomes 0.05.
        this.emissionRate = emissionRate / 1000f;
        this.emissionInterval = 1f / this.emissionRate;
        return this;
    }

    public ParticleEmitter setSpeed(float speed, float speedVariance) {
        // Both the speed and its variance are divided by 1000, so 200 becomes 0.2.
        this.speed = speed / 1000f;
        this.speedVariance = speedVariance / 1000f;
        return this;
    }

    public ParticleEmitter setAcceleration(float acceleration, float accelerationVariance) {
        this.acceleration = acceleration / 1000f;
        this.accelerationVariance = accelerationVariance / 1000f;
        return this;
    }

    public ParticleEmitter setAlpha(float a, float av) {
        // Both alpha and its variance are divided by 1000, so 255 becomes 0.255.
        alpha = a / 1000;
        alphaVariance = av / 1000;
        return this;
    }

    public ParticleEmitter setTouchEnabled(boolean enabled) {
        host.setTouchEnabled(enabled);
        return this;
    }

    public ParticleEmitter start() {
        // Cancels any running animator and pools the old particles, so a restart does not keep the
        // previous run's particles.
        reset();
        attach();
        emit(count, 0);
        startAnimation();
        return this;
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }

        // Leaves activeParticles and the pool unchanged, and the next start() recycles whatever
        // remains.
        host.clearParticles();
    }

    private void reset() {
        if (animator != null) {
            animator.cancel();
        }

        lastEmitTime = 0;
        for (Particle particle : activeParticles) {
            recycle(particle);
        }

        activeParticles.clear();
    }

    private void attach() {
        ViewParent current = host.getParent();
        if (current != null) {
            // Moves the host out of some other parent, which this cast assumes is a ViewGroup.
            if (current != this.container) {
                ((ViewGroup) current).removeView(host);
                container.addView(host);
            }

        } else {
            container.addView(host);
        }

        host.startDrawing();
    }

    private void emit(int count, long currentTime) {
        for (int i = 0; i < count; i++) {
            Particle particle = pool.poll();
            if (particle == null) {
                particle = factory.create(random);
            }

            initParticle(particle, config, random, currentTime);
            addActive(particle);
        }
    }

    // Drives emission and particle updates once per animation frame.
    private void startAnimation() {
        // A Long.MAX_VALUE duration keeps the animator ticking until stop() cancels it, and the
        // animated int value is never read.
        animator = ValueAnimator.ofInt(0).setDuration(Long.MAX_VALUE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                long currentTime = animation.getCurrentPlayTime();
                emitUntil(currentTime);
                advance(currentTime);
                // Stops only after the emission window has passed and every particle has finished.
                if (activeParticles.size() == 0 && currentTime >= duration) {
                    stop();
                } else {
                    host.invalidate();
                }
            }
        });
        animator.start();
    }

    private void emitUntil(long currentTime) {
        if (currentTime >= duration) {
            return;
        }
        // The first tick with a nonzero play time only records the base time. A tick at exactly 0
        // leaves it at 0, so the next tick records it again.
        if (lastEmitTime == 0) {
            lastEmitTime = currentTime;
            return;
        }

        // The count is a random fraction times the rate times the elapsed time, truncated. For
        // example, 0.5 × 0.05 × 100 ms gives 2.5, so 2 particles are emitted.
        int count = (int) (random.nextFloat() * emissionRate * (currentTime - lastEmitTime));
        if (count > 0) {
            // Advances by the time those particles account for, not to currentTime, so the
            // remainder carries over. With a 20 ms interval, 2 particles move it 40 ms and leave
            // 60 of the 100 ms for later ticks.
            lastEmitTime += count * emissionInterval;
            emit(count, currentTime);
        }
    }

    private void advance(long currentTime) {
        Iterator<Particle> iterator = activeParticles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            // A false return from update ends the particle. Removing it through the iterator lets
            // the list change during the loop.
            if (!particle.update(currentTime)) {
                iterator.remove();
                recycle(particle);
            }
        }
    }

    private void addActive(Particle particle) {
        activeParticles.add(particle);
    }

    private void recycle(Particle particle) {
        pool.add(particle);
    }

    private void initParticle(
            Particle particle,
            ParticleConfig config,
            Random random,
            long startTime) {
        // Pooled particles keep their previous settings, so each is reset before new values are
        // applied.
        particle.reset();
        particle.setStartTime(startTime);
        // The config turns a random fraction into each start coordinate.
        particle.setX(config.getX(random.nextFloat()));
        particle.setY(config.getY(random.nextFloat()));
        particle.setSpeed(randomize(speed, speedVariance, random));
        particle.setAcceleration(randomize(acceleration, accelerationVariance, random));
        particle.setRotation(randomize(rotation, rotationVariance, random));
        particle.setRotationSpeed(randomize(rotationSpeed, rotationSpeedVariance, random));
        // A null spin leaves the particle's spin null instead of randomizing it, and spinEnd and
        // rotationEnd work the same way.
        particle.setSpin(spin == null ? null : randomize(spin, spinVariance, random));
        particle.setSpinEnd(spinEnd == null ? null : randomize(spinEnd, spinEndVariance, random));
        particle.setFrame(randomize(frame, frameVariance, random));
        particle.setAlpha(randomize(alpha, alphaVariance, random));
        particle.setScale(randomize(scale, scaleVariance, random));
        particle.setRotationEnd(rotationEnd == null ? null : randomize(rotationEnd, rotationEndVariance, random));
        particle.setLifetime(lifetime);
        particle.setInterpolator(interpolator);
        particle.setBounds(bounds);
    }

    // Returns value shifted by a uniform random offset within [-variance, variance).
    private float randomize(float value, float variance, Random random) {
        return value + (variance * (2 * random.nextFloat() - 1));
    }
}
