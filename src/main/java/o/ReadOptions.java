package o;

/**
 * The options a DataCodec reads objects with.
 */
class ReadOptions {
}
