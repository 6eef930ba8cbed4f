/*
 * Keeps Dispatcher objects by string key, notifies the old dispatcher when another replaces it,
 * and clears every dispatcher on clearAll.
 */
package core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DispatcherMap {

    private final HashMap<String, Dispatcher> dispatchers = new HashMap<>();

    final void put(String key, Dispatcher dispatcher) {
        // HashMap.put returns the previous value, so onRemoved runs only when the key was already
        // present.
        Dispatcher oldDispatcher = dispatchers.put(key, dispatcher);
        if (oldDispatcher != null) {
            oldDispatcher.onRemoved();
        }
    }

    public final Dispatcher get(String key) {
        return dispatchers.get(key);
    }

    public Set<String> keys() {
        // Returns a copy, so callers can iterate it while the map changes.
        return new HashSet<>(dispatchers.keySet());
    }

    public final void clearAll() {
        for (Dispatcher dispatcher : dispatchers.values()) {
            dispatcher.clear();
        }

        // Each dispatcher's clear runs before its entry is dropped.
        dispatchers.clear();
    }

}
