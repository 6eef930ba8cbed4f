/*
 * Keeps a field's default map entry as its only metadata, set once in the constructor and final
 * afterwards.
 */
package o;

import com.google.protobuf.MapEntryLite;

/**
 * The metadata of a map field's entries: its default entry, which knows the key and value types
 * (MapSchema hands it out).
 */
public class MapEntryMetadata<K, V> {
    final MapEntryLite<K, V> defaultEntry;

    MapEntryMetadata(MapEntryLite<K, V> defaultEntry) {
        this.defaultEntry = defaultEntry;
    }
}
