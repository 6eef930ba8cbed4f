package o;

/**
 * A value made of several parts, as a DataCodec reads one.
 */
class CompositeValue {
}
