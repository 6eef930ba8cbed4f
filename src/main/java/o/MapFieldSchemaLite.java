/*
 * Implements MapSchema over MapFieldLite by casting the opaque map data, so any other type fails
 * with ClassCastException. Immutability is the MapFieldLite flag: toImmutable sets it in place,
 * while toMutable and mergeFrom copy a locked map before changing anything, so a locked instance
 * is never modified. getSerializedSize sums the entry sizes using the default entry, which encodes
 * key and value.
 */
package o;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

/**
 * The lite runtime's map field schema: a map field is protobuf's MapFieldLite and its default
 * entry a MapEntryLite, which sizes each entry.
 */
final class MapFieldSchemaLite implements MapSchema {
  @Override
  public Map<?, ?> forMutableMapData(Object mapData) {
    return (MapFieldLite<?, ?>) mapData;
  }

  @Override
  public Map<?, ?> forMapData(Object mapData) {
    return (MapFieldLite<?, ?>) mapData;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public MapEntryMetadata<?, ?> forMapMetadata(Object defaultEntry) {
    return new MapEntryMetadata((MapEntryLite<?, ?>) defaultEntry);
  }

  @Override
  public Object toImmutable(Object mapData) {
    ((MapFieldLite<?, ?>) mapData).makeImmutable();
    return mapData;
  }

  @Override
  public Object toMutable(Object mapData) {
    MapFieldLite<?, ?> map = (MapFieldLite<?, ?>) mapData;
    // Returns the same instance when it is already mutable, so callers must keep the returned
    // value rather than assume a copy.
    return map.isMutable() ? map : map.mutableCopy();
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getSerializedSize(int fieldNumber, Object mapData, Object defaultEntry) {
    MapEntryLite<Object, Object> entryLite = (MapEntryLite<Object, Object>) defaultEntry;
    int size = 0;
    for (Map.Entry<Object, Object> entry : ((MapFieldLite<Object, Object>) mapData).entrySet()) {
      // An empty map gives 0; each entry counts its own tag and length prefix as well as its key
      // and value.
      size += entryLite.computeMessageSize(fieldNumber, entry.getKey(), entry.getValue());
    }
    return size;
  }

  @Override
  public boolean isImmutable(Object mapData) {
    return !((MapFieldLite<?, ?>) mapData).isMutable();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object mergeFrom(Object mapData, Object data) {
    MapFieldLite<Object, Object> mine = (MapFieldLite<Object, Object>) mapData;
    // Merging into a locked map returns a new copy and leaves the original untouched; keys present
    // in both take the value from data.
    if (!mine.isMutable()) {
      mine = mine.mutableCopy();
    }
    mine.mergeFrom((MapFieldLite<Object, Object>) data);
    return mine;
  }
}
