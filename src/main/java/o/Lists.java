/*
 * Builds read-only lists from zero, one or many elements, using the empty or singleton list for
 * the short cases.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @Deprecated
    public static <T> List<T> empty() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> of(T t) {
        return Collections.singletonList(t);
    }

    @Deprecated
    public static <T> List<T> of(T... tArr) {
        int length = tArr.length;
        // Length picks the list: 0 gives the empty list, 1 a singleton, and more a read-only view
        // backed by the array itself.
        if (length == 0) {
            List<T> empty = empty();
            return empty;
        } else if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(tArr));
        } else {
            List<T> of = of(tArr[0]);
            return of;
        }
    }
}
