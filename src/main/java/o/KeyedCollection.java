package o;

import java.util.Iterator;
import java.util.Map;

/**
 * Named entries, iterated by name (KeyIterator); they can't be removed through the iterator.
 */
final class KeyedCollection implements Iterable<String> {
    final Map<String, Object> entries;

    KeyedCollection(Map<String, Object> entries) {
        this.entries = entries;
    }

    @Override
    public final Iterator<String> iterator() {
        return new KeyIterator(this);
    }
}
