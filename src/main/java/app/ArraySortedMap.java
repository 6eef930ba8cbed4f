/*
 * Keeps every entry in one TreeMap in key order and works out the array part and the overflow by
 * position on each call: the first maxArraySize entries form the array part and the rest form the
 * overflow. Immutability is a flag that put and entrySet check; once set it is never cleared.
 */
package app;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map sorted by key whose first entries (up to the size given) form its array part and the rest
 * its overflow; once made immutable it refuses changes (the base of RepeatedFieldMap).
 */
class ArraySortedMap<K, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    private final TreeMap<K, V> entries = new TreeMap<>();
    private boolean immutable;

    ArraySortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public void makeImmutable() {
        immutable = true;
    }

    public boolean isImmutable() {
        return immutable;
    }

    public int getArrayEntryCount() {
        // With five entries and a size of 3 this is 3; with two entries it is 2.
        return Math.min(entries.size(), maxArraySize);
    }

    /**
     * Walks the entries from the start on every call; index must be below the entry count, or the
     * iterator throws NoSuchElementException.
     */
    public Map.Entry<K, V> getArrayEntryAt(int index) {
        Iterator<Map.Entry<K, V>> iterator = entries.entrySet().iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }

    public Iterable<Map.Entry<K, V>> getOverflowEntries() {
        List<Map.Entry<K, V>> overflow = new ArrayList<>();
        int i = 0;
        for (Map.Entry<K, V> entry : entries.entrySet()) {
            // i counts from 0, so with a size of 3 the fourth entry and every later one go to the
            // overflow.
            if (i++ >= maxArraySize) {
                overflow.add(entry);
            }
        }
        return overflow;
    }

    @Override
    public V put(K key, V value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        return entries.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The unmodifiable view blocks remove and clear, which AbstractMap carries out through
        // this set.
        return immutable ? Collections.unmodifiableSet(entries.entrySet()) : entries.entrySet();
    }
}
