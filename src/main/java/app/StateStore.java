/*
 * Keeps one owner's saved components bundle under a fixed key. Restore may run only once, and save
 * does not check whether it has run.
 */
package app;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

/**
 * The saved state of one owner (SavedStateController): performRestore takes the state that the
 * owner saved last time, once; performSave writes what it holds back into the owner's bundle.
 */
public final class StateStore {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private Bundle restoredState;
    private boolean restored;

    void performRestore(Lifecycle lifecycle, Bundle savedState) {
        // A second restore throws, so the restored bundle cannot be replaced during the owner's
        // life.
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null savedState, as on a first launch, still marks the store restored, with nothing
        // held.
        if (savedState != null) {
            restoredState = savedState.getBundle(SAVED_COMPONENTS_KEY);
        }
        restored = true;
    }

    void performSave(Bundle outBundle) {
        // A fresh bundle each time means the key is written even when nothing was restored, and
        // outBundle never holds restoredState itself.
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
    }
}
