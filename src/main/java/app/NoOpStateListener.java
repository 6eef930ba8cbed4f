package app;

/**
 * Ignores every lifecycle callback, for places that require a listener.
 */
class NoOpStateListener implements StateListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
