/*
 * Tracks whether initialize has succeeded, and once it has, initialize throws if called again.
 * onInitialize returns true to leave the component uninitialized so that initialize can be
 * retried, and checkInitialized throws until a run succeeds.
 */
package app;

import android.content.Context;

/**
 * The base of the app's components (DefaultComponent, NetworkClient): made for a host that gives
 * their context; initialize runs onInitialize, and a component whose onInitialize returns false
 * is then initialized.
 */
public abstract class BaseComponent {
    private final ComponentHost host;
    private boolean initialized;

    protected BaseComponent() {
        this(null);
    }

    protected BaseComponent(ComponentHost host) {
        this.host = host;
    }

    protected boolean onInitialize() {
        return false;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The default onInitialize returns false, so this sets initialized to true.
        initialized = !onInitialize();
    }

    protected final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected final Context getContext() {
        // With the no-argument constructor host is null, and this throws NullPointerException.
        return host.getContext();
    }
}
