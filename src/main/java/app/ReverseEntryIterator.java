/*
 * Walks a SortedEntryMap by reading its entries list and overflowEntries map directly. Index
 * starts at the list size and counts down, and the overflow iterator is created on first use and
 * then reused.
 */
package app;

import java.util.Iterator;
import java.util.Map;

/* Yields the overflow map's entries first, then the list entries from last to first. */
final class ReverseEntryIterator implements Iterator {
    private Iterator entryIterator;
    private final SortedEntryMap group;
    private int index;

    ReverseEntryIterator(SortedEntryMap group) {
        this.group = group;
        this.index = this.group.entries.size();
    }

    public final boolean hasNext() {
        // The list part counts only while index lies between 1 and the current list size;
        // otherwise the answer rests on the overflow iterator alone.
        return this.index > 0 && this.index <= this.group.entries.size() || getEntryIterator().hasNext();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.group.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    public final Object next() {
        if (getEntryIterator().hasNext()) {
            return (Map.Entry) getEntryIterator().next();
        }
        SortedEntryMap map = this.group;
        // Index is decremented before the read, so with three list entries the calls return
        // indices 2, 1 and 0, and index 0 then ends the list part.
        int i = this.index - 1;
        this.index = i;
        return (Map.Entry) map.entries.get(i);
    }
}
