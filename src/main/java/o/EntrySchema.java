/*
 * Declares abstract operations on untyped map objects: sizing, parsing, reading, merging and
 * writing entries, plus converting between a map and the typed EntryMetadata<T> that forMapData
 * and toMapData produce. writeUnknown carries an unknown-field accumulator of type UB through an
 * UnknownFieldHandler. Subclasses supply all of the behavior.
 */
package o;

import app.UnknownFieldHandler;

import java.util.Map;

abstract class EntrySchema<T extends EntryDescriptor<T>> {
  abstract void clearMap(Object metadata);

  abstract EntryMetadata<T> forMapData(Object entries);

  abstract int entrySize(Map.Entry<?, ?> entry);

  abstract boolean isDefaultEntry(EntryPrototype metadata);

  abstract void mergeFrom(EntrySource src, Object map, EntryRegistry extensionRegistry,
                            EntryMetadata<T> metadata);

  abstract EntryMetadata<T> toMapData(Object map);

  abstract void readEntry(
      EntryReader reader, Object map, EntryRegistry extensionRegistry, EntryMetadata<T> metadata);

  abstract Object parseEntry(EntryRegistry extensionRegistry, EntryPrototype defaultInstance, int number);

  abstract void writeEntry(EntryWriter writer, Map.Entry<?, ?> entry);

  abstract <UT, UB> UB writeUnknown(EntryReader reader, Object map,
                                    EntryRegistry extensionRegistry, EntryMetadata<T> metadata, UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldSchema);
}
