package o;

/**
 * Reads one object of type T for a DataCodec.
 */
interface ObjectReader<T> {
}
