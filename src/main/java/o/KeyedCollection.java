/*
 * Keeps the given map itself without copying it, so later changes to that map show through
 * entries.
 */
package o;

import java.util.Map;

/**
 * Named entries, whose names KeyIterator iterates (they can't be removed through it).
 */
final class KeyedCollection {
    final Map<String, Object> entries;

    KeyedCollection(Map<String, Object> entries) {
        this.entries = entries;
    }
}
