/*
 * Adds only constructors: a default one and one that presizes the backing arrays for capacity
 * entries. All map behavior is ArrayMap's.
 */
package o;

import androidx.collection.ArrayMap;

/**
 * The compact map ConfigurationContentLoader keeps small results in: the collection library's
 * ArrayMap.
 */
final class SmallMap<K, V> extends ArrayMap<K, V> {
    SmallMap() {
    }

    SmallMap(int capacity) {
        super(capacity);
    }
}
