package o;

import android.os.Bundle;

/**
 * Start delivers any result already stored under key.
 */
public class ObserverRemover implements LifecycleStateObserver {
    String key;
    ResultManager owner;
    ComponentLifecycle lifecycle;

    @Override
    public void onLifecycleEvent(LifecycleSource source, ComponentLifecycle.Event event) {
        if (event == ComponentLifecycle.Event.ON_START) {
            Bundle bundle = (Bundle) ResultManager.getResults(owner).get(key);
            if (bundle != null) {
                owner.consumeResult(key);
            }
        }

        // Destroy unregisters this observer and the listener for key.
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            ResultManager.getResultListeners(owner).remove(key);
        }
    }
}
