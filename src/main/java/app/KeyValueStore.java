/*
 * Read-only view of stored values looked up by string key, together with the set of available
 * keys.
 */
package app;

import java.util.Set;

public interface KeyValueStore {
    StoredValue get(String key);

    Set<String> keys();
}
