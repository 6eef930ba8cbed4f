/*
 * Base for a component that may be initialized only once. It registers itself with InitTracker
 * when constructed and tells InitTracker when initialization succeeds. initialize marks success
 * only when doInitialize returns false, while initializeUnconditionally always runs onInitialize
 * and marks success.
 */
package o;

abstract class InitializableComponent extends ComponentBase {
    private boolean initialized;

    InitializableComponent(ComponentHost consumer) {
        super(consumer);
        InitTracker.track(this);
    }

    final boolean isInitialized() {
        return initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true return leaves the component uninitialized, so initialize can be called again
        // later.
        if (!doInitialize()) {
            InitTracker.markInitialized();
            initialized = true;
        }
    }

    public final void initializeUnconditionally() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        InitTracker.markInitialized();
        initialized = true;
    }

    protected abstract boolean doInitialize();

    protected void onInitialize() {
        // Do nothing.
    }
}
