/*
 * Builds a four-entry seed array from two 32-bit halves and mixes state arrays in rotating slots.
 * generateSeeds must fill the initial state before mixState is used on it.
 */
package app;

public class SeedGenerator {
    static long[] generateSeeds(int defaultSeedHigh, int defaultSeedLow) {
        long[] seeds = new long[4];
        // Both ints are masked as unsigned, so high=1 and low=2 pack to 0x0000000100000002.
        // Without the mask, a negative low would set every upper bit.
        seeds[0] = (((long) defaultSeedLow) & 4294967295L) | ((((long) defaultSeedHigh) & 4294967295L) << 32);
        for (int i = 1; i < 4; i++) {
            // Each seed is the previous one xor its arithmetic shift right by 30, times
            // 1812433253, plus its index, wrapping modulo 2^64.
            seeds[i] = nextSeed(seeds[i - 1], i);
        }
        return seeds;
    }

    private static long nextSeed(long prevSeed, int i) {
        return combine(prevSeed, 1812433253, 30, i);
    }

    static void mixState(long[] oldState, long[] state, int lastMixCount) {
        // lastMixCount must be non-negative, because a negative remainder would give a negative
        // index.
        long tmp = ((oldState[lastMixCount % 4] * 2147483085) + state[(lastMixCount + 2) % 4]) % 2147483647L;
        state[(lastMixCount + 3) % 4] = (state[(lastMixCount + 2) % 4] + (oldState[(lastMixCount + 3) % 4] * 2147483085)) / 2147483647L;
        oldState[(lastMixCount + 3) % 4] = tmp;
    }

    private static long combine(long oldSeed, long multiplier, int shift, int currentIndex) {
        return (oldSeed ^ (oldSeed >> shift)) * multiplier + ((long) currentIndex);
    }
}
