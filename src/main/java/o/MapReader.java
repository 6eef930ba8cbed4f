package o;

/**
 * Reads a map's keys and values for a DataCodec.
 */
interface MapReader<K, V> {
}
