/*
 * Holds one key-value pair belonging to a SortedEntryMap and orders pairs by their Comparable key.
 * The key and the owning map are fixed at construction, and only the value can change. setValue
 * calls the owner's checkMutable before replacing the value. equals and hashCode follow the
 * java.util.Map.Entry contract, so an entry can equal any Map.Entry that has an equal key and
 * value.
 */
package app;

import java.util.Map;

final class SortedMapEntry implements Comparable, Map.Entry {
    private final SortedEntryMap group;
    private final Comparable key;
    private Object value;

    SortedMapEntry(SortedEntryMap map, Map.Entry entry) {
        // Throws ClassCastException when the source entry's key is not Comparable.
        this(map, (Comparable) entry.getKey(), entry.getValue());
    }

    SortedMapEntry(SortedEntryMap map, Comparable key, Object value) {
        this.group = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        this.group.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (!equalsNullable(this.key, entry.getKey()) || !equalsNullable(this.value, entry.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // For example, a key hash of 5 and a value hash of 3 give 5 ^ 3 = 6. A null key or value
        // contributes 0.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity is the exact output length: key "a" and value "bc" give 1 + 1 + 2 = 4 for
        // "a=bc". Null parts print as "null".
        StringBuilder stringBuilder = new StringBuilder(((keyText.length() + 1) + String.valueOf(valueText).length()));
        stringBuilder.append(keyText);
        stringBuilder.append("=");
        stringBuilder.append(valueText);
        return stringBuilder.toString();
    }

    private static boolean equalsNullable(Object first, Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final int compareTo(Object obj) {
        // Only keys are compared, and values are ignored. The cast means the argument must be a
        // SortedMapEntry, and a null key here throws NullPointerException.
        return ((Comparable) getKey()).compareTo((Comparable) ((SortedMapEntry) obj).getKey());
    }
}
