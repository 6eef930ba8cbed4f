package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's collection helper (not rebuilt): an unmodifiable copy of a list.
 */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static <T> List<T> toList(List<T> list) {
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
