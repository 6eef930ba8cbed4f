/*
 * A single method: create is handed a Random and returns a new Particle.
 */
package o;

import java.util.Random;

/**
 * Makes the particles that a ParticleEmitter's pool runs out of.
 */
public interface ParticleFactory {
    Particle create(Random random);
}
