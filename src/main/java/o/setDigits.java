package o;

/**
 * The metadata of a map field's entries (key and value types), which MapSchema hands out.
 */
public class setDigits<K, V> {
}
