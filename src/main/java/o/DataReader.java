/*
 * A one-method source whose read returns a single Object.
 */
package o;

/**
 * The source that ReadTask reads on its executor.
 */
interface DataReader {
    Object read();
}
