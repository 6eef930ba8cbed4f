/*
 * One query per field: isRepeated reports whether the field holds more than one value.
 */
package app;

/**
 * A field of a message as a field map keys it: whether it is repeated.
 */
interface FieldInfo {
    boolean isRepeated();
}
