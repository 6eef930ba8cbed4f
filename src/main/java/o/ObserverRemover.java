/*
 * A lifecycle observer bound to one result key. On start, it consumes any pending result Bundle
 * stored under that key. On destroy, it removes itself and deletes the key's listener entry.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ObserverRemover implements LifecycleEventObserver {
    String key;
    ResultManager owner;
    Lifecycle lifecycle;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = (Bundle) ResultManager.getResults(owner).get(key);
            if (bundle != null) {
                owner.consumeResult(key);
            }
        }

        // Unregistering here stops callbacks once the lifecycle has ended.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            ResultManager.getResultListeners(owner).remove(key);
        }
    }
}
