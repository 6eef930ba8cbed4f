/*
 * A fixed implementation with no fields, so both answers stay the same on every call and every
 * device.
 */
package app;

/**
 * FlagPairProvider's two flags. Their names and defaults are in no file, and the flag service that
 * could set them is not on this host, so each reads false.
 */
final class FlagPairImpl implements FlagPair {
    @Override
    public final boolean firstFlag() {
        return false;
    }

    @Override
    public final boolean secondFlag() {
        return false;
    }
}
