/*
 * Holds a single paused flag that pause sets and resume clears.
 */
package app;

/**
 * The measurement service host's options (ComponentHost), paused and resumed with the component
 * that forwards to the host (ForwardingProvider).
 */
public final class OptionSet {
    private boolean paused;

    final void pause() {
        paused = true;
    }

    final void resume() {
        paused = false;
    }
}
