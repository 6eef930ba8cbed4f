/*
 * Stores many values per key in a circular doubly linked list of entries anchored at a keyless
 * head, with a HashMap giving direct access to each key's entry. put appends a value to its key's
 * entry and links new entries at the tail; get moves the key's entry to the front and pops its
 * newest value, so entries that are not read drift toward the tail. removeLast walks from the tail
 * toward the head, takes a value from the first non-empty entry it finds and discards the empty
 * entries it passes.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel whose next is the front of the list and whose prev is the tail; in an empty list
     * both point back at the head itself.
     */
    private final LinkedEntry<K, V> head = new LinkedEntry<K, V>();
    private final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<K, LinkedEntry<K, V>>();

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            addToHead(entry);
            keyToEntry.put(key, entry);
        } else {
            // An equal key already sits in the map, so the caller's key is not kept and is handed
            // back through offer().
            key.offer();
        }
        entry.add(value);
    }

    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // A missing key still gets an entry, which moveToHead links below; the call then
            // returns null because the new entry holds no values.
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        moveToHead(entry);
        // Values come back last in, first out: after put(k, a) and put(k, b), get(k) returns b,
        // then a, then null.
        return entry.removeLastValue();
    }

    public V removeLast() {
        LinkedEntry<K, V> last = head.prev;
        // Starts at the tail, the entry read least recently, and stops once it wraps around to the
        // head; returns null when every entry is empty.
        while (!last.equals(head)) {
            V removed = last.removeLastValue();
            if (removed != null) {
                return removed;
            } else {
                // Empty entries are dropped from the list and the map
                remove(last);
                keyToEntry.remove(last.key);
                // The stored key has just left the map, so it is handed back through offer().
                last.key.offer();
            }
            // Unlinking does not clear last.prev, so this step still reaches the next entry toward
            // the front.
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        LinkedEntry<K, V> current = head.next;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.size()).append("}, ");

            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Trims the trailing ", ", giving for example GroupedLinkedMap( {k:2}, {j:1} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    /**
     * Unlinks the entry and links it again right after the head.
     */
    private void moveToHead(LinkedEntry<K, V> entry) {
        remove(entry);
        entry.prev = head;
        entry.next = head.next;
        insert(entry);
    }

    /**
     * Unlinks the entry and links it again right before the head, at the end of the list.
     */
    private void addToHead(LinkedEntry<K, V> entry) {
        remove(entry);
        entry.prev = head.prev;
        entry.next = head;
        insert(entry);
    }

    private static <K, V> void insert(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private static <K, V> void remove(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    static class LinkedEntry<K, V> {
        final K key;
        private List<V> values;
        LinkedEntry<K, V> next;
        LinkedEntry<K, V> prev;

        // Used for the list head, which has no key
        LinkedEntry() {
            this(null);
        }

        LinkedEntry(K key) {
            // A fresh entry points at itself, so remove() can run on it before it is in any list,
            // as addToHead does for new keys.
            next = prev = this;
            this.key = key;
        }

        public V removeLastValue() {
            final int valueSize = size();
            // The last element is removed, so no other element of the ArrayList has to shift.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                // The list is created on the first add, so the head and entries made by get hold
                // no list until a value arrives.
                values = new ArrayList<V>();
            }
            values.add(value);
        }
    }
}
