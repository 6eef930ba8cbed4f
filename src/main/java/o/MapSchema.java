/*
 * Operations on an untyped map-data object: viewing it as a map, reading its entry metadata,
 * switching between mutable and immutable forms, sizing it and merging it.
 */
package o;

import java.util.Map;

interface MapSchema {
  Map<?, ?> forMutableMapData(Object mapData);

  Map<?, ?> forMapData(Object mapData);

  MapEntryMetadata<?, ?> forMapMetadata(Object mapData);

  Object toImmutable(Object mapData);

  Object toMutable(Object mapData);

  int getSerializedSize(int fieldNumber, Object mapData, Object metadata);

  boolean isImmutable(Object mapData);

  Object mergeFrom(Object mapData, Object data);
}
