/*
 * Its get method takes a ResultPointer and a long handle and returns ints.
 */
package o;

/**
 * A value type that converters convert to: it reads a value by its handle into a result.
 */
public interface ValueType {
    int[] get(ResultPointer result, long handle);
}
