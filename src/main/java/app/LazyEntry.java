/*
 * Forwards the key, the value and setValue to the wrapped entry, so writes land in that entry.
 * equals and hashCode are not overridden, so two wrappers of the same mapping compare unequal.
 */
package app;

import java.util.Map;

/**
 * A map entry whose value is a LazyValue, handed out by LazyEntryIterator in its place.
 */
final class LazyEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, Object> entry;

    LazyEntry(Map.Entry<K, Object> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
