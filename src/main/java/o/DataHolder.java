/*
 * Keeps objects in one shared map under increasing int keys. get marks a key as read, and flush
 * removes every read key at once, so an object stays until the first flush after its first get.
 * All three methods lock the single instance, so a put never interleaves with a flush.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands objects too large for an intent from one screen to the next: the sender stores one under
 * an int key (OptionsSerializer) and puts the key in the intent; the receiver gets it and flushes
 * what it has read.
 */
public final class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private final Map<Integer, Object> values = new HashMap<>();
    private final Set<Integer> read = new HashSet<>();
    private int nextKey;

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized int put(Object value) {
        values.put(nextKey, value);
        // Returns the key before incrementing it: the first put gets 0, the next gets 1.
        return nextKey++;
    }

    public synchronized Object get(int key) {
        // A key is marked read even if nothing is stored under it.
        read.add(key);
        return values.get(key);
    }

    /** Drops the objects already read. */
    public synchronized void flush() {
        values.keySet().removeAll(read);
        read.clear();
    }
}
