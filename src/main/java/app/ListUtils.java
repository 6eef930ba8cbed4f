/*
 * Wraps an array as a fixed-size, array-backed List.
 */
package app;

import java.util.Arrays;
import java.util.List;

class ListUtils {
    static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
