/*
 * Holds a sorted map's entries in a list plus an overflow map, with a one-way switch that blocks
 * changes once set.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A sorted map kept in an array list of entries, with the entries that don't fit kept in
 * overflowEntries; read by ReverseEntryIterator and SortedMapEntry.
 */
class SortedEntryMap {
    final List<Map.Entry> entries = new ArrayList<Map.Entry>();
    /**
     * Starts as the shared empty map, which rejects puts, so a writer must replace it before
     * adding overflow entries.
     */
    Map<Object, Object> overflowEntries = Collections.emptyMap();
    private boolean immutable;

    void makeImmutable() {
        this.immutable = true;
    }

    /**
     * Mutating code calls this first; after makeImmutable it throws UnsupportedOperationException,
     * and nothing here clears the flag.
     */
    void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
