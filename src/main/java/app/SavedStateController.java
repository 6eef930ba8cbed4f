/*
 * Wraps a SavedStateRegistryOwner with its own StateStore and forwards restore and save calls to
 * that store. performRestore must run while the owner's lifecycle is still INITIALIZED. It
 * registers a Recreator observer before the store restores from the bundle, and in any later state
 * it throws IllegalStateException.
 */
package app;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.Lifecycle;

import android.os.Bundle;
import androidx.savedstate.Recreator;

public final class SavedStateController {
    private final SavedStateRegistryOwner owner;
    private final StateStore store;

    private SavedStateController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.store = new StateStore();
    }

    public StateStore getStore() {
        return this.store;
    }

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = this.owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.owner));
        this.store.performRestore(lifecycle, bundle);
    }

    public void performSave(Bundle bundle) {
        this.store.performSave(bundle);
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static SavedStateController create(SavedStateRegistryOwner owner) {
        return new SavedStateController(owner);
    }
}
