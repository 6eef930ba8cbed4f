/*
 * The tag becomes the entry's key and the value its value, the reverse of the argument order.
 * Calling setValue on the returned entry throws.
 */
package o;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Makes a call's payload: the value tagged with a name.
 */
final class PayloadFactory {
    private PayloadFactory() {
    }

    static Map.Entry<String, Object> create(Object value, String tag) {
        return new AbstractMap.SimpleImmutableEntry<>(tag, value);
    }
}
