package o;

/**
 * A list read by index; LongCursor is its long-valued form.
 */
public interface IndexedList<T> {
}
