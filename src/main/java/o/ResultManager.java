/*
 * Both maps are HashMaps created with the instance, and the static accessors return them directly,
 * so callers read and change the live maps.
 */
package o;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps results by key until they are consumed, and the listener waiting for each key
 * (ObserverRemover delivers a kept result when its screen starts and drops the listener when it is
 * destroyed).
 */
class ResultManager {
    private final Map<String, Bundle> results = new HashMap<>();
    private final Map<String, Object> resultListeners = new HashMap<>();

    static Map<String, Bundle> getResults(ResultManager manager) {
        return manager.results;
    }

    static Map<String, Object> getResultListeners(ResultManager manager) {
        return manager.resultListeners;
    }

    /**
     * Removing the entry hands a result out at most once; a second call for the same key, or an
     * unknown key, returns null.
     */
    Bundle consumeResult(String key) {
        return results.remove(key);
    }
}
